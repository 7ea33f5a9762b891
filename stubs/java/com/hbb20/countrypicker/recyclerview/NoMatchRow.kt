// Small working replacement of the hbb20 country picker (stubs/): the row shown when the
// search matches no country (layout cp_no_match_row), bound by the generated NoMatchRowModel_.
package com.hbb20.countrypicker.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hbb20.countrypicker.databinding.CpNoMatchRowBinding

class NoMatchRow(context: Context) : FrameLayout(context) {
    private val binding = CpNoMatchRowBinding.inflate(LayoutInflater.from(context), this, true)

    var noMatchAckText: String = ""

    fun updateViews() {
        binding.tvMsg.text = noMatchAckText
    }
}

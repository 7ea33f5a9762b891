// Small working replacement of the hbb20 country picker (stubs/): a thin line between list
// sections (layout cp_divider_row), built by the generated DividerRowModel_.
package com.hbb20.countrypicker.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hbb20.countrypicker.databinding.CpDividerRowBinding

class DividerRow(context: Context) : FrameLayout(context) {
    init {
        CpDividerRowBinding.inflate(LayoutInflater.from(context), this)
    }
}

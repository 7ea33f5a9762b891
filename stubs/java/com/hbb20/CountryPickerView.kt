// Small working replacement of the hbb20 country picker (stubs/): the view placed in XML
// (<com.hbb20.CountryPickerView .../>). It shows the picked country's flag and name, or a
// "Select country" hint, and opens the country list when tapped.
package com.hbb20

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hbb20.countrypicker.databinding.CpCountryPickerViewBinding

class CountryPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = CpCountryPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    val cpViewHelper = CPViewHelper(context, binding)

    init {
        binding.root.setOnClickListener { cpViewHelper.showDialog() }
    }
}

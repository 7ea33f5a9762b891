// Small working replacement of the hbb20 country picker (stubs/): one country in the picker
// dialog's list (layout cp_country_row), bound by the generated CountryRowModel_.
package com.hbb20.countrypicker.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hbb20.countrypicker.config.CPRowConfig
import com.hbb20.countrypicker.databinding.CpCountryRowBinding
import com.hbb20.countrypicker.models.CPCountry

class CountryRow(context: Context) : FrameLayout(context) {
    private val binding = CpCountryRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var onClick: ((CPCountry) -> Unit)? = null

    lateinit var country: CPCountry
    lateinit var rowConfig: CPRowConfig

    init {
        binding.root.setOnClickListener { onClick?.invoke(country) }
    }

    fun clickListener(listener: ((CPCountry) -> Unit)?) {
        onClick = listener
    }

    fun updateViews() {
        binding.tvEmojiFlag.text = country.flagEmoji
        binding.tvPrimaryText.text = country.name
        binding.tvSecondaryText.text = country.alpha3
        binding.tvHighlightedInfo.visibility = View.GONE
    }
}

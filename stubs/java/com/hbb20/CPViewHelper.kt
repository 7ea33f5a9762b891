// Small working replacement of the hbb20 country picker (stubs/): the picker's logic. It shows
// the current pick in the picker view, opens the list dialog (cp_dialog, an Epoxy list of
// CountryRowModel_) and tells the listener when a country is picked.
package com.hbb20

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.hbb20.countrypicker.R
import com.hbb20.countrypicker.config.CPRowConfig
import com.hbb20.countrypicker.databinding.CpCountryPickerViewBinding
import com.hbb20.countrypicker.databinding.CpDialogBinding
import com.hbb20.countrypicker.models.CPCountry
import com.hbb20.countrypicker.recyclerview.CountryRowModel_
import com.hbb20.countrypicker.recyclerview.NoMatchRowModel_

/**
 * Shows the current pick in the bound picker view and opens a full-screen dialog that lists
 * countries. The list is filtered as the query changes, by part of the name or by an exact two- or
 * three-letter code. A tap on a row stores the country, refreshes the view, closes the dialog and
 * then calls the listener. The clear-selection button only closes the dialog and keeps the current
 * pick.
 */
class CPViewHelper internal constructor(
    private val context: Context,
    private val viewBinding: CpCountryPickerViewBinding,
) {
    private var onCountryChanged: ((CPCountry?) -> Unit)? = null

    var selectedCountry: CPCountry? = null
        private set

    init {
        refreshView()
    }

    fun setOnCountryChangedListener(listener: (CPCountry?) -> Unit) {
        onCountryChanged = listener
    }

    /** Opens the list of countries; a tap on one picks it and closes the dialog. */
    fun showDialog() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = CpDialogBinding.inflate(LayoutInflater.from(dialog.context))
        val controller = CountryListController(
            context.getString(R.string.cp_no_match),
        ) { country ->
            selectedCountry = country
            refreshView()
            dialog.dismiss()
            onCountryChanged?.invoke(country)
        }
        binding.rvCountryList.layoutManager = LinearLayoutManager(dialog.context)
        binding.rvCountryList.adapter = controller.adapter
        binding.etQuery.doAfterTextChanged { text ->
            controller.query = text?.toString().orEmpty()
            binding.imgClearQuery.visibility = if (controller.query.isEmpty()) View.GONE else View.VISIBLE
            controller.requestModelBuild()
        }
        binding.imgClearQuery.setOnClickListener { binding.etQuery.setText("") }
        binding.btnClearSelection.setOnClickListener { dialog.dismiss() }
        controller.requestModelBuild()
        dialog.setContentView(binding.root)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun refreshView() {
        val country = selectedCountry
        viewBinding.tvEmojiFlag.text = country?.flagEmoji.orEmpty()
        viewBinding.tvEmojiFlag.visibility = if (country == null) View.GONE else View.VISIBLE
        viewBinding.tvCountryInfo.text = country?.name ?: context.getString(R.string.cp_select_country)
    }

    private class CountryListController(
        private val noMatchText: String,
        private val onPick: (CPCountry) -> Unit,
    ) : EpoxyController() {
        private val rowConfig = CPRowConfig()
        var query = ""

        override fun buildModels() {
            val q = query.trim()
            val shown = if (q.isEmpty()) CPCountry.all else CPCountry.all.filter {
                it.name.contains(q, ignoreCase = true) || it.alpha2.equals(q, ignoreCase = true) ||
                    it.alpha3.equals(q, ignoreCase = true)
            }
            if (shown.isEmpty()) {
                NoMatchRowModel_().id("noMatch").noMatchAckText(noMatchText.format(q)).addTo(this)
            }
            for (country in shown) {
                CountryRowModel_()
                    .id(country.alpha2)
                    .country(country)
                    .rowConfig(rowConfig)
                    .clickListener { onPick(it) }
                    .addTo(this)
            }
        }
    }
}

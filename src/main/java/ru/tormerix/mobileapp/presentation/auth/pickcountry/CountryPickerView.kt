/*
 * The country field of the phone screen: the chosen country's flag and a triangle. A tap is
 * handled by the screen, which opens PickCountryDialogFragment.
 */
package ru.tormerix.mobileapp.presentation.auth.pickcountry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.mobileapp.databinding.ViewCountryPickerBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getCountryCode
import ru.tormerix.mobileapp.presentation.common.extentions.getFlagRes

class CountryPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCountryPickerBinding.inflate(LayoutInflater.from(context), this)

    fun setCountry(country: Country) {
        binding.countyFlagText.text =
            "${context.getString(country.getFlagRes())} ${context.getString(country.getCountryCode())}"
    }
}

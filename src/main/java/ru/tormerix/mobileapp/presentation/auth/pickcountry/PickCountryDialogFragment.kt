/*
 * Full-screen list of the countries a phone can belong to. A tap hands the country to the parent
 * fragment (or the activity) through Listener and closes the dialog.
 */
package ru.tormerix.mobileapp.presentation.auth.pickcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentPickCountryBinding
import ru.tormerix.mobileapp.databinding.ItemCountryBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getCountryName
import ru.tormerix.mobileapp.presentation.common.extentions.getFlagRes
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * Shows every Country value in declaration order. The picked country goes to the listener before
 * the dialog is dismissed, while a tap on imgClose dismisses it with no callback.
 */
class PickCountryDialogFragment : DialogFragment() {

    interface Listener {
        fun onCountryPicked(country: Country)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate, for the
        // full-screen theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPickCountryBinding.inflate(inflater, container, false).apply {
            imgClose.setOnClickListener { dismiss() }
            // The listener is looked up at tap time, not when the view is created.
            recyclerCountries.adapter = CountryAdapter { country ->
                FragmentListenerUtils.getFragmentListener(this@PickCountryDialogFragment, Listener::class.java)
                    .onCountryPicked(country)
                dismiss()
            }
        }.root

    private class CountryAdapter(
        private val onClick: (Country) -> Unit
    ) : RecyclerView.Adapter<CountryAdapter.Holder>() {

        /**
         * Country.values() returns a new array in declaration order, fixed for this adapter's
         * lifetime; positions index straight into it.
         */
        private val countries = Country.values()

        class Holder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = countries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = countries[position]
            holder.binding.countyFlagText.setText(country.getFlagRes())
            holder.binding.countryNameText.setText(country.getCountryName())
            // The listener is set on every bind, so a recycled row always reports the country it
            // now shows.
            holder.binding.root.setOnClickListener { onClick(country) }
        }
    }

    companion object {
        const val TAG = "PickCountryDialogFragment"

        /**
         * Takes no arguments, since the dialog needs no state beyond the Country values.
         */
        fun newInstance() = PickCountryDialogFragment()
    }
}

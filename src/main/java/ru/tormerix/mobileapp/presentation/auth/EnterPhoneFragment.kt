/*
 * Collects a phone number for sign-in and hands it to the host that owns the auth flow. The host,
 * resolved as EnterPhoneFragmentContract, holds the selected country, any prefilled phone and the
 * loading flag; this fragment observes them and mirrors them into EnterPhoneViewModel and the
 * views. A country picked in the child dialog goes back to the host, then returns through the
 * currentCountry observer, which re-applies the input mask, hint and validation rule. Tapping send
 * passes the unformatted number from the view model to the host.
 */
package ru.tormerix.mobileapp.presentation.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentEnterPhoneBinding
import ru.tormerix.mobileapp.presentation.auth.pickcountry.PickCountryDialogFragment
import ru.tormerix.mobileapp.presentation.common.extentions.applyPhoneFormatting
import ru.tormerix.mobileapp.presentation.common.extentions.getCountryPhoneHint
import ru.tormerix.mobileapp.presentation.common.extentions.getPersonalDataRulesLinkRes
import ru.tormerix.mobileapp.presentation.common.extentions.getPolicyConfLinkRes
import ru.tormerix.mobileapp.presentation.common.extentions.setClickableLinkText
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tinkoff.decoro.watchers.FormatWatcher

class EnterPhoneFragment : BaseFragment<FragmentEnterPhoneBinding>(), PickCountryDialogFragment.Listener {

    companion object {
        const val TAG = "EnterPhoneFragment"

        fun newInstance(): EnterPhoneFragment {
            return EnterPhoneFragment()
        }
    }

    private val viewModel: EnterPhoneViewModel by viewModel()
    /**
     * Resolved lazily, so the host is first looked up in initObservers, after the view exists.
     */
    private val listener by lazy {
        FragmentListenerUtils.getFragmentListener(this, EnterPhoneFragmentContract::class.java)
    }
    /**
     * Kept between country changes so the previous watcher is passed to applyPhoneFormatting when
     * a new mask is applied.
     */
    private var currentPhoneWatcher: FormatWatcher? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEnterPhoneBinding {
        // Always inflates detached, whatever attachToRoot says; the fragment framework attaches
        // the returned root.
        return FragmentEnterPhoneBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner to the view lifecycle lets bound LiveData update the layout only
        // while the view exists.
        DataBindingUtil.bind<FragmentEnterPhoneBinding>(view)?.run {
            viewModel = this@EnterPhoneFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.viewSend.setOnClickListener { onSendPhone() }
        binding.pickCountryView.setOnClickListener {
            PickCountryDialogFragment
                .newInstance()
                .show(childFragmentManager, PickCountryDialogFragment.TAG)
        }
        // Each link reads viewModel.country when tapped, so the opened rules page follows the
        // country chosen at that moment.
        binding.textAgree.setClickableLinkText(
            getString(R.string.auth_phone_proceed_rules),
            links = *arrayOf(
                getString(R.string.auth_phone_proceed_rules_link_anchor) to { _: String ->
                    IntentUtils.launchCustomTabIntent(
                        requireContext(),
                        getString(viewModel.country.getPersonalDataRulesLinkRes())
                    )
                },
                getString(R.string.auth_phone_conf_rules_link_anchor) to { _: String ->
                    IntentUtils.launchCustomTabIntent(
                        requireContext(),
                        getString(viewModel.country.getPolicyConfLinkRes())
                    )
                })
        )
    }

    private fun onSendPhone() {
        listener.onPhoneSendClicked(viewModel.rawPhoneNumber)
    }

    private fun initObservers() {
        // The host must never post null; the forced unwrap would throw.
        listener.currentCountry.observe(viewLifecycleOwner) { country ->
            binding.pickCountryView.setCountry(country!!)
            setupPhoneRecognition(country)
            viewModel.country = country
        }
        listener.currentPhone.observe(viewLifecycleOwner) {
            binding.editPhone.setText(it)
        }
        listener.loading.observe(viewLifecycleOwner) {
            viewModel.isLoading.set(it!!)
        }
    }

    private fun setupPhoneRecognition(country: Country) {
        currentPhoneWatcher = binding.editPhone.applyPhoneFormatting(
            fieldMask = country.mask,
            oldWatcher = currentPhoneWatcher,
            onTextChanged = { _, text ->
                viewModel.run {
                    rawPhoneNumber = text.orEmpty()
                    // Valid only at an exact length, for example phoneLength 10 needs text of
                    // length 11.
                    isPhoneOk.set(text?.length == country.phoneLength + 1)
                }
            })

        // Runs on every country change, so the hint always matches the current mask.
        binding.editPhone.hint = getString(country.getCountryPhoneHint())
    }

    /**
     * The host updates currentCountry, which reformats the field through the observer above.
     */
    override fun onCountryPicked(country: Country) {
        listener.setCountry(country)
    }
}

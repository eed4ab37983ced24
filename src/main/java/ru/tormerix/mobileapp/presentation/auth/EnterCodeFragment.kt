/*
 * Screen where the user types a confirmation code sent to their phone. The layout is bound to
 * EnterCodeViewModel for the code, loading and resend-counter fields. Auth state and actions come
 * from a host listener found through FragmentListenerUtils. The listener supplies country, phone,
 * loading flag and seconds until resend, and receives confirm, resend and back requests.
 */
package ru.tormerix.mobileapp.presentation.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentEnterCodeBinding
import ru.tormerix.mobileapp.presentation.common.extentions.formatPhone
import ru.tormerix.mobileapp.presentation.common.extentions.onDone
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils

class EnterCodeFragment : BaseFragment<FragmentEnterCodeBinding>() {

    companion object {
        const val TAG = "EnterCodeFragment"
        fun newInstance(): EnterCodeFragment {
            return EnterCodeFragment()
        }
    }
    private val viewModel: EnterCodeViewModel by viewModel()
    /**
     * Lazy, so the lookup happens on first use, once the fragment is attached.
     */
    private val listener: EnterCodeFragmentContract by lazy {
        FragmentListenerUtils.getFragmentListener(this, EnterCodeFragmentContract::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the callback goes away with it. While it lives,
        // back always goes to phone entry.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Property initializers run at construction, so this already exists when onAttach registers
     * it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            listener.returnToEnterPhone()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentEnterCodeBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the inflated view again to set viewModel and lifecycleOwner, so observable fields
        // update the layout. Null-safe calls skip this if bind returns null.
        with(DataBindingUtil.bind<FragmentEnterCodeBinding>(view)){
            this?.viewModel = this@EnterCodeFragment.viewModel
            this?.lifecycleOwner = viewLifecycleOwner
        }
        initViews()
        initObservers()
    }

    private fun initViews() {
        with(binding) {
            editCode.requestFocus()
            KeyboardUtils.showSoftKeyboard(editCode)
            viewSend.setOnClickListener { onCodeConfirm() }
            textResend.setOnClickListener { listener.resendCode() }
            editCode.onDone { onCodeConfirm() }
        }
    }

    private fun onCodeConfirm() {
        // An empty code is sent as an empty string, so the listener never gets null.
        listener.onCodeConfirmClicked(viewModel.code.get() ?: "")
    }

    private fun initObservers() {
        with(listener){
            resendAvailableIn.observe(viewLifecycleOwner) { updateRemainingCounter(it) }
            currentCountry.observe(viewLifecycleOwner){
                // currentPhone is read only when the country emits, so a phone change alone does
                // not redraw the title.
                binding.textTitle.text =
                    getString(R.string.auth_code_title, it.formatPhone(currentPhone.value))
            }
            loading.observe(viewLifecycleOwner){
                viewModel.isLoading.set(it)
            }
        }
    }

    private fun updateRemainingCounter(seconds: Int?) {
        // Null seconds hides the counter and leaves timeRemaining unchanged.
        viewModel.showResendCounter.set(seconds != null)
        if (seconds != null) {
            when {
                seconds >= 60 -> {
                    // For 125 seconds: minutes = 2, secondsRemaining = 5, formatted with the
                    // minute-second template. 59 seconds uses the seconds-only template.
                    val minutes = seconds / 60
                    val secondsRemaining = seconds - (minutes * 60)
                    viewModel.timeRemaining.set(
                        getString(
                            R.string.auth_code_resend_min_sec_template,
                            minutes,
                            secondsRemaining
                        )
                    )
                }
                else -> {
                    viewModel.timeRemaining.set(
                        getString(R.string.auth_code_resend_sec_template, seconds)
                    )
                }
            }
        }

    }
}

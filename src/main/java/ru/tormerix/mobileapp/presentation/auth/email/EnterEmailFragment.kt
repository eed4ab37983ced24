/*
 * Shows an email input and a send button, passing typed text to EnterEmailViewModel and reacting
 * to the actions it emits. onViewCreated first starts collecting the view model's emailEvent flow,
 * then wires the views. Every non-null text change is pushed with setEnteredEmail, and the send
 * button calls onSaveEmailClick. A saved action shows a success snackbar and finishes the host
 * activity. An error action shows the error's message in an error snackbar.
 */
package ru.tormerix.mobileapp.presentation.auth.email

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentEnterEmailBinding
import ru.tormerix.mobileapp.presentation.auth.email.model.EmailInfoAction
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.applyEmailValidation
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment

class EnterEmailFragment : BaseFragment<FragmentEnterEmailBinding>() {

    companion object {

        val TAG: String = EnterEmailFragment::class.java.simpleName

        fun newInstance(): EnterEmailFragment {
            return EnterEmailFragment()
        }
    }

    private val viewModel: EnterEmailViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEnterEmailBinding {
        // The attachToRoot argument is ignored, and false is always passed, so the fragment
        // framework attaches the returned view itself.
        return FragmentEnterEmailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the listeners are wired, so a collector is already running by
        // the time the send button can be clicked.
        observeViewModel()
        initViews()
    }

    private fun observeViewModel() {
        // The fragment's lifecycleScope is tied to the fragment rather than its view, so this
        // collection runs until the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.emailEvent
                .collect { event ->
                    event?.contentIfNotHandled?.let { action ->
                        when (action) {
                            EmailInfoAction.EmailSaved -> {
                                SnackBarUtils.showSnackMessage(
                                    activity = requireActivity(),
                                    msg = getString(R.string.self_info_profile_saved),
                                    snackType = SnackBarUtils.SnackType.SUCCESS
                                )
                                // Finishing the activity closes the whole email screen right after
                                // the success message is requested.
                                requireActivity().finish()
                            }

                            is EmailInfoAction.Error -> {
                                SnackBarUtils.showSnackMessage(
                                    activity = requireActivity(),
                                    msg = action.error.message,
                                    snackType = SnackBarUtils.SnackType.ERROR
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * The returned TextWatcher is whatever applyEmailValidation gives back, because it is the last
     * expression of the with block.
     */
    private fun initViews(): TextWatcher = with(binding) {
        btnSend.setOnClickListener { onSendEmail() }
        // Text is forwarded on each change whenever it is non-null, whatever the isValid flag
        // reports.
        inputEmail.applyEmailValidation(true) { text, isValid -> text?.let { viewModel.setEnteredEmail(it) } }
    }

    fun onSendEmail() {
        // The fragment's context is handed to the view model, and this method reads nothing back.
        viewModel.onSaveEmailClick(requireContext())
    }
}

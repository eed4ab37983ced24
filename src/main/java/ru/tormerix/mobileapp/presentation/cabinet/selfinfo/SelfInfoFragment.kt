/*
 * Shows and edits the signed-in user's profile in the personal cabinet. Each text field pushes its
 * trimmed value into SelfInfoViewModel. LiveData coming back drives the toolbar's save state,
 * one-shot actions, field prefill and per-field error messages. The phone number is never edited
 * in place: tapping it opens the auth activity in change-phone mode, or, when unsaved edits exist,
 * first asks through SaveChangesDialog, whose confirmation saves and then leads to the phone
 * screen. The toolbar is shared with the host, so its state is rebuilt on every save-state change
 * and on resume, but only while the cabinet tab is selected.
 */
package ru.tormerix.mobileapp.presentation.cabinet.selfinfo

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentSelfInfoBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.auth.AuthLaunchType
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.InputFieldError
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.InputFieldType
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.SelfInfoAction
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.getPersonalDataRulesLinkRes
import ru.tormerix.mobileapp.presentation.common.extentions.getPolicyConfLinkRes
import ru.tormerix.mobileapp.presentation.common.extentions.setClickableLinkText
import ru.tormerix.mobileapp.presentation.common.extentions.applyPhoneFormatting
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivity
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tinkoff.decoro.watchers.FormatWatcher

/**
 * Личная информация.
 */
class SelfInfoFragment : BaseFragment<FragmentSelfInfoBinding>(), SaveChangesDialog.SaveChangesDialogListener {

    /**
     * Resolved lazily, so the listener lookup runs on first use rather than while the fragment is
     * being constructed.
     */
    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    private val selfInFragmentListener: SelfInfoFragmentListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(this, SelfInfoFragmentListener::class.java)
    }

    /**
     * Shared with the hosting activity, so goBack acts on cabinet navigation owned outside this
     * fragment.
     */
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()
    /**
     * Provided by Koin and scoped to this fragment, unlike the two activity-scoped models beside
     * it.
     */
    private val viewModel: SelfInfoViewModel by viewModel()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Kept across profile emissions and handed back to applyPhoneFormatting each time, so a later
     * emission receives the watcher from the previous one instead of null.
     */
    private var maskWatcher: FormatWatcher? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val authContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, including a back-press cancel, reports the phone
            // change as abandoned; a successful result needs no handling here.
            if(it.resultCode != Activity.RESULT_OK) {
                viewModel.onPhoneChangeCancelled()
            }
        }

    /**
     * The attachToRoot argument is ignored and false is always passed, because the fragment
     * manager adds the returned view to the container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentSelfInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches data binding to the already inflated root so layout expressions can read
        // viewModel; the lifecycle owner lets bound LiveData refresh the views. The safe calls
        // skip both steps if no binding is returned.
        val dataBinding = DataBindingUtil.bind<FragmentSelfInfoBinding>(binding.layoutRoot)
        dataBinding?.viewModel = viewModel
        dataBinding?.lifecycleOwner = this

        // Watchers are added before observing, so the programmatic setText calls that prefill the
        // profile also run through them and seed the view model's inputData.
        initView()
        observeViewModel()
    }

    private fun initView() {
        // Pending edits would be lost by leaving for the auth screen, so the dialog is shown when
        // saving is possible; otherwise the phone screen opens directly.
        binding.phoneEditText.setOnClickListener {
            if(viewModel.isSaveEnabled.value == true) {
                SaveChangesDialog.create(requireContext()).show(
                    childFragmentManager,
                    SaveChangesDialog.TAG
                )
            } else {
                launchChangePhoneContract()
            }
        }

        // Each field watcher clears that field's error and replaces one property of a copy of
        // inputData with the trimmed text, e.g. " abc " is stored as "abc", while the field itself
        // keeps the spaces.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.nameInputLayout.error = null
                viewModel.onInputDataChanged(viewModel.inputData.copy(firstName = s.toString().trim()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.lastNameInputLayout.error = null
                viewModel.onInputDataChanged(viewModel.inputData.copy(lastName = s.toString().trim()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.patronymicEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.patronymicInputLayout.error = null
                viewModel.onInputDataChanged(viewModel.inputData.copy(patronymic = s.toString().trim()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.cityInputLayout.error = null
                viewModel.onInputDataChanged(viewModel.inputData.copy(city = s.toString().trim()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.emailInputLayout.error = null
                viewModel.onInputDataChanged(viewModel.inputData.copy(email = s.toString().trim()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Each pair ties a link phrase inside the consent sentence to a click action; the URL
        // resource comes from the view model's country, so each country can point to its own
        // documents.
        binding.rulesText.setClickableLinkText(
            getString(R.string.personal_cabinet_rules_consent_text),
            requireContext().getColor(R.color.baseBrand),
            0,
            false,
            Pair(getString(R.string.personal_cabinet_rules_text)) {
                openUrlInBrowser(viewModel.country.getPersonalDataRulesLinkRes())
            },
            Pair(getString(R.string.personal_cabinet_policy_text)) {
                openUrlInBrowser(viewModel.country.getPolicyConfLinkRes())
            },
        )
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The save button's enabled state lives in the toolbar, so the whole toolbar state is
            // rebuilt whenever saveability changes.
            isSaveEnabled.observe(viewLifecycleOwner) { isEnabled ->
                initToolbar(isEnabled)
            }

            // An event is consumed once, so a re-delivered value after a view recreation does not
            // repeat a snackbar or relaunch the phone screen.
            selfInfoEvent.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { handleAction(it) }
            }

            profileDataLiveData.observe(viewLifecycleOwner) { profileData ->
                binding.nameEditText.setText(profileData.firstName)
                binding.lastNameEditText.setText(profileData.lastName)
                binding.patronymicEditText.setText(profileData.patronymicName)
                binding.emailEditText.setText(profileData.email)
                binding.cityEditText.setText(profileData.city)
                // The country's mask is applied before setText, so the stored phone number is
                // shown in that country's format.
                maskWatcher = binding.phoneEditText.applyPhoneFormatting(
                    profileData.country.mask, oldWatcher = maskWatcher
                )
                binding.phoneEditText.setText(profileData.phone)
            }

            // Errors are only ever set here; each one is cleared when the user next types into its
            // field.
            inputErrorsLiveData.observe(viewLifecycleOwner) { errors ->
                errors.forEach { handleInputError(it) }
            }
        }
    }

    /**
     * Another screen may have replaced the shared toolbar while this one was hidden, so the last
     * known save state is reapplied; nothing happens before the first value arrives.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isSaveEnabled.value?.let(this::initToolbar)
    }

    private fun initToolbar(isSaveEnabled: Boolean) {
        // Prevents this fragment from overwriting the toolbar while a different bottom tab is
        // showing (only MainActivity has tabs and their view model).
        if (requireActivity() is MainActivity && mainActivityViewModel.navBarLiveData.value != MainTabs.CABINET) return
        toolbarListener.setToolbarState(
            ToolbarView.ToolbarState.SelfInfo(
                isSaveEnabled,
                onBackClick = {
                    personalCabinetViewModel.goBack()
                    KeyboardUtils.hideKeyboard(requireActivity())
                },
                onDoneClick = ::saveProfile
            )
        )
    }

    private fun handleAction(action: SelfInfoAction) {
        // Errors become snackbars; a successful save shows a success message and then leaves the
        // screen through the cabinet navigation.
        when (action) {
            is SelfInfoAction.Error -> SnackBarUtils.handleError(action.error, requireActivity())
            is SelfInfoAction.LaunchPhoneEdit -> launchChangePhoneContract()
            is SelfInfoAction.ProfileSaved -> {
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(R.string.self_info_profile_saved),
                    snackType = SnackBarUtils.SnackType.SUCCESS
                )
                selfInFragmentListener?.onProfileSaved() ?: personalCabinetViewModel.goBack()
            }
        }
    }

    /**
     * Maps each field type to its input layout; the message is a string resource chosen by the
     * view model.
     */
    private fun handleInputError(error: InputFieldError) {
        when (error.fieldType) {
            InputFieldType.FIRST_NAME -> binding.nameInputLayout.error = getString(error.messageRes)
            InputFieldType.LAST_NAME -> binding.lastNameInputLayout.error = getString(error.messageRes)
            InputFieldType.PATRONYMIC -> binding.patronymicInputLayout.error = getString(error.messageRes)
            InputFieldType.EMAIL -> binding.emailInputLayout.error = getString(error.messageRes)
            InputFieldType.CITY -> binding.cityInputLayout.error = getString(error.messageRes)
        }
    }

    /**
     * The keyboard is hidden after the save request; validation results arrive later through
     * inputErrorsLiveData or selfInfoEvent.
     */
    private fun saveProfile() {
        viewModel.onSaveProfileClick()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun openUrlInBrowser(urlRes: Int) {
        IntentUtils.launchBrowserIntent(requireContext(), getString(urlRes))
    }

    /**
     * The current country is passed so the auth flow uses the same country as the number being
     * replaced.
     */
    private fun launchChangePhoneContract() {
        authContract.launch(
            AuthActivity.newIntent(
                requireContext(),
                AuthLaunchType.CHANGE_PHONE,
                viewModel.country
            )
        )
    }

    interface SelfInfoFragmentListener {
        fun onProfileSaved()
    }

    /**
     * Confirmation from SaveChangesDialog saves the pending edits with the flag set; the phone
     * screen opens only when a LaunchPhoneEdit action reaches handleAction.
     */
    override fun onConfirmSave() {
        viewModel.onSaveProfileClick(forEditPhone = true)
    }

    companion object {

        /**
         * The simple class name, usable as a fragment-manager tag for this screen.
         */
        val TAG: String = SelfInfoFragment::class.java.simpleName

        fun newInstance() = SelfInfoFragment()
    }
}

/*
 * Shows the personal cabinet menu screen with the user's name, formatted phone, wallet balance and
 * a list of menu items. A tap on an item either opens a confirmation dialog (logout, delete
 * profile) or sends a navigation event to the activity-scoped cabinet view model. A confirmed
 * dialog clears web cookies and starts the matching request in the screen's own view model. That
 * view model's one-shot actions are then passed on to the cabinet view model or shown as an error
 * snackbar. Pull-to-refresh and the wallet button both reload data, and incoming balance or
 * content updates stop the refresh spinner.
 */
package ru.tormerix.mobileapp.presentation.cabinet.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.databinding.FragmentPersonalCabinetMenuBinding
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetEvent
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetSharedViewModel
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.cabinet.menu.adapter.PersonalCabinetMenuAdapter
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuAction
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuType
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.applyPhoneFormattingText
import ru.tormerix.mobileapp.presentation.common.extentions.clearBackStack
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.main.ConfirmExitDialog
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/**
 * Both dialog listener interfaces are implemented here because the two confirmation dialogs are
 * shown on this fragment's child fragment manager.
 */
class PersonalCabinetMenuFragment :
    BaseFragment<FragmentPersonalCabinetMenuBinding>(),
    ConfirmExitDialog.ExitListener,
    ConfirmDeleteProfileDialog.DeleteProfileDialogListener {

    companion object {
        val TAG = "PersonalCabinetMenuFragment"
        fun newInstance() = PersonalCabinetMenuFragment()
    }

    private val viewModel: PersonalCabinetMenuViewModel by viewModel()
    /**
     * Activity-scoped, so this instance is shared with the other cabinet fragments of the same
     * activity and outlives this fragment's view.
     */
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()
    private val personalCabinetSharedViewModel: PersonalCabinetSharedViewModel by activityViewModels()
    /**
     * Built when the fragment is constructed, but requireContext is only called on a click, when
     * the fragment is attached; LOGOUT and DELETE_PROFILE go through a confirmation dialog, and
     * every other type becomes a Navigate event.
     */
    private val menuAdapter = PersonalCabinetMenuAdapter {
        when (it) {
            PersonalCabinetMenuType.LOGOUT ->
                ConfirmExitDialog
                    .newInstance(requireContext())
                    .show(childFragmentManager, "ConfirmExitDialog")
            PersonalCabinetMenuType.DELETE_PROFILE ->
                ConfirmDeleteProfileDialog
                    .create(requireContext())
                    .show(childFragmentManager, ConfirmDeleteProfileDialog.TAG)
            else -> personalCabinetViewModel.callEvent(PersonalCabinetEvent.Navigate(it))
        }
    }

    interface PersonalCabinetMenuListener {
        fun onPersonalCabinetMenuItemClick(menuType: PersonalCabinetMenuType)
        fun onLogoutSuccess()
        fun onDeleteProfileSuccess()
    }

    /**
     * Set in onAttach; it stays null when the host implements no ToolbarListener, and the toolbar
     * call in onResume then does nothing.
     */
    private var toolbarListener: ToolbarListener? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPersonalCabinetMenuBinding {
        // The view is always inflated unattached, whatever attachToRoot says, because the fragment
        // framework adds the view to the container itself.
        return FragmentPersonalCabinetMenuBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Shows a zero balance and stops any refresh spinner until the first game data arrives.
        showBalance(0)
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume, so the toolbar state is set again each time the screen comes back
        // to the foreground.
        initToolBarListener()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onDestroyView() {
        binding.menuRecycler.adapter = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.menuRecycler.adapter = menuAdapter
        binding.btnWallet.setOnClickListener {
            viewModel.fetchData()
        }
        binding.layoutContent.setOnRefreshListener {
            viewModel.fetchData()
        }
    }

    private fun showProfileData(name: String, phone: String, fieldMask: String) = with(binding) {
        tvUserName.text = name
        tvUserPhone.text = phone
        // The mask comes from the profile's country and is applied after the plain phone text has
        // been set.
        tvUserPhone.applyPhoneFormattingText(fieldMask = fieldMask)
    }

    private fun showBalance(balance: Int) {
        binding.layoutContent.isRefreshing = false
        binding.btnWallet.balance = balance
    }

    private fun observeViewModel() {
        viewModel.profileDataLiveData.observe(viewLifecycleOwner) {
            // A missing first name falls back to a fixed placeholder name.
            showProfileData(
                name = it.firstName ?: "Пользователь",
                phone = it.phone,
                fieldMask = it.country.mask
            )
        }
        viewModel.currentGameLiveData.observe(viewLifecycleOwner) {
            showBalance(balance = it?.userBalance ?: 0)
        }
        viewModel.personalCabinetMenuEvent.observe(viewLifecycleOwner) {
            // Only an action that has not been handled yet is processed, so the same logout or
            // delete result is not acted on twice.
            it.contentIfNotHandled?.let { action ->
                handleLogoutAction(action)
            }
        }
        viewModel.contentState.observe(viewLifecycleOwner) {
            // Only the CONTENT state hides the progress view and the spinner; every other state
            // leaves both unchanged.
            if (it == ContentState.CONTENT) {
                binding.layoutContent.isRefreshing = false
                binding.appProgressView.isVisible = false
            }
        }

        personalCabinetSharedViewModel.openReceiptsNeeded.observe(viewLifecycleOwner) { openReceiptsNeeded ->
            if (openReceiptsNeeded == true) {
                clearBackStack()
                // The flag is reset before navigating, so a true value leads to one receipts
                // navigation rather than firing again on a later observation.
                personalCabinetSharedViewModel.setOpenReceiptsNeeded(isNeed = false)
                personalCabinetViewModel.callEvent(PersonalCabinetEvent.Navigate(PersonalCabinetMenuType.RECEIPTS_INFO))
                clearBackStack()
            }
        }
    }

    /**
     * Handles all three action kinds, not just logout: each success goes to the cabinet view
     * model, and errors become a snackbar.
     */
    private fun handleLogoutAction(action: PersonalCabinetMenuAction) {
        when (action) {
            is PersonalCabinetMenuAction.SuccessLogout ->
                personalCabinetViewModel.callSuccessLogout()
            is PersonalCabinetMenuAction.SuccessDeleteProfile ->
                personalCabinetViewModel.callSuccessDeleteProfile()
            is PersonalCabinetMenuAction.Error -> {
                SnackBarUtils.handleError(error = action.error, activity = requireActivity())
            }
        }
    }

    private fun initToolBarListener() {
        toolbarListener?.setToolbarState(ToolbarView.ToolbarState.None)
    }

    override fun onConfirmExit() {
        // Cookies are cleared before the logout request starts, whatever its result turns out to
        // be.
        clearWebCookies()
        viewModel.logOut()
    }

    override fun onConfirmDeleteProfile() {
        // As with logout, cookies are cleared before the delete request starts, whatever its
        // result turns out to be.
        clearWebCookies()
        viewModel.deleteProfile()
    }
}

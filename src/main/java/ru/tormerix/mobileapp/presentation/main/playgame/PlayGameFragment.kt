/*
 * Shows the game screen, where one action button either launches the game or, if the view model
 * reports the game unavailable, opens authorization. When the game is available, a tap shows a
 * non-cancelable loader dialog and asks the view model to prepare. The fragment then waits for a
 * PlayGameEvent on the view model's LiveData. It either starts UnityGameActivity or shows an error
 * snackbar, and then closes the loader. The loader is the only state the fragment keeps, and it
 * lasts until an event arrives or the fragment is destroyed.
 */
package ru.tormerix.mobileapp.presentation.main.playgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentPlayGameBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * Фрагмент с игрой. Если игра не доступна, нужно показать экран авторизации
 *
 */
class PlayGameFragment : BaseFragment<FragmentPlayGameBinding>() {

    private val viewModel by viewModel<PlayGameViewModel>()

    /**
     * Resolved through FragmentListenerUtils on first use, which is in onResume, so the fragment
     * is attached by then.
     */
    private val toolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    private var loadingDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nested layoutContainer gets its own binding so that its expressions can read the
        // view model's observable fields, with this fragment as lifecycle owner; if bind returns
        // null, that setup is skipped.
        val layoutBinding = DataBindingUtil.bind<FragmentPlayGameBinding>(binding.layoutContainer)
        layoutBinding?.apply {
            lifecycleOwner = this@PlayGameFragment
            viewModel = this@PlayGameFragment.viewModel
        }
        initViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the toolbar collapses each time this screen comes back to
        // the front.
        toolbarListener.setToolbarState(ToolbarView.ToolbarState.ZeroHeight)
    }

    override fun onDestroy() {
        // Closes a loader that is still showing so its window does not outlive the fragment.
        loadingDialog?.cancel()
        loadingDialog = null
        super.onDestroy()
    }

    private fun initViews() {
        binding.btnAction.setOnClickListener {
            // canLaunchGame returns the view model's current flag, which follows whether a profile
            // is present.
            if (viewModel.canLaunchGame()) {
                loadingDialog = createLoadingDialog()
                loadingDialog?.show()
                viewModel.prepareToLaunch()
            } else {
                AuthActivity.start(requireContext())
            }
        }
    }

    /**
     * Not cancelable by the user, so it stays open until the event observer or onDestroy cancels
     * it.
     */
    private fun createLoadingDialog(): AlertDialog =
        AlertDialog.Builder(requireContext(), R.style.WrapContentDialog)
            .setView(R.layout.dialog_loader)
            .setCancelable(false).create()

    private fun observeViewModel() {
        // A null from getContentIfNotHandled skips the whole block, including closing the loader.
        viewModel.playGameEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    PlayGameEvent.StartGame -> {
                        UnityGameActivity.start(requireActivity())
                    }
                    PlayGameEvent.FailedToUpdateTokens -> {
                        SnackBarUtils.showSnackMessage(
                            requireActivity(),
                            getString(R.string.play_game_error)
                        )
                    }
                }
                // Runs after both outcomes, so the loader closes whether the game starts or the
                // token refresh fails.
                loadingDialog?.cancel()
            }
        }
    }

    /**
     * attachToRoot is ignored and false is always passed, leaving the fragment framework to attach
     * the view.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPlayGameBinding = FragmentPlayGameBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance() = PlayGameFragment()
        val TAG: String = PlayGameFragment::class.java.simpleName
    }

}

/*
 * Full-screen dialog that lists game winners: create stores the winners in the arguments bundle,
 * the Koin-provided AllWinnersViewModel receives them as a parameter, and its winnersData LiveData
 * feeds AllWinnersListAdapter. The view draws edge to edge, with a brand-coloured strip behind the
 * status bar sized from the window insets, and status bar icon colours chosen by the brand
 * colour's brightness. onViewCreated runs initView before observeViewModel so the adapter is
 * already attached when data first arrives.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.games.models.Winner
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmnetAllWinnersBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.FullScreenDialogFragment
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.game.winners.adapters.AllWinnersListAdapter
import ru.tormerix.mobileapp.presentation.main.game.winners.model.AllWinnersData

class AllWinnersFragment :
    FullScreenDialogFragment<FragmnetAllWinnersBinding>(R.layout.fragmnet_all_winners) {

    companion object {

        private const val KEY_WINNERS = "KEY_WINNERS"

        val TAG: String = AllWinnersFragment::class.java.simpleName
        fun create(winners: List<Winner>) =
            AllWinnersFragment().apply {
                arguments = bundleOf(
                    KEY_WINNERS to winners
                )
            }
    }

    /**
     * Lazy because it needs the activity window and the binding, which exist only after the view
     * is created; it is first used in configureSystemBarsAppearance.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(requireActivity().window, binding.layoutRoot)
    }

    private val viewModel: AllWinnersViewModel by viewModel {
        // Passes the list that create stored under KEY_WINNERS to the view model's constructor; if
        // the arguments are missing, the parameter is null.
        parametersOf(arguments?.get(KEY_WINNERS))
    }

    private val allWinnersAdapter = AllWinnersListAdapter()

    private val toolbarState by lazy {
        ToolbarView.ToolbarState.TitleWithClose(
            title = getString(R.string.history_games_winners),
            onCloseClick = { dismiss() }
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmnetAllWinnersBinding {
        return FragmnetAllWinnersBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        setupEdgeToEdgeUI()
    }

    private fun initView() = with(binding) {
        toolbarView.setToolbarState(toolbarState)
        winnersRecycler.apply {
            adapter = allWinnersAdapter
            addItemDecoration(
                VerticalDecoration(
                    topMargin = AppConstants.MARGIN_16,
                    bottomMargin = AppConstants.MARGIN_80,
                    spacing = AppConstants.MARGIN_24,
                    verticalSpacing = AppConstants.MARGIN_40
                )
            )
        }
    }

    private fun observeViewModel() {
        viewModel.winnersData.observe(viewLifecycleOwner, allWinnersAdapter::setData)
    }


    private fun setupEdgeToEdgeUI() {
        // Runs on every insets dispatch and returns the insets unchanged, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            setupStatusBarProtection(statusBarInsets.top)

            insets
        }
        configureSystemBarsAppearance()
    }

    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val protectionView = View(requireContext()).apply {
            setBackgroundColor(requireActivity().getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            // The tag marks the strip so later inset passes can find it and do not add a second
            // one.
            tag = "BAR_PROTECTION"
        }
        if (binding.layoutRoot.findViewWithTag<View>("BAR_PROTECTION") == null) {
            // Index 0 makes the strip the first child of the root, so it is drawn beneath the
            // other children.
            binding.layoutRoot.addView(protectionView, 0)
        }
    }


    private fun configureSystemBarsAppearance() {
        windowInsetsController.apply {
            val isStatusBarLight = isColorLight(R.color.baseBrand)
            isAppearanceLightStatusBars = isStatusBarLight
            // Navigation bar icons are always set for a light background, whatever the brand
            // colour is.
            isAppearanceLightNavigationBars = true
        }
    }

    private fun isColorLight(@ColorRes colorResId: Int): Boolean {
        val color = requireContext().getColor(colorResId)
        // Weights green most and blue least, divides the weighted sum by 255 and subtracts it from
        // 1. For pure red (255,0,0): 0.299*255/255 = 0.299 and darkness = 0.701, so the colour
        // counts as dark and the status bar gets light icons.
        val darkness = 1 - (0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }
}

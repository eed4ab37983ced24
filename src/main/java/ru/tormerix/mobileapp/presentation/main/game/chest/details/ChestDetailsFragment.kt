/*
 * Shows one chest of a game and runs the purchase flow for it. The arguments bundle supplies a
 * chest id, game and rarity, and the chest id and game are passed into a Koin-created view model.
 * The fragment observes that view model's LiveData streams to fill the prize card, counters, buy
 * button and wallet balance. A purchase is a chain of one-shot actions: the buy button calls
 * checkProfile, and each resulting action in handleAction calls the next view model step until a
 * purchase or a stop. Navigation goes through listener interfaces that FragmentListenerUtils
 * resolves from the host.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.games.models.ChestDetails
import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.domain.games.models.Game
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentChestDetailsBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.getImageRes
import ru.tormerix.mobileapp.presentation.common.extentions.getOpenChestTitleRes
import ru.tormerix.mobileapp.presentation.common.extentions.getQuantityPrizesRes
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ChestCounterView
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.chest.details.model.ChestDetailsAction
import ru.tormerix.mobileapp.presentation.main.game.chest.details.model.ChestDetailsControlsData
import ru.tormerix.mobileapp.presentation.main.game.dialogs.FillPersonalDataDialog
import ru.tormerix.mobileapp.presentation.main.game.dialogs.ReminderOpenChestsDialog
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

/**
 * Also acts as the listener for the chest counter and for both dialogs it shows, forwarding their
 * clicks to the view model or the host.
 */
class ChestDetailsFragment : BaseFragment<FragmentChestDetailsBinding>(),
    ChestCounterView.ChestCounterViewListener,
    ReminderOpenChestsDialog.ReminderOpenChestsDialogListener,
    FillPersonalDataDialog.FillPersonalDataDialogListener {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentChestDetailsBinding {
        // Ignores attachToRoot and always passes false, so inflation never adds the view to the
        // container itself.
        return FragmentChestDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * Falls back to COMMON when the argument is missing or is not a ChestRarity; it only picks the
     * toolbar title resource.
     */
    private val chestRarity: ChestRarity by lazy { (arguments?.getSerializable(KEY_CHEST_RARITY) as? ChestRarity) ?: ChestRarity.COMMON }
    /**
     * Parameters are passed positionally, chest id first and game second; both are null if the
     * fragment has no arguments.
     */
    private val viewModel: ChestDetailsViewModel by viewModel {
        parametersOf(
            arguments?.getString(KEY_CHEST_ID),
            arguments?.getSerializable(KEY_GAME),
        )
    }
    /**
     * Resolved on first use, so it must first be touched only after the fragment is attached to
     * its host.
     */
    private val listener: ChestDetailsFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ChestDetailsFragmentListener::class.java)
    }
    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }
    private val parentFragmentListener: ParentFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java)
    }
    /**
     * Built once per fragment instance; the close action goes back through the parent fragment
     * listener.
     */
    private val toolbarState by lazy {
        ToolbarView.ToolbarState.TitleWithClose(getString(chestRarity.getOpenChestTitleRes())) {
            parentFragmentListener.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout's data-binding variables to the existing view, and the view lifecycle
        // owner lets layout LiveData expressions update only while the view exists.
        val dataBinding = DataBindingUtil.bind<FragmentChestDetailsBinding>(view)
        dataBinding?.viewModel = viewModel
        dataBinding?.lifecycleOwner = viewLifecycleOwner

        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the toolbar is set again and details are refetched each time
        // the screen returns to the foreground.
        toolbarListener.setToolbarState(toolbarState)

        viewModel.fetchChestDetails()
    }

    private fun initView() = with(binding) {
        chestCounterView.counterListener = this@ChestDetailsFragment

        // Does not buy directly; it starts the chain with a profile check, and handleAction
        // continues it.
        buyChestButton.setOnClickListener {
            this@ChestDetailsFragment.viewModel.checkProfile()
        }

        prizeCard.root.setOnClickListener {
            // Uses the latest loaded details; before the first load the value is null and the tap
            // does nothing.
            this@ChestDetailsFragment.viewModel.chestDetailsLiveData.value?.chest?.let {
                listener.openProductDetails(it.productId, it.categoryId)
            }
        }

        walletButton.setOnClickListener {
            listener.openWallet()
        }
    }

    private fun observeViewModel() {
        viewModel.chestDetailsLiveData.observe(viewLifecycleOwner) { chestBalance ->
            updateChestData(chestBalance.chest)
            // Only this observer sets the text of restoreCoinsText, while the price observer
            // controls its visibility.
            binding.restoreCoinsText.setText(if (chestBalance.hasBonusCoins) R.string.chest_details_bonus_coins else R.string.chest_details_coins_restore)
        }

        viewModel.chestControlData.observe(viewLifecycleOwner) { controls ->
            updateControlsData(controls)
        }

        viewModel.chestsPriceLiveData.observe(viewLifecycleOwner) { priceData ->
            binding.buyChestButton.apply {
                // Order matters: a user who hit the maximum sees the bought-max text even before
                // the login check, and only a logged-in user below the limit sees the price.
                text = when {
                    priceData.isMaxQuantityBought -> getString(R.string.chest_details_bought_max)
                    !priceData.isUserLogged -> getString(R.string.chest_details_sign_in_for_participate)
                    else -> getString(R.string.chest_details_buy, priceData.price)
                }
                isEnabled = priceData.isEnabled
                // The coin icon appears only in the same case as the price text, the else branch
                // above.
                icon =
                    if (priceData.isMaxQuantityBought || !priceData.isUserLogged) null else ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_coin
                    )
            }
            binding.restoreCoinsText.isVisible = priceData.isUserLogged
        }

        // Each event is consumed once, so redelivered LiveData values do not repeat a dialog or
        // navigation.
        viewModel.chestDetailsEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { action ->
                handleAction(action)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                ErrorViewHandler.handle(binding.viewError, error) {
                    // The error view's retry reloads the details the same way onResume does.
                    viewModel.fetchChestDetails()
                }
            }
        }
    }

    private fun updateChestData(chest: ChestDetails) = with(binding) {
        ImageLoadingUtils.loadImgIntoView(chest.image, prizeCard.prizeImage)
        prizeCard.prizeNameText.setText(chest.landingName)
        prizeCard.priceText.setText(getString(R.string.common_price_ru, chest.price))

        chestImage.setImageResource(chest.chestRarity.getImageRes())

        // The first prizesInChest selects the plural form and the second fills the placeholder, so
        // 3 prizes yields the "3 ..." form for that rarity.
        prizeQuantityTitleText.text = resources.getQuantityString(
            chest.chestRarity.getQuantityPrizesRes(),
            chest.prizesInChest,
            chest.prizesInChest,
        )

        prizeQuantityText.text = getString(R.string.common_quantity, chest.prizesInChest)

        // Hidden when the quantity is zero; the text below is still set.
        chestQuantityText.isVisible = chest.quantity != 0

        chestQuantityText.text = resources.getQuantityString(
            R.plurals.chest_details_boxes_quantity,
            chest.quantity,
            chest.quantity,
        )
    }

    private fun updateControlsData(controlsData: ChestDetailsControlsData) {
        binding.chestCounterView.apply {
            maxQuantity = controlsData.maxQuantity
            selectedQuantity = controlsData.selectedQuantity
            chestImageRes = controlsData.chestRarity.getImageRes()
            // The counter shows only when at least one chest can be selected and the user is
            // logged in; the values are set even when it is hidden.
            isVisible = controlsData.maxQuantity != 0 && controlsData.isUserLogged
        }

        binding.walletButton.balance = controlsData.balance
    }

    private fun handleAction(action: ChestDetailsAction) {
        // Success path: ProfileFilled leads to checkPrice, then EnoughCoins to
        // checkRememberDialogShown, then RememberDialogAlreadyShown to buyChests, then
        // BuySucceeded to the host. The other branches end the chain with a dialog, snackbar or
        // login screen.
        when (action) {
            is ChestDetailsAction.ProfileNotFilled -> {
                // Shown in the child fragment manager so its positive click reaches this
                // fragment's listener method.
                FillPersonalDataDialog.create(requireContext())
                    .show(childFragmentManager, FillPersonalDataDialog.TAG)
            }

            is ChestDetailsAction.ShowRememberDialog -> {
                // The reminder dialog gets the action's end date; its positive click is handled in
                // onRememberOpenChestDialogPositiveClick.
                ReminderOpenChestsDialog.create(requireContext(), action.endDate)
                    .show(childFragmentManager, ReminderOpenChestsDialog.TAG)
            }

            is ChestDetailsAction.ProfileFilled -> {
                viewModel.checkPrice()
            }

            is ChestDetailsAction.EnoughCoins -> {
                viewModel.checkRememberDialogShown()
            }

            is ChestDetailsAction.NotEnoughCoins -> {
                // The snackbar action opens the wallet, the same destination as the wallet button.
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(R.string.chest_details_not_enough_coins_message),
                    snackType = SnackBarUtils.SnackType.FAILURE,
                    actionText = getString(R.string.chest_details_not_enough_coins_action)
                ) {
                    listener.openWallet()
                }
            }

            is ChestDetailsAction.BuySucceeded -> {
                listener.buyChestSucceeded()
            }

            is ChestDetailsAction.Error -> {
                SnackBarUtils.handleError(action.error, requireActivity())
            }

            is ChestDetailsAction.RememberDialogAlreadyShown -> {
                viewModel.buyChests()
            }

            is ChestDetailsAction.UserNotLogged -> {
                // Starts login as a separate activity; onResume refetches details when the user
                // comes back.
                AuthActivity.start(requireContext())
            }
        }
    }

    override fun onAddQuantityClick() {
        viewModel.onAddQuantity()
    }

    override fun onSubtractQuantityClick() {
        viewModel.onSubtractQuantity()
    }

    override fun onRememberOpenChestDialogPositiveClick() {
        // Only calls saveReminderDialogGameId; this handler starts no purchase step.
        viewModel.saveReminderDialogGameId()
    }

    override fun onFillPersonalDataDialogPositiveClick() {
        // The host opens the personal cabinet so the user can fill in the missing data.
        listener.openPersonalCabinet()
    }

    /**
     * Implemented by a host and found through FragmentListenerUtils; the fragment never creates
     * these screens itself.
     */
    interface ChestDetailsFragmentListener {

        fun openWallet()

        fun openPersonalCabinet()

        fun buyChestSucceeded()

        fun openProductDetails(productId: String, categoryId: String)
    }

    companion object {

        private const val KEY_CHEST_ID = "KEY_CHEST_ID"
        private const val KEY_GAME = "KEY_GAME"
        private const val KEY_CHEST_RARITY = "KEY_CHEST_RARITY"

        /**
         * The game and rarity are read back with getSerializable, so they must survive bundleOf as
         * serializable values.
         */
        fun newInstance(chestId: String, game: Game, chestRarity: ChestRarity) =
            ChestDetailsFragment().apply {
                arguments = bundleOf(
                    KEY_CHEST_ID to chestId,
                    KEY_GAME to game,
                    KEY_CHEST_RARITY to chestRarity,
                )
            }

        val TAG: String = ChestDetailsFragment::class.java.simpleName

    }
}

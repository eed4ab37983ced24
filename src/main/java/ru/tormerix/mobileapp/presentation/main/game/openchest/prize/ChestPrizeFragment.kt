/*
 * Shows a chest's prize card, opens the chest on request, plays an opening video with vibration
 * that depends on the chest's rarity, and reports a win or a loss to the host. ChestPrizeViewModel
 * is built from the chest and game ids in the arguments and supplies chest details, action events,
 * errors and a cancel flag, which the fragment binds to views. Opening goes from the button to
 * viewModel.openChest and then to an OpenSucceeded event, which hides the content and plays the
 * video. When playback ends or a cancel is observed, onOpened reads viewModel.chestPrize to pick a
 * win or a loss.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.domain.games.models.Prize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentChestPrizeBinding
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.VibrationUtils
import ru.tormerix.mobileapp.presentation.common.extentions.getImageRes
import ru.tormerix.mobileapp.presentation.common.extentions.getOpenChestVideoRes
import ru.tormerix.mobileapp.presentation.common.extentions.getPrizeInBoxRes
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.openchest.prize.model.ChestPrizeAction
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ChestPrizeFragment : BaseFragment<FragmentChestPrizeBinding>() {

    companion object {
        val TAG: String = ChestPrizeFragment::class.java.simpleName

        fun newInstance(
            chestId: String,
            gameId: String,
        ): ChestPrizeFragment = ChestPrizeFragment().apply {
            // The ids are kept in the arguments bundle, where the viewModel delegate reads them
            // back under the same keys.
            arguments = bundleOf(KEY_CHEST_ID to chestId, KEY_GAME_ID to gameId)
        }

        private const val KEY_CHEST_ID = "KEY_CHEST_ID"
        private const val KEY_GAME_ID = "KEY_GAME_ID"
    }

    private val viewModel: ChestPrizeViewModel by viewModel {
        // Both values are null if arguments were never set, and they are passed in order: chest
        // id, then game id.
        parametersOf(arguments?.get(KEY_CHEST_ID), arguments?.get(KEY_GAME_ID))
    }
    private val listener: ChestPrizeFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ChestPrizeFragmentListener::class.java)
    }
    /**
     * Lazy, so requireContext runs only when the player is first used, which is in initView after
     * the view exists.
     */
    private val openPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext())
            .build()
            .apply {
                addListener(object : Player.Listener {
                    // When the opening video ends, stop vibration and report the result
                    override fun onPlaybackStateChanged(state: Int) {
                        super.onPlaybackStateChanged(state)
                        if (state == Player.STATE_ENDED) {
                            VibrationUtils.cancelVibration(requireContext())
                            onOpened()
                        }
                    }
                })
            }
    }
    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }
    private val closeToolbarState =
        ToolbarView.ToolbarState.Close {
            // The parent listener is looked up when Close is pressed, not when this property is
            // created.
            FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java).onBackPressed()
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val dataBinding = DataBindingUtil.bind<FragmentChestPrizeBinding>(view)
        dataBinding?.viewModel = viewModel
        dataBinding?.lifecycleOwner = viewLifecycleOwner
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume because showOpenAnimation switches the toolbar to ZeroHeight.
        toolbarListener.setToolbarState(closeToolbarState)
    }

    override fun onPause() {
        // Runs before super.onPause, so that the video and vibration stop whenever the fragment
        // leaves the foreground. The listener and the view model are told as well.
        cancelOpenAnimation()
        super.onPause()
    }

    override fun onDestroy() {
        openPlayer.release()
        super.onDestroy()
    }

    private fun initView() {
        binding.openChestButton.setOnClickListener {
            viewModel.openChest()
        }
        binding.prizeCard!!.root.setOnClickListener {
            // Reads the current LiveData value, so a click before the details load does nothing.
            viewModel.chestDetailsLiveData.value?.chest?.let { listener.onPrizeClick(it.productId, it.categoryId) }
        }
        binding.playerView.player = openPlayer
    }

    private fun observeViewModel() {
        viewModel.chestDetailsLiveData.observe(viewLifecycleOwner) { chestDetails ->
            with(chestDetails.chest) {
                // Runs on every emission, so a refetch after an error sets the media item again
                // for the current rarity.
                preparePlayer(chestDetails.chest.chestRarity)

                ImageLoadingUtils.loadImgIntoView(image, binding.prizeCard!!.prizeImage)
                binding.prizeInChestText.setText(chestRarity.getPrizeInBoxRes())
                binding.chestImage.setImageResource(chestRarity.getImageRes())
                binding.prizeCard!!.prizeNameText.text = landingName
                // The price goes into the common_price_ru string resource, not straight into the
                // text.
                binding.prizeCard!!.priceText.text = getString(R.string.common_price_ru, price)
            }
        }
        viewModel.chestPrizeEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let(::handleAction)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { error ->
                ErrorViewHandler.handle(binding.viewError, error) {
                    // The retry action from the error view fetches the chest details again.
                    viewModel.fetchChestDetails()
                }
            }
        }
        viewModel.isOpenAnimationCanceled.observe(viewLifecycleOwner) {
            // Only true reports a result, so a cancelled animation still sends the win or loss to
            // the listener.
            if (it) onOpened()
        }
    }

    private fun preparePlayer(chestRarity: ChestRarity) {
        // The rarity's raw video resource is turned into a URI that ExoPlayer can load.
        val uri = RawResourceDataSource.buildRawResourceUri(chestRarity.getOpenChestVideoRes())
        openPlayer.setMediaItem(MediaItem.fromUri(uri))
        // Preparing here loads the media ahead of time, so play in showOpenAnimation only has to
        // start playback.
        openPlayer.prepare()
    }

    private fun handleAction(action: ChestPrizeAction) {
        when (action) {
            is ChestPrizeAction.Error -> SnackBarUtils.handleError(action.error, requireActivity())
            is ChestPrizeAction.OpenSucceeded -> showOpenAnimation()
        }
    }

    private fun showOpenAnimation() {
        // The toolbar is collapsed and the content is swapped for the full video view before
        // playback and vibration start.
        toolbarListener.setToolbarState(ToolbarView.ToolbarState.ZeroHeight)
        listener.onPlayOpenAnimation()
        binding.playerView.isVisible = true
        binding.layoutContent.isVisible = false
        openPlayer.prepare()
        openPlayer.play()
        VibrationUtils.createOpenChestVibration(requireContext())
    }

    private fun cancelOpenAnimation() {
        openPlayer.stop()
        VibrationUtils.cancelVibration(requireContext())
        listener.onOpenAnimationCanceled()
        viewModel.onOpenAnimationCanceled()
    }

    fun onOpened() {
        // Reports nothing while the view model has no chestPrize yet.
        val chestPrize = viewModel.chestPrize ?: return
        chestPrize.prize
            ?.let {
                listener.onChestWin(it)
            } ?: run {
            listener.onChestLoose()
        }
    }

    interface ChestPrizeFragmentListener {
        fun onPrizeClick(productId: String, categoryId: String)
        fun onChestWin(prize: Prize)
        fun onChestLoose()
        fun onPlayOpenAnimation()
        fun onOpenAnimationCanceled()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentChestPrizeBinding.inflate(inflater, parent, false)
}

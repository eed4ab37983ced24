/*
 * Shows the prize won from a chest. The fragment reads the Prize from its arguments and fills the
 * prize card, and a shown flag in the view model decides how the win animation appears. When the
 * flag is false, the animations play and the device vibrates. When it is true, for example after
 * the view is recreated, the final state is shown at once. The end of the main animation fades in
 * the description and then sets the flag. Clicks are sent through listeners that
 * FragmentListenerUtils looks up.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.result

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.games.models.Prize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentChestWinBinding
import ru.tormerix.mobileapp.presentation.common.VibrationUtils
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ChestWinFragment : BaseFragment<FragmentChestWinBinding>() {
    /**
     * This is null when the arguments are missing or hold another type. In that case the card has
     * empty fields and tapping it does nothing.
     */
    private val prize: Prize? by lazy { arguments?.get(KEY_PRIZE) as? Prize }
    /**
     * These listeners are lazy, so each lookup happens on first use: onResume for the toolbar, a
     * tap for the others.
     */
    private val resultListener: ChestResultListener by lazy {
        FragmentListenerUtils.getFragmentListener<ChestResultListener>(this, ChestResultListener::class.java)
    }
    private val wonListener: ChestWonListener by lazy {
        FragmentListenerUtils.getFragmentListener<ChestWonListener>(this, ChestWonListener::class.java)
    }
    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener<ToolbarListener>(this, ToolbarListener::class.java)
    }

    /**
     * The attachToRoot argument is ignored, and the view is always inflated unattached.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentChestWinBinding.inflate(inflater, container, false)

    private val viewModel by viewModel<ChestWinViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the toolbar is set back to Empty after returning from
        // another screen.
        toolbarListener.setToolbarState(ToolbarView.ToolbarState.Empty)
    }

    private fun initView() {
        with(binding) {
            kitWinView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {} // not needed

                // Only a normal end starts the fade. A cancelled animation never reports shown, so
                // it plays again next time.
                override fun onAnimationEnd(animation: Animator) {
                    chestDescriptionText.animate().alpha(1.0f).withEndAction {
                        // withEndAction waits for the fade to finish, so the flag is set only once
                        // the text is fully visible.
                        viewModel.onAnimationShown()
                    }.start()
                }

                override fun onAnimationCancel(animation: Animator) {} // not needed
                override fun onAnimationRepeat(animation: Animator) {} // not needed

            })

            hoorayButton.setOnClickListener {
                resultListener.onCloseClick()
            }

            prizeCard.root.setOnClickListener {
                // The click is forwarded only when both ids are non-null.
                prize?.productId?.let { productId ->
                    prize?.categoryId?.let { categoryId ->
                        wonListener.onPrizeClick(productId, categoryId)
                    }
                }
            }

            ImageLoadingUtils.loadImgIntoView(prize?.image, prizeCard.prizeImage)
            prizeCard.prizeNameText.text = prize?.landingName
            prizeCard.priceText.text = getString(R.string.common_price_ru, prize?.price)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view gets a fresh observer.
        viewModel.isAnimationShown.observe(viewLifecycleOwner) { isShown ->
            binding.externalAnimationView.isVisible = !isShown
            binding.internalAnimationView.isVisible = !isShown

            if (isShown) {
                // Progress 1f jumps to the last frame instead of replaying.
                binding.kitWinView.progress = 1f
                binding.chestDescriptionText.alpha = 1f
            } else {
                playWinAnimation()
            }
        }
    }

    private fun playWinAnimation() {
        binding.externalAnimationView.playAnimation()
        binding.internalAnimationView.playAnimation()
        binding.kitWinView.playAnimation()
        VibrationUtils.vibrateOnce(requireContext())
    }

    /**
     * Because this is a fun interface, a host can supply it as a lambda.
     */
    fun interface ChestWonListener {
        fun onPrizeClick(productId: String, categoryId: String)
    }

    companion object {
        private const val KEY_PRIZE = "KEY_CHEST_PRIZE"

        val TAG: String = ChestWinFragment::class.java.simpleName

        /**
         * The prize is passed through the arguments Bundle, so it survives recreation of the
         * fragment.
         */
        fun newInstance(prize: Prize): ChestWinFragment {
            return ChestWinFragment().apply {
                arguments = bundleOf(
                    KEY_PRIZE to prize
                )
            }
        }
    }

}

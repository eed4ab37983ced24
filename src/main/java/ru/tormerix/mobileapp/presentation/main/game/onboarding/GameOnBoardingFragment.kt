/*
 * Runs a paged onboarding flow in which each ViewPager2 page matches one GameOnBoardingStep. Page
 * changes drive everything else: the pager is resized to the selected page's measured height, the
 * step's animation segment is played, and the last-page controls are switched on. The action
 * button moves forward one page, or records that onboarding was shown when it is on the last page;
 * the skip text also records it.
 */
package ru.tormerix.mobileapp.presentation.main.game.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentGameOnBoardingBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getStepEdgeFrames
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.game.onboarding.adapters.GameOnBoardingAdapter
import ru.tormerix.mobileapp.presentation.main.game.onboarding.model.GameOnBoardingStep
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class GameOnBoardingFragment : BaseFragment<FragmentGameOnBoardingBinding>() {

    companion object {
        val TAG = GameOnBoardingFragment::class.java.simpleName
        fun newInstance() = GameOnBoardingFragment()
    }

    val onBoardingAdapter = GameOnBoardingAdapter()

    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    private val viewModel: GameOnBoardingViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the toolbar state is restored after returning from another
        // screen, such as the browser opened by the rules button.
        toolbarListener.setToolbarState(ToolbarView.ToolbarState.EmptyWhite)
    }

    private fun initView() {
        binding.apply {
            val viewPager = slidesLayout.onBoardingViewPager
            viewPager.adapter = onBoardingAdapter
            viewPager.apply {
                // Swiping is off, so pages change only through the action button.
                isUserInputEnabled = false
                // Keeps neighbouring pages laid out, which makes a view holder for the newly
                // selected page likely to exist when it is measured.
                offscreenPageLimit = 1
                // ViewPager2 hosts its pages in an internal RecyclerView as its first child; that
                // view is used to find the selected page's view holder.
                val recycler = getChildAt(0) as RecyclerView
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // If the holder isn't bound yet the lookup yields null and the pager keeps
                        // its current height.
                        recycler.findViewHolderForAdapterPosition(position)
                            ?.itemView
                            ?.let { updatePagerHeightForChild(it) }
                        // Positions index directly into GameOnBoardingStep.entries, so the
                        // adapter's page count must not exceed the number of steps.
                        setupAnimation(step = GameOnBoardingStep.entries[position])
                        // With three pages, position 2 shows the rules button, hides the skip text
                        // and changes the action label to participate; positions 0 and 1 do the
                        // opposite.
                        gameRulesButton.isVisible = position == onBoardingAdapter.itemCount - 1
                        skipText.isVisible = position != onBoardingAdapter.itemCount - 1
                        onBoardingActionButton.setText(if (position == onBoardingAdapter.itemCount - 1) R.string.game_on_boarding_action_participate else R.string.common_next)
                    }
                })
            }

            val tabLayout = slidesLayout.onBoardingTabLayout
            // The tabs act only as a position indicator; clicks on them are disabled to match the
            // disabled swiping.
            TabLayoutMediator(tabLayout, viewPager) { tab, _ ->
                tab.view.isClickable = false
            }.attach()

            onBoardingActionButton.setOnClickListener {
                if (slidesLayout.onBoardingViewPager.currentItem == onBoardingAdapter.itemCount - 1) {
                    viewModel.setOnBoardingShown()
                } else {
                    slidesLayout.onBoardingViewPager.currentItem = slidesLayout.onBoardingViewPager.currentItem + 1
                }
            }
            gameRulesButton.setOnClickListener {
                IntentUtils.launchBrowserIntent(requireContext(), getString(R.string.giveaway_conditions_link))
            }
            skipText.setOnClickListener {
                viewModel.setOnBoardingShown()
            }
        }
    }

    fun setupAnimation(step: GameOnBoardingStep) {
        // The step supplies a start and end frame, so each page plays only its own segment of the
        // shared animation.
        val (start, end) = step.getStepEdgeFrames()
        binding.slidesLayout.onBoardingAnimationView.setMinAndMaxFrame(start, end)
        binding.slidesLayout.onBoardingAnimationView.playAnimation()
    }

    // Resizes the pager to the measured height of the given page
    fun updatePagerHeightForChild(view: View) {
        // Posted so the page has been laid out and its width is known before it is measured at
        // that exact width with an unspecified height.
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Layout params are reassigned only when the height changes, which avoids an extra
            // layout request when consecutive pages have equal heights.
            if (binding.slidesLayout.onBoardingViewPager.height != view.measuredHeight) {
                val pagerLp = binding.slidesLayout.onBoardingViewPager.layoutParams
                pagerLp.height = view.measuredHeight
                binding.slidesLayout.onBoardingViewPager.layoutParams = pagerLp
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentGameOnBoardingBinding {
        // The root is always inflated unattached, whatever attachToRoot says.
        return FragmentGameOnBoardingBinding.inflate(inflater, container, false)
    }
}

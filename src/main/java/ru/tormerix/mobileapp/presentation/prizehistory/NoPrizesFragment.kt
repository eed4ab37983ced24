/*
 * Shows the user's products as a card list that snaps one card at a time, lets each card open a
 * review screen, and offers a way to jump to the current giveaway. Products arrive through the
 * view model's LiveData, get sorted, and are handed to the adapter. Errors show as one-time
 * snackbars. The host listeners for game, toolbar and current game are looked up lazily, so each
 * lookup happens on first use after attachment.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentNoPrizesBinding
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.GameFragmentListener
import ru.tormerix.mobileapp.presentation.main.game.adapters.ProductReviewAdapter
import ru.tormerix.mobileapp.presentation.product.review.ReviewIntentData
import ru.tormerix.mobileapp.presentation.product.review.ShowReviewContract
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class NoPrizesFragment : BaseFragment<FragmentNoPrizesBinding>() {

    private val viewModel: NoPrizesViewModel by viewModel()

    private val productsAdapter = ProductReviewAdapter(::onReviewCardClick)

    private val currentGameContract: CurrentGameContract by lazy {
        FragmentListenerUtils.getFragmentListener(this, CurrentGameContract::class.java)
    }

    private val gameFragmentListener: GameFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, GameFragmentListener::class.java)
    }

    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    /**
     * Cards sort ascending by the rank getProductOrder gives the converted status. Among equal
     * ranks, a guarantee ending later is listed before one ending sooner.
     */
    private val productComparator = compareBy<MainProduct.Product> {
        getProductOrder(it.toResultProductStatus())
    }.thenByDescending { it.guaranteeEndsAt }

    /**
     * A product stands where its least advanced review form stands; a form without a review counts
     * as NONE.
     */
    private fun MainProduct.Product.toResultProductStatus(): FormStatus =
        (ReviewType.values().toList() - ReviewType.NONE)
            .map { type -> reviews.find { it.code == type }?.status ?: FormStatus.NONE }
            .minBy(::getProductOrder)

    /**
     * Products with reviews still to write or redo come first, fully checked ones last.
     */
    private fun getProductOrder(status: FormStatus): Int = when (status) {
        FormStatus.NONE -> 0
        FormStatus.REJECTED -> 1
        FormStatus.WAITING -> 2
        FormStatus.CHECKED -> 3
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A null result, such as a cancelled review, shows nothing.
     */
    private val showReview = registerForActivityResult(ShowReviewContract()) {
        it?.let {
            SnackBarUtils.showSnackMessage(requireActivity(), it.message, it.title, SnackBarUtils.SnackType.SUCCESS)
        }
    }

    /**
     * attachToRoot is ignored and false is always passed, since the fragment container adds the
     * view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentNoPrizesBinding =
        FragmentNoPrizesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated root so layout expressions can read the view model and follow
        // the view's lifecycle. If bind returns null, nothing is bound.
        DataBindingUtil.bind<FragmentNoPrizesBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@NoPrizesFragment.viewModel
        }

        initViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume so the back button comes back after returning from the review
        // screen. ParentFragmentListener is resolved only when the button is pressed.
        toolbarListener.setToolbarState(ToolbarView.ToolbarState.Back {
            FragmentListenerUtils.getFragmentListener(this, ParentFragmentListener::class.java).onBackPressed()
        })
    }

    override fun onDestroyView() {
        binding.recyclerProducts.adapter = null
        super.onDestroyView()
    }

    private fun initViews() {
        val smallMargin = resources.getDimensionPixelSize(R.dimen.margin_standard)
        val bigMargin = resources.getDimensionPixelSize(R.dimen.margin_standard_and_a_half)
        // The snap helper makes a fling stop on a single card rather than between cards.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerProducts)
        binding.recyclerProducts.adapter = productsAdapter
        binding.recyclerProducts.addItemDecoration(
            SimpleEmptySpaceDecoration(smallMargin, bigMargin, bigMargin, true, true, true)
        )
        // The button and the empty-state callback both run the same action.
        binding.fabNext.setOnClickListener { openCurrentGiveaway() }
        binding.layoutEmpty.setCallback {
            openCurrentGiveaway()
        }
    }

    private fun observeViewModel() {
        viewModel.userProducts.observe(viewLifecycleOwner) {
            // Each emission sorts a fresh copy, and submitList diffs it against the previous list.
            productsAdapter.submitList(it.sortedWith(productComparator))
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields the error once, so a re-observed event is not shown
            // again.
            it.getContentIfNotHandled()?.let {
                SnackBarUtils.handleError(it, requireActivity())
            }
        }
        currentGameContract.currentGame.observe(viewLifecycleOwner) {
            // The next-game action is visible only while the game is STARTED. A null game hides
            // it.
            binding.layoutEmpty.isNextGameVisible = it?.status == GameStatus.STARTED
        }
    }

    private fun onReviewCardClick(productId: String, reviewType: ReviewType) {
        // The selection is stored before productReview is read, so the launched data reflects this
        // card.
        viewModel.setSelectedReview(productId, reviewType)
        showReview.launch(ReviewIntentData(productId, viewModel.productReview))
    }

    private fun openCurrentGiveaway() {
        gameFragmentListener.openNextGame()
    }

    companion object {
        val TAG: String = NoPrizesFragment::class.java.simpleName

        fun create() = NoPrizesFragment()
    }
}

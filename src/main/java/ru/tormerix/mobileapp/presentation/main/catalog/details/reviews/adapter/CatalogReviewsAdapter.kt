/*
 * Builds one section of the product reviews screen for a single review network, fixed by the
 * reviewType given to the constructor. The section has a title with an icon, a show-all label with
 * the total count, and a horizontal nested list. Each holder picks its nested list adapter once
 * from reviewType, and bind casts data.reviews to the matching item type before submitting it.
 * Taps on nested items travel through innerListener to the outer Listener, and show-all reads the
 * data last passed to setData.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemReviewsByNetworkBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.HorizontalItemDecorator
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.extentions.getImgResIdForReview
import ru.tormerix.mobileapp.presentation.common.extentions.getLinkForReview
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogItemReviewUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogReviewsUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.utils.ReviewTitleUtils

class CatalogReviewsAdapter(private val reviewType: ReviewType, private val listener: Listener) :
    SingleAdapter<CatalogReviewsUi>(R.layout.item_reviews_by_network) {

    /**
     * Holds the latest value from setData so the show-all click can read the current total; it is
     * null until the first setData call.
     */
    private var reviews: CatalogReviewsUi? = null

    /**
     * Every nested adapter gets this one instance, so item taps from any network reach the outer
     * listener with their own review type and URL.
     */
    private val innerListener = InnerListener { reviewType: ReviewType, url: String ->
        listener.onItemClick(reviewType, url)
    }

    /**
     * The value is stored before super.setData runs, so a show-all tap after a rebind reads the
     * new count; a total of 0 passes false to setVisible.
     */
    override fun setData(data: CatalogReviewsUi?) {
        isVisible = (data?.totalReviewsCounter ?: 0) > 0
        reviews = data
        super.setData(data)
    }

    override fun createViewHolder(view: View): SingleViewHolder<CatalogReviewsUi> {
        val binding = ItemReviewsByNetworkBinding.bind(view)
        return ReviewsViewHolder(binding, reviewType)
    }

    interface Listener {
        fun onTitleClick(url: String)
        fun onShowAllClick(reviewType: ReviewType, reviewCount: Int)
        fun onItemClick(reviewType: ReviewType, url: String)
    }

    /**
     * A fun interface, so the lambda in innerListener can implement it directly.
     */
    fun interface InnerListener {
        fun onItemClick(reviewType: ReviewType, url: String)
    }

    inner class ReviewsViewHolder(
        private val binding: ItemReviewsByNetworkBinding,
        private val reviewType: ReviewType
    ) :
        SingleViewHolder<CatalogReviewsUi>(binding.root) {

        /**
         * Chosen once per holder from reviewType; NONE yields null, which leaves the nested
         * recycler without an adapter and makes bind return early.
         */
        private val adapter: ListAdapter<*, *>? =
            when (reviewType) {
                ReviewType.SHORTS -> {
                    ShortsReviewsAdapter(innerListener)
                }
                ReviewType.INSTA -> {
                    InstagramReviewsAdapter(innerListener)
                }
                ReviewType.YOUTUBE -> {
                    YoutubeReviewsAdapter(innerListener)
                }
                ReviewType.COMMENT -> {
                    OtherReviewsAdapter(innerListener)
                }
                ReviewType.NONE -> null
            }

        init {
            // Lets link spans inside the title text respond to taps; the whole title also gets a
            // click listener below.
            binding.titleText.movementMethod = LinkMovementMethod()
            with(binding.titleText) {
                setOnClickListener {
                    // A review type without a link resource makes the tap do nothing; otherwise
                    // the resource id is resolved to a string before the listener sees it.
                    val link = reviewType.getLinkForReview() ?: return@setOnClickListener
                    this@CatalogReviewsAdapter.listener.onTitleClick(
                        it.context.getString(link)
                    )
                }
            }

            with(binding.showAllText) {
                setOnClickListener {
                    // Reads the adapter's stored reviews rather than the bound data, so the count
                    // comes from the latest setData call; before any call the tap is ignored.
                    reviews?.let {
                        this@CatalogReviewsAdapter.listener.onShowAllClick(
                            reviewType,
                            it.totalReviewsCounter
                        )
                    }
                }
            }


            // Added in init because it runs once per holder; calling addItemDecoration in bind
            // would stack another decoration on every rebind.
            with(binding.reviewsRecycler) {
                this.adapter = this@ReviewsViewHolder.adapter
                addItemDecoration(
                    HorizontalItemDecorator(
                        AppConstants.MARGIN_16,
                        0,
                        AppConstants.MARGIN_16,
                        AppConstants.MARGIN_16
                    )
                )
            }
        }

        override fun bind(data: CatalogReviewsUi) {
            adapter ?: return

            // Title and icon come from reviewType alone, so they are reset on each bind; a null
            // icon id leaves the current compound drawable in place.
            binding.titleText.text = ReviewTitleUtils.getTitleForReview(reviewType, binding.root.context)
            reviewType.getImgResIdForReview()?.let { resId ->
                val img = ContextCompat.getDrawable(binding.root.context, resId)
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
            }

            // The total is put into a string template, so a counter of 12 shows 12 within the
            // show-all text.
            binding.showAllText.text = binding.root.context.getString(
                R.string.reviews_show_all_template,
                data.totalReviewsCounter
            )

            // The list cast needs data.reviews to hold only the item subtype that matches
            // reviewType, in the same way the adapter choice above does.
            when (reviewType) {
                ReviewType.SHORTS -> {
                    (adapter as ShortsReviewsAdapter).submitList(
                        data.reviews as List<CatalogItemReviewUi.ShortsItemReviewUi>
                    )
                }
                ReviewType.INSTA -> {
                    (adapter as InstagramReviewsAdapter).submitList(
                        data.reviews as List<CatalogItemReviewUi.InstagramItemReviewUi>
                    )
                }
                ReviewType.YOUTUBE -> {
                    (adapter as YoutubeReviewsAdapter).submitList(
                        data.reviews as List<CatalogItemReviewUi.YouTubeItemReviewUi>
                    )
                }
                ReviewType.COMMENT -> {
                    (adapter as OtherReviewsAdapter).submitList(
                        data.reviews as List<CatalogItemReviewUi.OtherItemReviewUi>
                    )
                }
                ReviewType.NONE -> {
                }
            }
        }
    }
}

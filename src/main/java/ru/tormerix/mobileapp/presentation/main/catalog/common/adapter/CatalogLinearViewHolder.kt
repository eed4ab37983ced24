/*
 * Shows one catalog product as a list row and passes taps on to the two listener interfaces. The
 * init block binds the views once, sets up the nested specifications list and attaches every click
 * handler; each handler reads the `catalog` field. That field is set only by bind(), so bind()
 * must run before any tap reaches a handler. bind() picks one of three control states from stock
 * and cart quantity, then fills in the image, prices, rating, name and at most three
 * specifications.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogLinearBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.extentions.getRuFormattedPriceOrNewString
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class CatalogLinearViewHolder(
    val containerView: View,
    private val catalogItemListener: CatalogAdapter.CatalogItemListener?,
    private val catalogListListener: CatalogAdapter.CatalogListListener?,
    private val showControls: Boolean
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Replaced on every bind() call. A tap handled before the first bind() would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var catalog: CatalogItemUi
    private val detailsAdapter = CatalogItemSpecificationAdapter()

    private lateinit var binding: ItemCatalogLinearBinding

    init {
        // Binding happens once per holder rather than per bind(), so the click handlers and the
        // nested adapter stay in place when the holder is recycled for another product.
        with(ItemCatalogLinearBinding.bind(containerView)) {
            this@CatalogLinearViewHolder.binding = this
            imgFavorite.setOnClickListener {
                catalogItemListener?.onFavoriteClicked(catalog)
            }

            containerView.setOnClickListener {
                catalogListListener?.onItemClicked(catalog)
            }

            with(recyclerDetails) {
                adapter = detailsAdapter
                addItemDecoration(
                    VerticalDecoration(0, AppConstants.MARGIN_16, 0, 0)
                )
                // With no item animator, the specification rows change without animation when a
                // recycled holder is bound to another product.
                itemAnimator = null
            }


            this.addToBasket.setOnClickListener {
                catalogItemListener?.onBasketClicked(catalog)
            }

            // The plus button fires the same onBasketClicked callback as addToBasket, so adding
            // the first unit and adding more go through one handler.
            this.btnPlus.setOnClickListener {
                catalogItemListener?.onBasketClicked(catalog)
            }

            this.btnMinus.setOnClickListener {
                catalogItemListener?.onDecreaseClicked(catalog)
            }

            this.subscribe.setOnClickListener {
                catalogItemListener?.onSubscribeClicked(catalog)
            }
        }
    }


    fun bind(catalog: CatalogItemUi) {
        binding.apply {

            this@CatalogLinearViewHolder.catalog = catalog

            // A null availableQuantity counts as 0, which treats the item as out of stock. For
            // example, available 5 with cart 2 shows the quantity group reading "2". Available 5
            // with cart 0 shows addToBasket. Available null shows only the subscribe button.
            if (catalog.availableQuantity ?: 0 > 0) {
                if (catalog.cartQuantity > 0) {
                    groupQuantity.visibility = View.VISIBLE
                    tvQuantity.text = catalog.cartQuantity.toString()

                    addToBasket.isVisible = false
                    subscribe.isVisible = false
                } else {
                    groupQuantity.visibility = View.GONE
                    addToBasket.visibility = View.VISIBLE

                    subscribe.isVisible = false
                }

            } else {
                groupQuantity.visibility = View.GONE
                addToBasket.visibility = View.GONE
                subscribe.isVisible = true
                // The label follows the current state, so an item the user already subscribed to
                // offers the unsubscribe action.
                binding.subscribe.text = if (catalog.isSubscribed) {
                    containerView.resources.getString(R.string.unsubscribe_action)
                } else {
                    containerView.resources.getString(R.string.subscribe_action)
                }
            }

            progressBar.visibility = View.GONE

            ImageLoadingUtils.loadImgIntoView(
                catalog.image,
                imgProduct
            )

            // здесь скрываем
            imgFavorite.isVisible = showControls
            imgFavorite.isSelected = catalog.isFavorite

            // здесь скрываем
            tvDiscount.isVisible = catalog.isFrontSale == 1
            // The old-price text below is built and set whether or not priceOld is null; only the
            // visibility of its group depends on it.
            groupPriceOld.isVisible = catalog.priceOld != null
            val oldPriceText = containerView.resources.getString(R.string.common_price_ru, catalog.priceOld)
            val spannableOldPriceText = SpannableString(oldPriceText)
            // The strikethrough covers the whole formatted string, from index 0 to its length.
            spannableOldPriceText.setSpan(StrikethroughSpan(), 0, oldPriceText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textPriceOld.text = spannableOldPriceText
            textPrice.text = containerView.resources.getRuFormattedPriceOrNewString(catalog.price)

            // With zero responses, the rating and count are replaced by a "no responses" label.
            // Otherwise the plural resource picks the word form from the count, which also fills
            // the format argument.
            if (catalog.responses == 0) {
                groupResponses.visibility = View.GONE
                textNoResponses.visibility = View.VISIBLE
            } else {
                groupResponses.visibility = View.VISIBLE
                textNoResponses.visibility = View.GONE
                textResponses.text = containerView.resources.getQuantityString(
                    R.plurals.responses,
                    catalog.responses,
                    catalog.responses
                )
                viewRating.setRating(catalog.rating)
            }

            textName.text = catalog.name

            // The list is capped at SPECIFICATIONS_COUNT entries: five specifications show the
            // first three, two show both, and none submits an empty list.
            detailsAdapter.submitList(
                if (catalog.specifications.size >= SPECIFICATIONS_COUNT) {
                    catalog.specifications.subList(0, SPECIFICATIONS_COUNT)
                } else {
                    catalog.specifications.subList(0, catalog.specifications.size)
                }
            )
        }
    }

    companion object {
        private const val SPECIFICATIONS_COUNT = 3
    }
}

/*
 * Shows one catalog item in a grid cell. Click listeners are set once in init, and bind records
 * the current item and updates the purchase controls, prices and rating. The handlers read the
 * item through the catalog field, so a recycled holder always reports the item it displays now.
 * bind must run before any click can reach the handlers.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogGridBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getRuFormattedPriceOrNewString
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class CatalogGridViewHolder(
    val containerView: View,
    private val catalogItemListener: CatalogAdapter.CatalogItemListener?,
    private val catalogListListener: CatalogAdapter.CatalogListListener?,
    private val showControls: Boolean
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Reassigned on every bind. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var catalog: CatalogItemUi
    private val binding = ItemCatalogGridBinding.bind(containerView)

    /**
     * Listeners are attached once per holder, not per bind, so recycling never stacks duplicate
     * handlers.
     */
    init {
        binding.imgFavorite.setOnClickListener {
            catalogItemListener?.onFavoriteClicked(catalog)
        }

        containerView.setOnClickListener {
            catalogListListener?.onItemClicked(catalog)
        }

        binding.addToBasket.setOnClickListener {
            catalogItemListener?.onBasketClicked(catalog)
        }

        // The plus button uses the same callback as the add-to-basket button, so adding the first
        // unit and adding another unit go through the same path.
        binding.btnPlus.setOnClickListener {
            catalogItemListener?.onBasketClicked(catalog)
        }

        binding.btnMinus.setOnClickListener {
            catalogItemListener?.onDecreaseClicked(catalog)
        }

        binding.subscribe.setOnClickListener {
            catalogItemListener?.onSubscribeClicked(catalog)
        }
    }

    fun bind(catalog: CatalogItemUi) = with(binding) {
        this@CatalogGridViewHolder.catalog = catalog
        // A null availableQuantity counts as out of stock. Exactly one control shows: with 3
        // available and 0 in the cart, the add button; with 3 available and 2 in the cart, the
        // stepper reading "2"; with 0 or null available, the subscribe button, labelled from
        // isSubscribed.
        if ((catalog.availableQuantity ?: 0) > 0) {
            if (catalog.cartQuantity > 0) {
                groupQuantity.visibility = View.VISIBLE
                tvQuantity.text = catalog.cartQuantity.toString()
                addToBasket.visibility = View.GONE
                subscribe.visibility = View.GONE
            } else {
                groupQuantity.visibility = View.GONE
                addToBasket.visibility = View.VISIBLE
                subscribe.visibility = View.GONE
            }
        } else {
            groupQuantity.visibility = View.GONE
            addToBasket.visibility = View.GONE
            subscribe.visibility = View.VISIBLE
            subscribe.text = if (catalog.isSubscribed) {
                containerView.resources.getString(R.string.unsubscribe_action)
            } else containerView.resources.getString(R.string.subscribe_action)
        }

        progressBar.visibility = View.GONE
        ImageLoadingUtils.loadImgIntoView(catalog.image, imgProduct)
        // showControls hides only the favorite icon; the purchase controls still follow stock and
        // cart state.
        imgFavorite.visibility = if (showControls) View.VISIBLE else View.GONE
        imgFavorite.isSelected = catalog.isFavorite
        // The discount badge appears only when isFrontSale equals exactly 1.
        tvDiscount.visibility = if (catalog.isFrontSale == 1) View.VISIBLE else View.GONE
        groupPriceOld.visibility = if (catalog.priceOld == null) View.GONE else View.VISIBLE

        // The old-price text is built even when priceOld is null, but its group is then hidden.
        // The strikethrough spans the whole formatted string.
        val priceOld = containerView.resources.getString(R.string.common_price_ru, catalog.priceOld)
        val spannable = SpannableString(priceOld)
        spannable.setSpan(StrikethroughSpan(), 0, priceOld.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textPriceOld.text = spannable

        textPrice.text =
            containerView.resources.getRuFormattedPriceOrNewString(catalog.price)
        textName.text = catalog.name
        // With zero responses a placeholder shows instead. Otherwise the count is passed both to
        // choose the plural form and as the format argument, so 5 responses picks the form for 5
        // and prints 5.
        if (catalog.responses == 0) {
            groupResponses.visibility = View.GONE
            textNoResponses.visibility = View.VISIBLE
        } else {
            textNoResponses.visibility = View.GONE
            groupResponses.visibility = View.VISIBLE
            textResponses.text = containerView.resources.getQuantityString(
                R.plurals.responses,
                catalog.responses,
                catalog.responses
            )
            // The rating is set only in this branch; when there are zero responses the whole group
            // is hidden, so a rating left over from a recycled row is never seen.
            viewRating.setRating(catalog.rating)
        }
    }
}

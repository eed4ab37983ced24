/*
 * Shows a list of products, each in a review card view. Clicks on a review form come back to the
 * holder as a listener callback, and the holder reports the product id and review type to the
 * lambda given to the adapter. ListAdapter diffs each new list against the old one to decide which
 * rows change.
 */
package ru.tormerix.mobileapp.presentation.main.game.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.databinding.ItemProductReviewOneBinding
import ru.tormerix.mobileapp.presentation.views.review.FourReviewsView

class ProductReviewAdapter(
    private val onReviewClick: (productId: String, reviewType: ReviewType) -> Unit
) : ListAdapter<MainProduct.Product, ProductReviewAdapter.ProductReviewViewHolder>(DIFF) {

    companion object {
        /**
         * A row counts as the same item when its id matches. It is redrawn only when data-class
         * equality reports that its contents changed.
         */
        private val DIFF = object : DiffUtil.ItemCallback<MainProduct.Product>() {

            override fun areItemsTheSame(
                oldItem: MainProduct.Product,
                newItem: MainProduct.Product
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MainProduct.Product,
                newItem: MainProduct.Product
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductReviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val viewBinding = ItemProductReviewOneBinding.inflate(inflater, parent, false)
        return ProductReviewViewHolder(viewBinding, onReviewClick)
    }

    override fun onBindViewHolder(holder: ProductReviewViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product)
    }

    inner class ProductReviewViewHolder(
        private val binding: ItemProductReviewOneBinding,
        private val onReviewClick: (productId: String, reviewType: ReviewType) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root), FourReviewsView.OnFormClickListener {

        fun bind(product: MainProduct.Product) {
            binding.viewCardReview.apply {
                imageLink = product.image
                productName = product.name ?: ""
                productId = product.id
                reviewsList = product.reviews
                // The holder registers itself as the card's form-click listener. Because of this,
                // one holder keeps serving whichever product it was last bound to.
                setCallback(this@ProductReviewViewHolder)
            }
        }

        override fun onFormClick(type: ReviewType) {
            // The id is read back from the card rather than captured in bind. It is therefore
            // always the id set by the most recent bind.
            onReviewClick(binding.viewCardReview.productId.orEmpty(), type)
        }
    }
}

/*
 * Shows product description entries in a RecyclerView, each row with a title, description text and
 * an image. Submitted lists are diffed through DIFF_UTIL; onCreateViewHolder inflates the row
 * layout and onBindViewHolder hands the item at a position to the holder's bind.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.model.CatalogItemDescription
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductDescriptionBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ProductDescriptionAdapter : ListAdapter<CatalogItemDescription, ProductDescriptionAdapter.ProductDescriptionViewHolder>(DIFF_UTIL) {

    class ProductDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(data: CatalogItemDescription) {
            // A binding is created from itemView on every bind rather than being stored in the
            // holder.
            with(ItemAboutProductDescriptionBinding.bind(itemView)) {
                textTitle.text = data.title
                textDescription.text = data.description
                // Passes a placeholder drawable along with the image source.
                ImageLoadingUtils.loadImgIntoViewDefault(
                    data.image, imgDescription, R.drawable.ic_catalog_description_placeholder
                )
            }
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogItemDescription>() {
            // Identity is full equality, so an item with any changed field is diffed as a removal
            // plus an insertion rather than a change.
            override fun areItemsTheSame(oldItem: CatalogItemDescription, newItem: CatalogItemDescription) = oldItem == newItem

            override fun areContentsTheSame(oldItem: CatalogItemDescription, newItem: CatalogItemDescription) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDescriptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_about_product_description, parent, false
        )
        return ProductDescriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductDescriptionViewHolder, position: Int) = holder.bind(getItem(position))
}

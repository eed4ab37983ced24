/*
 * Holds one category tile: bind stores the category and fills in its name and image, and one click
 * listener, set when the holder is created, reports the category bound last.
 */
package ru.tormerix.mobileapp.presentation.main.main.withproducts

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.mobileapp.databinding.ItemCategoryGridBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class CategoryGridViewHolder(itemView: View, private val onItemClicked: (CatalogCategory) -> (Unit)) : RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned only in bind, so the tile must be bound before it is clicked or reading this
     * throws. After the holder is reused, it refers to the newest category.
     */
    private lateinit var item: CatalogCategory
    private val binding = ItemCategoryGridBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            onItemClicked(item)
        }
    }

    fun bind(catalogItem: CatalogCategory) {
        item = catalogItem
        binding.textName.text = catalogItem.name
        ImageLoadingUtils.loadImgIntoView(catalogItem.photo, binding.imgCategory)
    }
}

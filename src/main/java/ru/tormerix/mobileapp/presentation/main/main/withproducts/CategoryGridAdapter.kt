/*
 * Shows catalog categories as a grid of tiles, each inflated from item_category_grid and bound to
 * a CategoryGridViewHolder. ListAdapter compares submitted lists with DIFF_UTIL, keeping tiles
 * whose ids match and rebinding only those whose categories are unequal. The click callback given
 * to the constructor is handed to every holder, which calls it with the category that holder
 * currently shows.
 */
package ru.tormerix.mobileapp.presentation.main.main.withproducts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.mobileapp.R

class CategoryGridAdapter(private val onItemClicked: (CatalogCategory) -> (Unit)) : ListAdapter<CatalogCategory, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogCategory>() {
            override fun areItemsTheSame(oldItem: CatalogCategory, newItem: CatalogCategory): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CatalogCategory, newItem: CatalogCategory): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_category_grid,
            parent,
            false
        )
        return CategoryGridViewHolder(view, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The type check guards the cast. Since onCreateViewHolder only creates
        // CategoryGridViewHolder, every non-null item is bound.
        if (item != null && holder is CategoryGridViewHolder) {
            holder.bind(item)
        }
    }
}

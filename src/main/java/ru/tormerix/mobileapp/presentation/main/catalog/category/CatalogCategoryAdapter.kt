/*
 * Shows catalog categories as rows inflated from the item layout, each showing the category's
 * name, and reports row taps to a listener given by the owner. Lists arrive through submitList,
 * and the DiffUtil callback decides which rows changed and need rebinding. Each view holder sets
 * its click handler once, when it is created, and finds the tapped category only at tap time.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogCategoryBinding

class CatalogCategoryAdapter(
    private val categoryListener: CatalogCategoryListener,
) : ListAdapter<CatalogCategory, CatalogCategoryAdapter.CatalogCategoryViewHolder>(DIFF_UTIL) {

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; passing parent still
     * gives the row layout params that fit the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogCategoryViewHolder {
        return CatalogCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_catalog_category,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CatalogCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CatalogCategoryViewHolder(
        val containerView: View,
    ) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.setOnClickListener {
                // The category is looked up by the holder's current position at tap time rather
                // than kept from bind, so after a list update the tap reports whatever now sits in
                // that row.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    categoryListener.onCategoryClicked(getItem(position))
                }
            }
        }

        fun bind(category: CatalogCategory) {
            // The binding is created over the existing itemView on every bind without inflating
            // anything new.
            ItemCatalogCategoryBinding.bind(itemView).apply {
                textCatalogCategory.text = category.name
            }
        }
    }

    interface CatalogCategoryListener {
        fun onCategoryClicked(category: CatalogCategory)
    }

    companion object {
        // Items match by id; contents match by full equality
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogCategory>() {
            override fun areItemsTheSame(oldItem: CatalogCategory, newItem: CatalogCategory): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CatalogCategory, newItem: CatalogCategory): Boolean =
                oldItem == newItem
        }
    }

}

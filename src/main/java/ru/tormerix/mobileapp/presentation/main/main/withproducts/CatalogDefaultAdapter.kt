/*
 * Shows catalog products in a RecyclerView, with one row layout for the whole list chosen by the
 * CatalogViewType given at construction. ListAdapter diffs each submitted list through DIFF_UTIL,
 * matching rows by id and rebinding them when the items are unequal. updateItem changes the
 * favourite and cart state of one shown row in place. Both listeners and showControls are passed
 * unchanged to every view holder the adapter creates.
 */
package ru.tormerix.mobileapp.presentation.main.main.withproducts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogGridViewHolder
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogLinearViewHolder
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType

class CatalogDefaultAdapter(
    private val adapterType: CatalogViewType,
    private val catalogItemListener: CatalogAdapter.CatalogItemListener?,
    private val catalogListListener: CatalogAdapter.CatalogListListener?,
    private val showControls: Boolean = true
) : ListAdapter<CatalogItemUi, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows keep their identity across submitted lists when their ids match, and a row is
         * rebound only when its old and new items are not equal by equals.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogItemUi>() {
            override fun areItemsTheSame(oldItem: CatalogItemUi, newItem: CatalogItemUi): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CatalogItemUi, newItem: CatalogItemUi): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder in one adapter has the same class and layout, fixed
        // by adapterType. SimilarGrid reuses CatalogGridViewHolder with its own layout, so
        // onBindViewHolder binds it on the grid branch.
        return when (adapterType) {
            is CatalogViewType.CatalogGrid -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_catalog_grid,
                    parent,
                    false
                )
                CatalogGridViewHolder(view, catalogItemListener, catalogListListener, showControls)
            }

            is CatalogViewType.CatalogLinear -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_catalog_linear,
                    parent,
                    false
                )
                CatalogLinearViewHolder(view, catalogItemListener, catalogListListener, showControls)
            }
            is CatalogViewType.SimilarGrid -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_similar_grid,
                    parent,
                    false
                )
                CatalogGridViewHolder(view, catalogItemListener, catalogListListener, showControls)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders of any other class are left unbound.
        if (item != null) {
            when (holder) {
                is CatalogGridViewHolder -> {
                    holder.bind(item)
                }

                is CatalogLinearViewHolder -> {
                    holder.bind(item)
                }
            }
        }
    }

    fun updateItem(catalog: CatalogItemUi) {
        // Finds the shown row by id; when no row has that id, the call does nothing.
        val item = getCurrentList().firstOrNull { it.id == catalog.id }
        if (item == null) {
            return
        }
        // The object already in the current list is changed in place, so a later diff against that
        // list would see no change. The explicit notifyItemChanged is what redraws the row: if the
        // item with this id sits at index 3, only row 3 is rebound.
        item.isFavorite = catalog.isFavorite
        item.cartQuantity = catalog.cartQuantity
        notifyItemChanged(getCurrentList().indexOf(item))
    }
}

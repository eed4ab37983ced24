/*
 * Pages catalog items into a RecyclerView, picking one layout and one holder class for every row
 * from the adapter's CatalogViewType rather than from per-position view types. The diff callback
 * matches rows by id and compares their contents by equality. Both listeners and showControls are
 * handed unchanged to each holder, and the holder fires the callbacks on clicks. updateItem
 * patches a loaded item's state in place and asks for that row to be redrawn.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType

class CatalogAdapter(
    private val adapterType: CatalogViewType,
    private val catalogItemListener: CatalogItemListener?,
    private val catalogListListener: CatalogListListener?,
    private val showControls: Boolean = true
) :
    PagingDataAdapter<CatalogItemUi, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows with the same id count as the same item, so a changed item is rebound rather than
         * removed and reinserted; whether contents changed is judged by CatalogItemUi's equals.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogItemUi>() {
            override fun areItemsTheSame(
                oldItem: CatalogItemUi,
                newItem: CatalogItemUi
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CatalogItemUi,
                newItem: CatalogItemUi
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is ignored, so every row in one adapter uses the same layout.
        // SimilarGrid reuses CatalogGridViewHolder, so item_similar_grid must contain every view
        // that ItemCatalogGridBinding binds.
        return when (adapterType) {
            is CatalogViewType.CatalogGrid -> {
                CatalogGridViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_grid, parent, false),
                    catalogItemListener,
                    catalogListListener,
                    showControls
                )
            }
            is CatalogViewType.CatalogLinear -> {
                CatalogLinearViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_linear, parent, false),
                    catalogItemListener,
                    catalogListListener,
                    showControls
                )
            }
            is CatalogViewType.SimilarGrid -> {
                CatalogGridViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_similar_grid, parent, false),
                    catalogItemListener,
                    catalogListListener,
                    showControls
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder row that is not loaded yet, and such a row is
        // left unbound.
        val catalogItem = getItem(position) ?: return

        // Any other holder type is silently not bound.
        when (holder) {
            is CatalogGridViewHolder -> holder.bind(catalogItem)
            is CatalogLinearViewHolder -> holder.bind(catalogItem)
        }
    }

    fun updateItem(catalog: CatalogItemUi) {
        // Only the currently loaded snapshot is searched, so an item that is not loaded is
        // ignored. Only the favorite, cart quantity and subscription fields are taken from the
        // argument.
        val currentItem = snapshot().items.find { it.id == catalog.id } ?: return
        currentItem.isFavorite = catalog.isFavorite
        currentItem.cartQuantity = catalog.cartQuantity
        currentItem.isSubscribed = catalog.isSubscribed
        // The row's position is found again so that notifyItemChanged rebinds it, and the rebind
        // reads the fields just updated.
        notifyItemChanged(snapshot().items.indexOf(currentItem))
    }

    /**
     * The holders call these from their control buttons, always with the item they currently show.
     */
    interface CatalogItemListener {
        fun onFavoriteClicked(catalog: CatalogItemUi)
        fun onBasketClicked(catalog: CatalogItemUi)
        fun goToBasketClicked(catalog: CatalogItemUi)
        fun onDecreaseClicked(catalog: CatalogItemUi)
        fun onSubscribeClicked(item: CatalogItemUi)
    }

    interface CatalogListListener {
        fun onItemClicked(catalog: CatalogItemUi)
    }
}

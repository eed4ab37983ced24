/*
 * Shows a product's shops as rows with their names and reports the tapped shop to a LinkListener.
 * Each view holder registers one click listener when it is created and reads the shop stored by
 * the latest bind, so a recycled row reports its current item. Rows are diffed by shop url.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.model.CatalogShop
import ru.tormerix.mobileapp.databinding.ItemMarketBinding

class MarketAdapter(
    private val linkListener: ProductMarketsAdapter.LinkListener
) : ListAdapter<CatalogShop, MarketAdapter.LinkViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val binding = ItemMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LinkViewHolder(binding, linkListener)
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class LinkViewHolder(
        val binding: ItemMarketBinding,
        linkListener: ProductMarketsAdapter.LinkListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Must be set by bind before a click arrives, since the click listener reads it only at
         * click time.
         */
        private lateinit var link: CatalogShop

        init {
            itemView.setOnClickListener {
                linkListener.onLinkClicked(link)
            }
        }

        fun bind(link: CatalogShop) {
            this.link = link

            with(binding) {
                textMarketName.text = link.name
            }
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogShop>() {

            override fun areItemsTheSame(oldItem: CatalogShop, newItem: CatalogShop): Boolean {
                // Shops with the same url count as the same row, so a changed name updates that
                // row instead of replacing it.
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: CatalogShop, newItem: CatalogShop): Boolean {
                return oldItem == newItem
            }
        }
    }
}

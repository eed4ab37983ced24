/*
 * Renders the text blocks of one catalog response (pros, cons and general comment) as a
 * RecyclerView list. Items arrive through submitList, and DiffUtil matches them by their title
 * resource. Each ViewHolder fills a title and a body from one Content value, and hides the title
 * when the item asks for that.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.databinding.ItemResponseDetailsContentBinding
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseSection

class ResponseContentAdapter : ListAdapter<CatalogResponseSection.Content, ResponseContentAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatalogResponseSection.Content>() {
            // Identity is the title resource id, which is unique within a list because
            // contentFromDomain emits at most one item for each of its three titles.
            override fun areItemsTheSame(oldItem: CatalogResponseSection.Content, newItem: CatalogResponseSection.Content): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: CatalogResponseSection.Content, newItem: CatalogResponseSection.Content): Boolean {
                // Data class equality covers title, text and header visibility, so a change to any
                // of them rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        val binding = ItemResponseDetailsContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(val binding: ItemResponseDetailsContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CatalogResponseSection.Content) {
            with(binding) {
                titleText.setText(data.title)
                titleText.isVisible = data.isHeaderVisible
                contentText.text = data.text
            }
        }

    }
}

/*
 * Shows catalog specifications as name and value rows in a RecyclerView. Each submitted list is
 * diffed with DIFF_UTIL, new rows inflate item_catalog_specification, and each view holder writes
 * a specification's name and value into its two text views.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.model.CatalogSpecification
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogSpecificationBinding

class CatalogItemSpecificationAdapter : ListAdapter<CatalogSpecification, CatalogItemSpecificationAdapter.CatalogItemSpecificationViewHolder>(
    DIFF_UTIL
) {

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogSpecification>() {
            // Rows are matched by name alone, so a specification whose value changes keeps its row
            // and is rebound in place.
            override fun areItemsTheSame(oldItem: CatalogSpecification, newItem: CatalogSpecification): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: CatalogSpecification, newItem: CatalogSpecification): Boolean {
                // Uses CatalogSpecification's equals, so any difference it reports makes the row
                // rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemSpecificationViewHolder {
        // Passing false for attachToRoot is required because RecyclerView attaches the item view
        // itself.
        return CatalogItemSpecificationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_specification, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CatalogItemSpecificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CatalogItemSpecificationViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        /**
         * The binding is created once per holder and reused on every later bind call.
         */
        private val binding = ItemCatalogSpecificationBinding.bind(containerView)

        fun bind(catalogSpecification: CatalogSpecification) {
            binding.textCatalogDetail.text = catalogSpecification.name
            binding.textCatalogDetailDescription.text = catalogSpecification.value
        }
    }


}

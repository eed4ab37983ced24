/*
 * Lists title/value rows of a product's or a receipt's specifications.
 */
package ru.tormerix.mobileapp.presentation.product.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.Specification
import ru.tormerix.mobileapp.databinding.ItemCatalogDetailsSpecificationBinding

class SpecificationsAdapter :
    ListAdapter<Specification, SpecificationsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Specification>() {
        override fun areItemsTheSame(oldItem: Specification, newItem: Specification) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: Specification, newItem: Specification) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCatalogDetailsSpecificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(private val binding: ItemCatalogDetailsSpecificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Specification) {
            binding.textTitle.text = item.title
            binding.textCharacteristic.text = item.value
        }
    }
}

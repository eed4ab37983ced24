/*
 * Renders a mixed list of MainProduct entries, showing products as ProductCardView rows and
 * receipts as status cards, with an optional click callback for each kind. getItemViewType picks a
 * layout id from the item's subtype, onCreateViewHolder inflates that layout and chooses the
 * holder, and onBindViewHolder casts the item to the matching subtype. These three must stay in
 * step when a subtype is added.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemReceiptCardBinding
import ru.tormerix.mobileapp.presentation.utils.getImageRes
import ru.tormerix.mobileapp.presentation.utils.getStatusDescriptionRes
import ru.tormerix.mobileapp.presentation.utils.getStatusRes
import ru.tormerix.mobileapp.presentation.views.ProductCardView

internal class ProductsAdapter(
    private val itemClickListener: ((MainProduct.Product) -> Unit)? = null,
    private val receiptClickListener: ((MainProduct.Receipt) -> Unit)? = null,
) : ListAdapter<MainProduct, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MainProduct>() {

    /**
     * Identity is compared only within one subtype, so a Product and a Receipt never match even
     * when their ids are equal, and DiffUtil treats such a change as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: MainProduct, newItem: MainProduct): Boolean {
        if (oldItem is MainProduct.Product && newItem is MainProduct.Product) {
            return oldItem.id == newItem.id
        }
        if (oldItem is MainProduct.Receipt && newItem is MainProduct.Receipt) {
            return oldItem.id == newItem.id
        }
        return false
    }

    override fun areContentsTheSame(oldItem: MainProduct, newItem: MainProduct): Boolean {
        return oldItem == newItem
    }
}) {

    // Layout ids double as view types
    private val itemType = R.layout.item_product_card
    private val receiptType = R.layout.item_receipt_card

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflated view is used only for the product layout; for the receipt type, the
        // binding inflates its own view.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == itemType) {
            return ViewHolder(view)
        } else {
            val binding = ItemReceiptCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReceiptViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ViewHolder -> holder.bind(item as MainProduct.Product)
            is ReceiptViewHolder -> holder.bind(item as MainProduct.Receipt)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Product is treated as a receipt. For example, a Receipt at
        // position 2 yields R.layout.item_receipt_card.
        return if (getItem(position) is MainProduct.Product) {
            itemType
        } else {
            receiptType
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The click handler is installed once per holder and only when a listener was
            // supplied, so rows without a listener get no click handler. The item is looked up by
            // position at click time, so a reused holder reports its current row.
            itemClickListener?.let { listener ->
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(position)
                    listener(item as MainProduct.Product)
                }
            }
        }

        /**
         * Relies on the root of the product layout being a ProductCardView, which setProduct
         * fills.
         */
        fun bind(item: MainProduct.Product) {
            (itemView as ProductCardView).product = item
        }
    }

    inner class ReceiptViewHolder(val binding: ItemReceiptCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            receiptClickListener?.let { listener ->
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(position)
                    listener(item as MainProduct.Receipt)
                }
            }
        }

        fun bind(item: MainProduct.Receipt) {
            // The image, status label and description all come from the receipt's status, and the
            // title puts item.code into receipt_title_template.
            val imageRes = item.status.getImageRes()
            val statusRes = item.status.getStatusRes()
            val statusDescriptionRes = item.status.getStatusDescriptionRes()
            binding.imgReceipt.setImageResource(imageRes)
            binding.textReceiptTitle.text =
                itemView.context.getString(R.string.receipt_title_template, item.code)
            binding.textStatus.setText(statusRes)
            binding.textDescription.setText(statusDescriptionRes)
        }
    }
}

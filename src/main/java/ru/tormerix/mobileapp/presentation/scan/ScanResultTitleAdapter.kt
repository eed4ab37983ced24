/*
 * Supplies the single header row of a scan results list. It shows the product count as a plural
 * phrase and, if requested, a hint. Callers push a new count through updateProductCount, which
 * rebinds that one row.
 */
package ru.tormerix.mobileapp.presentation.scan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemScanResultTitleBinding

class ScanResultTitleAdapter(
    private val showHint: Boolean = false,
) : RecyclerView.Adapter<ScanResultTitleAdapter.TitleViewHolder>() {

    /**
     * Starts at 0, so until the first update the header shows the zero plural form.
     */
    private var productCount: Int = 0

    fun updateProductCount(count: Int) {
        productCount = count
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val binding = ItemScanResultTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(productCount, showHint)
    }

    /**
     * Always exactly one row, whatever the count.
     */
    override fun getItemCount(): Int = 1

    inner class TitleViewHolder(private val binding: ItemScanResultTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(count: Int, showHint: Boolean) {
            binding.textProductsInReceipt.text = binding.root.context.getString(
                R.string.scan_result_you_have_template,
                binding.root.resources.getQuantityString(R.plurals.products, count, count)
            )

            binding.textHint.isVisible = showHint
        }
    }
}

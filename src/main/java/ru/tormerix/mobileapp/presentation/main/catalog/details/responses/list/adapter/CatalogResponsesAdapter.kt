/*
 * Shows paged response cards from PagingData. Each card shows the author, the date, the shop image
 * and the rating, plus only one text block chosen by priority. A "show all" link appears when more
 * text exists than the card shows. Clicks on the card or the link report the response to the
 * Listener. Clicks on the shop image report its URL, but only when the URL is present.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemResponseCardBinding
import ru.tormerix.mobileapp.presentation.common.extentions.setParsedRating
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class CatalogResponsesAdapter(private val listener: Listener)
    : PagingDataAdapter<CatalogResponse, CatalogResponsesAdapter.ViewHolder>(DIFF_CALLBACK) {

    interface Listener {
        fun onResponseClick(item: CatalogResponse)
        fun onShopClick(shopUrl: String)
    }

    companion object {

        /**
         * With two or more non-null blocks, the link is always shown, because the card displays
         * only one block.
         */
        private const val MIN_BLOCK_COUNT = 2

        /**
         * Both checks use whole-object equality. So any changed field makes DiffUtil treat the row
         * as a removed item plus an inserted one, not as an in-place update.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CatalogResponse> = object : DiffUtil.ItemCallback<CatalogResponse>() {
            override fun areItemsTheSame(oldItem: CatalogResponse, newItem: CatalogResponse) = oldItem == newItem
            override fun areContentsTheSame(oldItem: CatalogResponse, newItem: CatalogResponse) = oldItem == newItem
        }
    }

    /**
     * The title is a string resource id, and it is null for the common comment, which has no
     * heading.
     */
    private data class ContentItem(
        val title: Int?,
        val text: String?
    )

    inner class ViewHolder(val binding: ItemResponseCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The item is looked up when the click happens. getItem returns null for a
                // placeholder, and then the click is ignored.
                val response = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { getItem(it) } ?: return@setOnClickListener
                listener.onResponseClick(response)
            }
            binding.showAllText.setOnClickListener {
                val response = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { getItem(it) } ?: return@setOnClickListener
                listener.onResponseClick(response)
            }
            binding.shopImage.setOnClickListener {
                val response = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { getItem(it) } ?: return@setOnClickListener
                response.shopUrl?.let { listener.onShopClick(it) }
            }
        }

        /**
         * The Boolean result is the value of contentText.post, which says whether the runnable was
         * queued. onBindViewHolder ignores it.
         */
        fun bind(data: CatalogResponse): Boolean = with(binding) {
            val contentItem = determineContentItem(data)
            authorNameText.text = data.nickname
            dateText.text = DateTimeFormatUtils.getFullDate(data.createdAt)
            ImageLoadingUtils.loadImgIntoView(data.shopImage, shopImage)
            ratingBar.setParsedRating(data.rating)
            titleText.isVisible = contentItem?.title != null
            contentItem?.title?.let { titleText.setText(it) }
            contentText.isVisible = contentItem?.text != null
            contentText.text = contentItem?.text
            // The post waits until layout, so lineCount reflects the rendered text. Take a single
            // block that fills maxLines: the link shows. Take a single short block: the link
            // becomes invisible but still keeps its space.
            contentText.post {
                showAllText.isInvisible =
                        getBlocksCount(data) < MIN_BLOCK_COUNT
                                && contentText.lineCount < contentText.maxLines
            }
        }

        /**
         * The priority is pros, then cons, then the common comment. It returns null when all three
         * are null, which hides both the title and the text.
         */
        private fun determineContentItem(response: CatalogResponse): ContentItem? {
            return when {
                response.commentPros != null -> ContentItem(
                    R.string.responses_advantages_title, response.commentPros
                )
                response.commentCons != null -> ContentItem(
                    R.string.responses_disadvantages_title, response.commentCons
                )
                response.commentCommon != null -> ContentItem(null, response.commentCommon)
                else -> null
            }
        }

        /**
         * Counts how many of the three comment fields are non-null, from 0 to 3.
         */
        private fun getBlocksCount(item: CatalogResponse) = listOfNotNull(
            item.commentPros, item.commentCons, item.commentCommon).size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemResponseCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}

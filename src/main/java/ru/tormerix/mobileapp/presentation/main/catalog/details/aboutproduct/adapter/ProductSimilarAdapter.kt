/*
 * Shows a nested grid of similar products inside one row of the details list. Each holder owns a
 * CatalogAdapter that consumes the row's paging data in a coroutine tied to a per-bind job. The
 * outer adapter cancels that job when the view is recycled, and the row's visibility is set from
 * the item count once paging has reached its end.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductSimilarBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.decoration.SimilarProductDecoration
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.PagingLoadStateAdapter

class ProductSimilarAdapter(
    private val catalogListListener: CatalogAdapter.CatalogListListener,
    private val similarAdapterListener: SimilarAdapterListener
) : SingleAdapter<AboutProductUi.Similar>(R.layout.item_about_product_similar) {

    override fun createViewHolder(view: View): SingleViewHolder<AboutProductUi.Similar> {
        return ProductSimilarViewHolder(
            ItemAboutProductSimilarBinding.bind(view),
            catalogListListener,
            similarAdapterListener
        )
    }

    /**
     * Cancelling here stops the paging collection started in bind, since submitData keeps
     * suspending while its data is still active.
     */
    override fun onViewRecycled(holder: SingleViewHolder<AboutProductUi.Similar>) {
        if(holder is ProductSimilarViewHolder){
            holder.cancel()
        }
        super.onViewRecycled(holder)
    }


    inner class ProductSimilarViewHolder(
        binding: ItemAboutProductSimilarBinding,
        catalogListListener: CatalogAdapter.CatalogListListener,
        similarAdapterListener: SimilarAdapterListener
    ) : SingleViewHolder<AboutProductUi.Similar>(binding.root) {

        private var similarData: AboutProductUi.Similar? = null

        private var job: CompletableJob = SupervisorJob()

        /**
         * Being lazy, it is created on first use, which happens in the init block below, so each
         * holder gets its own instance.
         */
        internal val adapter: CatalogAdapter by lazy {
            CatalogAdapter(
                CatalogViewType.SimilarGrid,
                null,
                catalogListListener,
                false
            )
        }

        init {
            binding.recyclerSimilar.adapter =
                adapter.withLoadStateFooter(PagingLoadStateAdapter(R.layout.item_paging_load_state))
            binding.recyclerSimilar.addItemDecoration(SimilarProductDecoration())
            binding.textSimilar.setOnClickListener {
                similarAdapterListener.onSimilarTitleClicked()
            }
            // The item count is only final once appending has reached the end; at that point 0
            // items hides the row and 5 items shows it.
            adapter.addLoadStateListener {
                if (it.append.endOfPaginationReached) {
                    isVisible = adapter.itemCount > 0
                }
            }
        }

        override fun bind(data: AboutProductUi.Similar) {
            // A cancelled job cannot start new coroutines, so each bind needs a fresh
            // SupervisorJob that cancel() can later stop.
            job.cancel()
            job = SupervisorJob()
            CoroutineScope(Dispatchers.Default + job).launch {
                data.similarItems.collectLatest { adapter.submitData(it) }
            }
            similarData = data
        }

        fun cancel(){
            job.cancel()
        }
    }

    /**
     * Callback invoked when the similar products title is tapped.
     */
    interface SimilarAdapterListener {
        fun onSimilarTitleClicked()
    }
}

/*
 * Shows the product preview: a main image, a favorite toggle and a 3D visualization button. Click
 * handlers are set once per view holder and forward to ProductPreviewListener without arguments,
 * so the listener side must already know the product and its link. bind only reflects the state of
 * the given Preview.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductImageBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ProductImageAdapter(
    private val productPreviewListener: ProductPreviewListener
) : SingleAdapter<AboutProductUi.Preview>(R.layout.item_about_product_image) {

    override fun createViewHolder(view: View) : SingleViewHolder<AboutProductUi.Preview> {
        val binding = ItemAboutProductImageBinding.bind(view)

        return ProductImageViewHolder(binding, productPreviewListener)
    }

    inner class ProductImageViewHolder(
        val binding: ItemAboutProductImageBinding,
        private val productPreviewListener: ProductPreviewListener
    ) : SingleAdapter.SingleViewHolder<AboutProductUi.Preview>(binding.root) {

        init {
            binding.imgFavorite.setOnClickListener {
                productPreviewListener.onFavoriteClicked()
            }

            binding.img3dVisualization.setOnClickListener {
                productPreviewListener.on3dVisualizationClicked()
            }
        }

        override fun bind(data: AboutProductUi.Preview) {
            // The selected state sets the look of the favorite icon. A tap does not change it
            // here, so it flips only after new data with a different isFavorite is bound.
            binding.imgFavorite.isSelected = data.isFavorite

            val linkTo3dVisualization = data.linkTo3dVisualization
            // A null, empty or whitespace-only link hides the button with GONE, so it takes no
            // space.
            binding.img3dVisualization.visibility = if (linkTo3dVisualization.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            ImageLoadingUtils.loadImgIntoView(
                data.image,
                binding.imgCatalog
            )
        }
    }

    interface ProductPreviewListener {
        fun onFavoriteClicked()
        fun on3dVisualizationClicked()
    }
}

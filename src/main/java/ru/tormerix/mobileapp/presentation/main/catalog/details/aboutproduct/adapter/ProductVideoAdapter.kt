/*
 * Shows a product video as a rounded preview image and reports taps to a listener along with the
 * video, leaving playback to whoever implements it.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View

import ru.tormerix.domain.catalog.model.CatalogVideo
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductVideoBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ProductVideoAdapter(
    private val videoListener: ProductVideoListener
) : SingleAdapter<AboutProductUi.Video>(R.layout.item_about_product_video) {

    override fun createViewHolder(view: View): SingleViewHolder<AboutProductUi.Video> {
        return ProductVideoViewHolder(ItemAboutProductVideoBinding.bind(view), videoListener)
    }

    inner class ProductVideoViewHolder(
        val binding: ItemAboutProductVideoBinding,
        videoListener: ProductVideoListener
    ) : SingleViewHolder<AboutProductUi.Video>(binding.root) {

        init {
            // The listener is set once per holder and reads the holder's current data at tap time,
            // so after a rebind it reports the new video; a null data is ignored.
            binding.imgVideo.setOnClickListener { getData()?.run{ videoListener.onVideoClicked(video) } }
        }

        override fun bind(data: AboutProductUi.Video) {
            ImageLoadingUtils.loadRoundedImgIntoView(
                data.video.preview,
                binding.imgVideo,
                144.dpToPx
            )
        }
    }

    interface ProductVideoListener {
        fun onVideoClicked(video: CatalogVideo)
    }

}

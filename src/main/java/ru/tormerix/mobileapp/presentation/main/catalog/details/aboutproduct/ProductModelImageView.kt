/*
 * A FrameLayout tile that shows one product model's image with rounded corners. Tapping it marks
 * the tile as selected and then notifies a single change listener.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.tormerix.domain.catalog.model.CatalogItemModel
import ru.tormerix.mobileapp.databinding.ViewProductSelectorBinding
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils

class ProductModelImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isChecked: Boolean = false
    private var onCheckedChangeListener: OnChangeCheckedListener? = null

    val binding = ViewProductSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null assignment is ignored, so the tile keeps its earlier model and image.
     */
    var model: CatalogItemModel? = null
        set(value) {
            if (value == null) return
            field = value
            ImageLoadingUtils.loadRoundedImgIntoView(value.image, binding.imgProduct)
        }

    init {
        // isSelected is set before the listener runs, so the listener already sees this tile as
        // selected.
        setOnClickListener {
            isSelected = true
            onCheckedChangeListener?.onChangeCheckedListener(this, isChecked)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnChangeCheckedListener(listener: OnChangeCheckedListener) {
        onCheckedChangeListener = listener
    }

    fun interface OnChangeCheckedListener {
        fun onChangeCheckedListener(view: ProductModelImageView, isChecked: Boolean)
    }
}

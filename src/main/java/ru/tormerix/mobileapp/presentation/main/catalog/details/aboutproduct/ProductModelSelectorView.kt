/*
 * A wrapping Flexbox row that builds one ProductModelImageView per model and keeps a single one
 * selected. setModels stores the wanted selection and then rebuilds all child tiles. If the wanted
 * model is not in the set, the first model is chosen, or none when the set is empty. Tapping a
 * tile deselects the previous one, records the new one and reports its model through
 * OnModelChangeListener, which is read at click time, so it may be set after setModels.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.tormerix.domain.catalog.model.CatalogItemModel
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx

class ProductModelSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FlexboxLayout(context, attrs, defStyle) {

    private var selectedView: ProductModelImageView? = null
    private var selectedModel: CatalogItemModel? = null

    private var onModelChangeListener: OnModelChangeListener? = null


    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setModels(models: Set<CatalogItemModel>, selectedModel: CatalogItemModel?) {
        this.selectedModel = selectedModel
        addModels(models)
    }

    fun setOnModelChangeListener(listener: OnModelChangeListener) {
        this.onModelChangeListener = listener
    }

    private fun addModels(models: Set<CatalogItemModel>) {
        removeAllViews()
        // Uses equality; for example, models {A, B} with selectedModel null or C results in A
        // being selected.
        if (models.contains(selectedModel).not()) {
            selectedModel = models.firstOrNull()
            selectedView = null
        }
        for (model in models) {
            ProductModelImageView(context).apply {
                // A fresh generated id gives each rebuilt tile a distinct id.
                id = View.generateViewId()
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Tiles get 12 dp on the left and right and no vertical margin, and the row
                    // wraps when it runs out of width.
                    setMargins(12.dpToPx, 0, 12.dpToPx, 0)
                }
                this.model = model
                // selectedView is read when the tap happens, so the previously selected tile is
                // cleared before defaultColorChange records the new one.
                setOnChangeCheckedListener { view, _ ->
                    if (selectedView !== view) selectedView?.isSelected = false
                    defaultColorChange(view)
                }
                // The tile matching the chosen model starts selected and becomes selectedView, so
                // the first tap elsewhere can deselect it.
                if (model == selectedModel) {
                    isSelected = true
                    selectedView = this
                }
            }.also(::addView)
        }
    }

    private fun defaultColorChange(view: ProductModelImageView) {
        selectedModel = view.model
        // Only notifies when the tapped tile has a model; setting the model to null on a tile
        // never clears it, so tiles built here always have one.
        view.model?.let { onModelChangeListener?.onModelChanged(it) }
        selectedView = view
    }

    fun interface OnModelChangeListener {
        fun onModelChanged(model: CatalogItemModel)
    }
}

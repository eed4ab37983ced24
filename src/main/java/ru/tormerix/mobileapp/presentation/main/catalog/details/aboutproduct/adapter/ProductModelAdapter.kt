/*
 * Shows the model selector for a product that has several models. The listener is attached to the
 * selector view once per holder, and each bind passes the full model list together with the
 * selected one.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter

import android.view.View
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemAboutProductModelsBinding
import ru.tormerix.mobileapp.presentation.common.adapters.SingleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.ProductModelSelectorView

/**
 * Список моделей
 */
class ProductModelAdapter(
    private val modelListener: ProductModelSelectorView.OnModelChangeListener
) : SingleAdapter<AboutProductUi.Model>(R.layout.item_about_product_models) {

    override fun createViewHolder(view: View) : SingleViewHolder<AboutProductUi.Model> {
        val binding = ItemAboutProductModelsBinding.bind(view)

        return ProductModelViewHolder(binding, modelListener)
    }

    override fun setData(data: AboutProductUi.Model?) {
        // Visibility is set before the data is passed on: no models or one model gives false, and
        // two or more give true.
        isVisible = (data?.models?.size ?: 0) > 1

        super.setData(data)
    }

    class ProductModelViewHolder(
        val binding: ItemAboutProductModelsBinding,
        modelListener: ProductModelSelectorView.OnModelChangeListener
    ) : SingleAdapter.SingleViewHolder<AboutProductUi.Model>(binding.root) {

        init {
            binding.viewModelSelector.setOnModelChangeListener(modelListener)
        }

        override fun bind(data: AboutProductUi.Model) {
            // Rebinding sends both values again, while the listener set in init stays attached.
            binding.viewModelSelector.setModels(data.models, data.selectedModel)
        }
    }
}

/*
 * Declares what a product details view needs from its host: the similar-products paging flow, the
 * loaded item as LiveData, and callbacks for 3D view, model change, favorite and similar-item
 * clicks.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi

interface CatalogProductListener {
    val similarData: Flow<PagingData<CatalogItemUi>>
    val catalogItemLiveData: LiveData<CatalogItemDetails>

    fun on3dVisualizationClicked()
    fun onChangeModel(catalogId: String)
    fun onChangeFavorite()
    fun onSimilarCategoryClicked()
    fun onSimilarItemClicked(catalogId: String)
}

/*
 * Turns one catalog response into three display sections, a header, a content list and a footer,
 * each published through its own read-only LiveData. The mapping runs once at construction, so
 * later observers get the stored values at once and no further updates follow.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseSection

class CatalogResponseDetailsViewModel(
    private val catalogResponse: CatalogResponse
) : ViewModel() {

    private val _responseHeaderLiveData = MutableLiveData<CatalogResponseSection.Header>()
    val responseHeaderLiveData: LiveData<CatalogResponseSection.Header> = _responseHeaderLiveData.asLiveData()

    private val _responseContentLiveData = MutableLiveData<List<CatalogResponseSection.Content>>()
    val responseContentLiveData: LiveData<List<CatalogResponseSection.Content>> = _responseContentLiveData.asLiveData()

    private val _responseFooterLiveData = MutableLiveData<CatalogResponseSection.Footer>()
    val responseFooterLiveData: LiveData<CatalogResponseSection.Footer> = _responseFooterLiveData.asLiveData()

    /**
     * Uses setValue, which LiveData allows only on the main thread, so this ViewModel must be
     * constructed there.
     */
    init {
        handleResponse()
    }

    /**
     * All three sections come from the same constructor response via the CatalogResponseSection
     * factory functions.
     */
    private fun handleResponse() {
        _responseContentLiveData.value = CatalogResponseSection.contentFromDomain(catalogResponse)
        _responseHeaderLiveData.value = CatalogResponseSection.headerFromDomain(catalogResponse)
        _responseFooterLiveData.value = CatalogResponseSection.footerFromDomain(catalogResponse)
    }

}

/*
 * Contract exposing found products as LiveData and receiving a balance increase after products are
 * added.
 */
package ru.tormerix.mobileapp.presentation.scan

import androidx.lifecycle.LiveData
import ru.tormerix.domain.products.models.MainProduct

interface ScanResultsListener {

    val foundProducts: LiveData<List<MainProduct.Product>>

    fun onAddProductsSuccess(increaseBalance: Int)

}

/*
 * Declares a contract exposing one product's details for observation through LiveData.
 */
package ru.tormerix.mobileapp.presentation.product.fragments

import androidx.lifecycle.LiveData
import ru.tormerix.domain.products.models.MainProduct

interface ProductContract {
    fun getProductDetails(): LiveData<MainProduct.Product>
}

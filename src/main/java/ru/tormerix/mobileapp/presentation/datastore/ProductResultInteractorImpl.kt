/*
 * Stores a "product added" flag and a coin count in a Preferences DataStore and exposes them as a
 * flow for observers. Both public setters funnel into one edit that writes the two keys together,
 * so a success is recorded as true with its coins and marking it seen resets to false and 0.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.models.ProductResultData

class ProductResultInteractorImpl(private val dataStore: DataStore<Preferences>) :
    ProductResultInteractor {

    /**
     * Missing keys, such as on first launch, read as false and 0, which matches the "seen" state.
     */
    override fun getProductResultAddedNew(): Flow<ProductResultData> = dataStore.data.map { preferences ->
        ProductResultData(
            isAddSuccess = preferences[booleanPreferencesKey(KEY_PRODUCT_ADD_SUCCESS)] ?: false,
            coinsAmount = preferences[intPreferencesKey(KEY_PRODUCT_COINS_AMOUNT)] ?: 0
        )
    }

    override suspend fun setProductAddedSuccess(coinsAmount: Int) {
        updateData(true, coinsAmount)
    }

    override suspend fun setProductSuccessSeen() {
        updateData(isProductAdded = false, productCoinsAmount = 0)
    }

    private suspend fun updateData(
        isProductAdded: Boolean,
        productCoinsAmount: Int
    ) {
        // A single edit writes both keys in one transaction, so collectors never observe a flag
        // without its matching amount.
        dataStore.edit { settings ->
            settings.apply {
                this[booleanPreferencesKey(KEY_PRODUCT_ADD_SUCCESS)] = isProductAdded
                this[intPreferencesKey(KEY_PRODUCT_COINS_AMOUNT)] = productCoinsAmount
            }
        }
    }

    companion object {
        /**
         * These strings are the stored key names, so renaming either would stop old saved values
         * from being read.
         */
        private const val KEY_PRODUCT_ADD_SUCCESS = "product_add_success"
        private const val KEY_PRODUCT_COINS_AMOUNT = "KEY_PRODUCT_COINS_AMOUNT"
    }
}

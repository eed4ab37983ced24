/*
 * Turns each Preferences snapshot into a ProductResultData built from two stored values and passes
 * it downstream.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.tormerix.domain.products.models.ProductResultData

private class ProductResultAddedNewCollector(
    private val collector: FlowCollector<ProductResultData>,
    private val addKey: Preferences.Key<Boolean>,
    private val coinsKey: Preferences.Key<Int>,
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Missing keys fall back to false and 0, so an empty store emits ProductResultData(false,
        // 0).
        val data = ProductResultData(value[addKey] ?: false, value[coinsKey] ?: 0)
        collector.emit(data)
    }
}

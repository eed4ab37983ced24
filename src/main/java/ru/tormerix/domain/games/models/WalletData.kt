/*
 * Bundles product list and review targets into one immutable value.
 */
package ru.tormerix.domain.games.models

import ru.tormerix.domain.products.models.MainProduct

data class WalletData(
    val products: List<MainProduct.Product>,
    val reviewTargets: List<ReviewTarget>
)

/*
 * Carries a single flag saying whether a product subscription is on.
 */
package ru.tormerix.domain.catalog.model

data class ProductSubscribe(
    val isSubscribed: Boolean
)

/*
 * Bundles a category id, a product id and a limit and offset page window into one immutable
 * request value.
 */
package ru.tormerix.domain.catalog.responses.model

data class GetResponsesParams(
    val categoryId: String,
    val productId: String,
    val limit: Int,
    val offset: Int,
)

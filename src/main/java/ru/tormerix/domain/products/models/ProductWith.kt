/*
 * Enumerates what may be requested with a product; REVIEWS is its only value.
 */
package ru.tormerix.domain.products.models

enum class ProductWith {
    REVIEWS
}

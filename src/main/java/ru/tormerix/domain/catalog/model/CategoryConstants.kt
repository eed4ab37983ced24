/*
 * Shared fixed category id strings for the novelty and popular categories.
 */
package ru.tormerix.domain.catalog.model

object CategoryConstants {
    const val NOVELTY_ID = "new"
    const val POPULAR_ID = "popular"
}

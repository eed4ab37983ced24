/*
 * Compile-time constants shared by the domain layer: PENNY is an Int and MAX_RATING a Double.
 */
package ru.tormerix.domain.common

object AppConstants {
    const val PENNY = 100
    const val MAX_RATING = 5.0
}

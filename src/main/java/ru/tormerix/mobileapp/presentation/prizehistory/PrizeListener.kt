/*
 * Single-method callback taking a prize id string; being a fun interface, it accepts lambdas.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

fun interface PrizeListener {
    fun onPrizeClick(prizeId: String)
}

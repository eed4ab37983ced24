/*
 * Pairs a raw phone string with the Country it belongs to.
 */
package ru.tormerix.domain.auth.model

data class SendPhoneParams(
    val phone:String,
    val country:Country
)

/*
 * Holds per-country phone masks in which each underscore stands for one digit; the RU and KZ masks
 * are the same string.
 */
package ru.tormerix.domain.auth.model

object PhoneMasks {
    const val PHONE_MASK_RU = "+7 ___ ___-__-__"
    const val PHONE_MASK_EXTENDED_RU = "+_ ___ ___-__-__"
    const val PHONE_MASK_KZ = "+7 ___ ___-__-__"
    const val PHONE_MASK_UA = "+380 __ ___-__-__"
    const val PHONE_MASK_BY = "+375 __ ___-__-__"
}

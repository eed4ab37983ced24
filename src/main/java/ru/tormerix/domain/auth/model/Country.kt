/*
 * Defines a phone input mask per country, where phoneLength counts country-code digits plus mask
 * blanks, e.g. RU 1 + 10 = 11 and UA 3 + 9 = 12.
 */
package ru.tormerix.domain.auth.model

enum class Country(val mask: String, val phoneLength: Int) {
    RU(mask = "+7 ___ ___-__-__", phoneLength = 11),
    KZ(mask = "+7 ___ ___-__-__", phoneLength = 11),
    UA(mask = "+380 __ ___-__-__", phoneLength = 12),
    BY(mask = "+375 __ ___-__-__", phoneLength = 12),
}

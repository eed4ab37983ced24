/*
 * Maps each Country to its string resources (flag emoji, name, dial code, hint, links, price
 * format) and formats phone numbers with a Decoro mask. Getters with a nullable receiver fall back
 * to the RU resource when the country is null. Getters with a non-null receiver use exhaustive
 * whens. formatPhone passes the raw phone through when no country is known.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import ru.tormerix.domain.auth.model.Country
import ru.tormerix.mobileapp.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser

/**
 * A null receiver reaches else, so a missing country shows the RU flag; the three nullable getters
 * below fall back the same way.
 */
val Country?.flagRes: Int
    get() = when (this) {
        Country.RU -> R.string.common_emoji_ru
        Country.KZ -> R.string.common_emoji_kz
        Country.BY -> R.string.common_emoji_by
        Country.UA -> R.string.common_emoji_ua
        else -> R.string.common_emoji_ru
    }

val Country?.countryName: Int
    get() = when (this) {
        Country.RU -> R.string.pick_country_ru
        Country.KZ -> R.string.pick_country_kz
        Country.BY -> R.string.pick_country_by
        Country.UA -> R.string.pick_country_ua
        else -> R.string.pick_country_ru
    }

val Country?.countryCode: Int
    get() = when (this) {
        Country.RU -> R.string.pick_country_ru_code
        Country.KZ -> R.string.pick_country_kz_code
        Country.BY -> R.string.pick_country_by_code
        Country.UA -> R.string.pick_country_ua_code
        else -> R.string.pick_country_ru_code
    }

val Country?.countryPhoneHint: Int
    get() = when (this) {
        Country.RU -> R.string.pick_country_ru_hint
        Country.KZ -> R.string.pick_country_kz_hint
        Country.BY -> R.string.pick_country_by_hint
        Country.UA -> R.string.pick_country_ua_hint
        else -> R.string.pick_country_ru_hint
    }

/**
 * With a non-null receiver the when lists all four constants and has no else, so a new Country
 * value must be mapped here before this compiles.
 */
val Country.phoneHiddenMaskRes: Int
    get() = when (this) {
        Country.RU -> R.string.history_games_winner_info_ru
        Country.KZ -> R.string.history_games_winner_info_kz
        Country.BY -> R.string.history_games_winner_info_by
        Country.UA -> R.string.history_games_winner_info_ua
    }

val Country.personalDataRulesLinkRes: Int
    get() = when (this) {
        Country.RU -> R.string.link_agree_rules_ru
        Country.KZ -> R.string.link_agree_rules_kz
        Country.BY -> R.string.link_agree_rules_by
        Country.UA -> R.string.link_agree_rules_ua
    }

val Country.policyConfLinkRes: Int
    get() = when (this) {
        Country.RU -> R.string.link_conf_rules_ru
        Country.KZ -> R.string.link_conf_rules_kz
        Country.BY -> R.string.link_conf_rules_by
        Country.UA -> R.string.link_conf_rules_ua
    }

val Country.priceWithCurrencyRes: Int
    get() = when (this) {
        Country.RU -> R.string.common_price_ru
        Country.KZ -> R.string.common_price_kz
        Country.BY -> R.string.common_price_by
        Country.UA -> R.string.common_price_ua
    }

/**
 * Builds a new terminated mask from mask on every call, fills it from the front with phone and
 * returns the formatted text with the hardcoded head hidden. A null country returns phone
 * unchanged, or an empty string when phone is null.
 */
fun Country?.formatPhone(phone: String?): String {
    if (this == null) return phone.orEmpty()

    val slots = PhoneNumberUnderscoreSlotsParser().parseSlots(mask)
    val maskFormatter = MaskImpl.createTerminated(slots).apply { setHideHardcodedHead(true) }
    maskFormatter.insertFront(phone)
    return maskFormatter.toString()
}

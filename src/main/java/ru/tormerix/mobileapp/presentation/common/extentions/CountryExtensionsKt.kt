/*
 * Maps a country to the resources shown for it: flag emoji, name, code, phone hint, winner info
 * text, rule links and price format. It also formats phone numbers with the country's mask.
 * Mappers on a nullable receiver fall back to Russia for null. Those on a non-null receiver have
 * no else, so each country needs an entry in all of them.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.annotation.StringRes
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.mobileapp.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser

/**
 * Null and any country without its own branch get the Russian resource, as in the next three
 * mappers.
 */
@StringRes
fun Country?.getFlagRes(): Int =
    when (this) {
        Country.KZ -> R.string.common_emoji_kz
        Country.BY -> R.string.common_emoji_by
        Country.UA -> R.string.common_emoji_ua
        else -> R.string.common_emoji_ru
    }

@StringRes
fun Country?.getCountryName(): Int =
    when (this) {
        Country.KZ -> R.string.pick_country_kz
        Country.BY -> R.string.pick_country_by
        Country.UA -> R.string.pick_country_ua
        else -> R.string.pick_country_ru
    }

@StringRes
fun Country?.getCountryCode(): Int =
    when (this) {
        Country.KZ -> R.string.pick_country_kz_code
        Country.BY -> R.string.pick_country_by_code
        Country.UA -> R.string.pick_country_ua_code
        else -> R.string.pick_country_ru_code
    }

@StringRes
fun Country?.getCountryPhoneHint(): Int =
    when (this) {
        Country.KZ -> R.string.pick_country_kz_hint
        Country.BY -> R.string.pick_country_by_hint
        Country.UA -> R.string.pick_country_ua_hint
        else -> R.string.pick_country_ru_hint
    }

/**
 * Exhaustive without else: adding a country fails to compile until this and the three mappers
 * below cover it.
 */
@StringRes
fun Country.getPhoneHiddenMaskRes(): Int =
    when (this) {
        Country.RU -> R.string.history_games_winner_info_ru
        Country.KZ -> R.string.history_games_winner_info_kz
        Country.BY -> R.string.history_games_winner_info_by
        Country.UA -> R.string.history_games_winner_info_ua
    }

@StringRes
fun Country.getPersonalDataRulesLinkRes(): Int =
    when (this) {
        Country.RU -> R.string.link_agree_rules_ru
        Country.KZ -> R.string.link_agree_rules_kz
        Country.BY -> R.string.link_agree_rules_by
        Country.UA -> R.string.link_agree_rules_ua
    }

@StringRes
fun Country.getPolicyConfLinkRes(): Int =
    when (this) {
        Country.RU -> R.string.link_conf_rules_ru
        Country.KZ -> R.string.link_conf_rules_kz
        Country.BY -> R.string.link_conf_rules_by
        Country.UA -> R.string.link_conf_rules_ua
    }

@StringRes
fun Country.getPriceWithCurrencyRes(): Int =
    when (this) {
        Country.RU -> R.string.common_price_ru
        Country.KZ -> R.string.common_price_kz
        Country.BY -> R.string.common_price_by
        Country.UA -> R.string.common_price_ua
    }

/**
 * With no country the phone comes back unformatted, with null turned into an empty string.
 */
fun Country?.formatPhone(phone: String?): String {
    return if (this == null) {
        phone.orEmpty()
    } else {
        // Parses the mask into slots and creates a terminated mask, which keeps no characters past
        // its last slot.
        PhoneNumberUnderscoreSlotsParser()
            .parseSlots(mask).let(MaskImpl::createTerminated)
            .apply {
                setHideHardcodedHead(true)
                insertFront(phone)
            }
            .toString()
    }
}

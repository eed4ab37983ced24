/*
 * Maps every chest rarity to the resources used to show it: images, names, plurals, descriptions,
 * animations and videos. Each when lists all seven values with no else branch. Adding a rarity
 * therefore fails to compile until every function here handles it. Resource names use material
 * tiers that do not follow the enum names. COMMON is paper, RARE is wood, GOLD_RARE is bronze,
 * LEGENDARY is silver and EPIC is gold. This pairing is the same in every function.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.mobileapp.R

/**
 * Box icon drawable for a rarity. NEW_YEAR and WOMENS_DAY have their own art, not a material tier.
 */
@DrawableRes
fun ChestRarity.getImageRes(): Int = when (this) {
    ChestRarity.COMMON -> R.drawable.ic_box_paper
    ChestRarity.RARE -> R.drawable.ic_box_wood
    ChestRarity.GOLD_RARE -> R.drawable.ic_box_bronze
    ChestRarity.LEGENDARY -> R.drawable.ic_box_silver
    ChestRarity.EPIC -> R.drawable.ic_box_gold
    ChestRarity.NEW_YEAR -> R.drawable.ic_box_new_year
    ChestRarity.WOMENS_DAY -> R.drawable.ic_box_womens_day
}

/**
 * Returns a plurals id, so it must be resolved with a quantity, such as the number of prizes, not
 * as a plain string.
 */
@PluralsRes
fun ChestRarity.getQuantityPrizesRes(): Int = when(this) {
    ChestRarity.COMMON -> R.plurals.chest_details_quantity_paper_prizes_text
    ChestRarity.RARE -> R.plurals.chest_details_quantity_wood_prizes_text
    ChestRarity.GOLD_RARE -> R.plurals.chest_details_quantity_bronze_prizes_text
    ChestRarity.LEGENDARY -> R.plurals.chest_details_quantity_silver_prizes_text
    ChestRarity.EPIC -> R.plurals.chest_details_quantity_gold_prizes_text
    ChestRarity.NEW_YEAR -> R.plurals.chest_details_quantity_new_year_prizes_text
    ChestRarity.WOMENS_DAY -> R.plurals.chest_details_quantity_womens_day_prizes_text
}

/**
 * String resource with the chest's display name for list cards.
 */
@StringRes
fun ChestRarity.getChestCardNameRes(): Int = when (this) {
    ChestRarity.COMMON -> R.string.chest_list_paper
    ChestRarity.RARE -> R.string.chest_list_wood
    ChestRarity.GOLD_RARE -> R.string.chest_list_bronze
    ChestRarity.LEGENDARY -> R.string.chest_list_silver
    ChestRarity.EPIC -> R.string.chest_list_gold
    ChestRarity.NEW_YEAR ->R.string.chest_list_new_year
    ChestRarity.WOMENS_DAY ->R.string.chest_list_womens_day
}

/**
 * The return type is inferred as Int from the drawable ids. This is a separate kit drawable from
 * the box icon above.
 */
@DrawableRes
fun ChestRarity.getKitDrawableRes() = when (this) {
    ChestRarity.COMMON -> R.drawable.ic_chest_kit_paper
    ChestRarity.RARE -> R.drawable.ic_chest_kit_wood
    ChestRarity.GOLD_RARE -> R.drawable.ic_chest_kit_bronze
    ChestRarity.LEGENDARY -> R.drawable.ic_chest_kit_silver
    ChestRarity.EPIC -> R.drawable.ic_chest_kit_gold
    ChestRarity.NEW_YEAR -> R.drawable.ic_chest_kit_new_year
    ChestRarity.WOMENS_DAY -> R.drawable.ic_chest_kit_womens_day
}

/**
 * Descriptive text for the chest list. The return type is inferred as Int.
 */
@StringRes
fun ChestRarity.getDescriptionRes() = when (this) {
    ChestRarity.COMMON -> R.string.chest_list_paper_chest_description
    ChestRarity.RARE -> R.string.chest_list_wood_chest_description
    ChestRarity.GOLD_RARE -> R.string.chest_list_bronze_chest_description
    ChestRarity.LEGENDARY -> R.string.chest_list_silver_chest_description
    ChestRarity.EPIC -> R.string.chest_list_gold_chest_description
    ChestRarity.NEW_YEAR -> R.string.chest_list_new_year_chest_description
    ChestRarity.WOMENS_DAY -> R.string.chest_list_womens_day_chest_description
}

/**
 * Raw resource holding the spinning chest animation for each rarity.
 */
@RawRes
fun ChestRarity.getAnimationRawRes() = when (this) {
    ChestRarity.COMMON -> R.raw.chest_paper_spin
    ChestRarity.RARE -> R.raw.chest_wood_spin
    ChestRarity.GOLD_RARE -> R.raw.chest_bronze_spin
    ChestRarity.LEGENDARY -> R.raw.chest_silver_spin
    ChestRarity.EPIC -> R.raw.chest_gold_spin
    ChestRarity.NEW_YEAR -> R.raw.chest_new_year_spin
    ChestRarity.WOMENS_DAY -> R.raw.chest_womens_day_spin
}

/**
 * Returns a string id whose value is a folder name for the spin animation. It follows the same
 * rarity pairing as the raw animation above.
 */
@StringRes
fun ChestRarity.getAnimationFolderNameRes() = when (this) {
    ChestRarity.COMMON -> R.string.animation_folder_paper_spin
    ChestRarity.RARE -> R.string.animation_folder_wood_spin
    ChestRarity.GOLD_RARE -> R.string.animation_folder_bronze_spin
    ChestRarity.LEGENDARY -> R.string.animation_folder_silver_spin
    ChestRarity.EPIC -> R.string.animation_folder_gold_spin
    ChestRarity.NEW_YEAR -> R.string.animation_folder_new_year_spin
    ChestRarity.WOMENS_DAY -> R.string.animation_folder_womens_day_spin
}

/**
 * Title string used when a chest of this rarity is opened.
 */
@StringRes
fun ChestRarity.getOpenChestTitleRes(): Int = when(this) {
    ChestRarity.COMMON -> R.string.chest_prize_paper_chest
    ChestRarity.RARE -> R.string.chest_prize_wood_chest
    ChestRarity.GOLD_RARE -> R.string.chest_prize_bronze_chest
    ChestRarity.LEGENDARY -> R.string.chest_prize_silver_chest
    ChestRarity.EPIC -> R.string.chest_prize_gold_chest
    ChestRarity.NEW_YEAR -> R.string.chest_prize_new_year_chest
    ChestRarity.WOMENS_DAY -> R.string.chest_prize_womens_day_chest
}

/**
 * String naming the prize found in a chest of this rarity.
 */
@StringRes
fun ChestRarity.getPrizeInBoxRes() : Int = when(this) {
    ChestRarity.COMMON -> R.string.chest_prize_in_paper_chest
    ChestRarity.RARE -> R.string.chest_prize_in_wood_chest
    ChestRarity.GOLD_RARE -> R.string.chest_prize_in_bronze_chest
    ChestRarity.LEGENDARY -> R.string.chest_prize_in_silver_chest
    ChestRarity.EPIC -> R.string.chest_prize_in_gold_chest
    ChestRarity.NEW_YEAR -> R.string.chest_prize_in_new_year_chest
    ChestRarity.WOMENS_DAY -> R.string.chest_prize_in_womens_day_chest
}

/**
 * Raw video resource played for opening a chest of this rarity.
 */
@RawRes
fun ChestRarity.getOpenChestVideoRes() : Int = when(this) {
    ChestRarity.COMMON -> R.raw.open_paper_chest
    ChestRarity.RARE -> R.raw.open_wood_chest
    ChestRarity.GOLD_RARE -> R.raw.open_bronze_chest
    ChestRarity.LEGENDARY -> R.raw.open_silver_chest
    ChestRarity.EPIC -> R.raw.open_gold_chest
    ChestRarity.NEW_YEAR -> R.raw.open_new_year_chest
    ChestRarity.WOMENS_DAY -> R.raw.open_womens_day_chest
}

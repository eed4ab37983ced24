/*
 * Maps each review type to string and drawable resources for its icon, form title, checked title,
 * done text and link. NONE gets the common empty string for texts and null for icons and links.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R

/**
 * Returns null only for NONE, so callers must handle a missing icon.
 */
fun ReviewType.getImgResId(): Int? {
	return when (this) {
		ReviewType.SHORTS -> R.drawable.ic_shorts
		ReviewType.COMMENT -> R.drawable.ic_comment
		ReviewType.INSTA -> R.drawable.ic_instagram
		ReviewType.YOUTUBE -> R.drawable.ic_youtube
		ReviewType.NONE -> null
	}
}

/**
 * Never returns null; NONE maps to the common empty string, and the checked-title and done-text
 * getters below follow the same rule.
 */
fun ReviewType.getTitleResId(): Int {
	return when (this) {
		ReviewType.SHORTS -> R.string.form_title_shorts
		ReviewType.COMMENT -> R.string.form_title_comment
		ReviewType.INSTA -> R.string.form_title_instagram
		ReviewType.YOUTUBE -> R.string.form_title_youtube
		ReviewType.NONE -> R.string.common_empty
	}
}

fun ReviewType.getCheckedTitleResId(): Int {
	return when (this) {
		ReviewType.SHORTS -> R.string.review_checked_shorts
		ReviewType.COMMENT -> R.string.review_checked_comment
		ReviewType.INSTA -> R.string.review_checked_instagram
		ReviewType.YOUTUBE -> R.string.review_checked_youtube
		ReviewType.NONE -> R.string.common_empty
	}
}

fun ReviewType.getAboutResId(): Int {
	return when (this) {
		ReviewType.SHORTS -> R.string.review_done_shorts
		ReviewType.COMMENT -> R.string.review_done_comment
		ReviewType.INSTA -> R.string.review_done_instagram
		ReviewType.YOUTUBE -> R.string.review_done_youtube
		ReviewType.NONE -> R.string.common_empty
	}
}

/**
 * COMMENT and NONE have no link and return null; each of the other three types has its own link
 * string.
 */
fun ReviewType.getLinkForReview(): Int? {
	return when (this) {
		ReviewType.SHORTS -> R.string.link_shorts
		ReviewType.COMMENT -> null
		ReviewType.INSTA -> R.string.link_photo
		ReviewType.YOUTUBE -> R.string.link_youtube
		ReviewType.NONE -> null
	}
}

/**
 * Same as getImgResId, except that COMMENT also returns null, so it gives an icon only to the
 * types that have a link.
 */
fun ReviewType.getImgResIdForReview(): Int? {
	return when (this) {
		ReviewType.SHORTS -> R.drawable.ic_shorts
		ReviewType.COMMENT -> null
		ReviewType.INSTA -> R.drawable.ic_instagram
		ReviewType.YOUTUBE -> R.drawable.ic_youtube
		ReviewType.NONE -> null
	}
}

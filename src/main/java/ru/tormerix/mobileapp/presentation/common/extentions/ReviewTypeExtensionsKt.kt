/*
 * Maps each review type to the icon, titles, description and link resources its screens show.
 * Every when is exhaustive over ReviewType, so a new type must be added in each. NONE never has an
 * icon or link and gets the common empty string resource for text. COMMENT has an icon in
 * getImgResId but neither link nor icon in the review variants, whose nullable results callers
 * must handle.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R

@DrawableRes
fun ReviewType.getImgResId(): Int? = when (this) {
    ReviewType.SHORTS -> R.drawable.ic_shorts
    ReviewType.COMMENT -> R.drawable.ic_comment
    ReviewType.INSTA -> R.drawable.ic_instagram
    ReviewType.YOUTUBE -> R.drawable.ic_youtube
    ReviewType.NONE -> null
}

@StringRes
fun ReviewType.getTitleResId(): Int = when (this) {
    ReviewType.SHORTS -> R.string.form_title_shorts
    ReviewType.COMMENT -> R.string.form_title_comment
    ReviewType.INSTA -> R.string.form_title_instagram
    ReviewType.YOUTUBE -> R.string.form_title_youtube
    ReviewType.NONE -> R.string.common_empty
}

@StringRes
fun ReviewType.getCheckedTitleResId(): Int = when (this) {
    ReviewType.SHORTS -> R.string.review_checked_shorts
    ReviewType.COMMENT -> R.string.review_checked_comment
    ReviewType.INSTA -> R.string.review_checked_instagram
    ReviewType.YOUTUBE -> R.string.review_checked_youtube
    ReviewType.NONE -> R.string.common_empty
}

@StringRes
fun ReviewType.getAboutResId(): Int = when (this) {
    ReviewType.SHORTS -> R.string.review_done_shorts
    ReviewType.COMMENT -> R.string.review_done_comment
    ReviewType.INSTA -> R.string.review_done_instagram
    ReviewType.YOUTUBE -> R.string.review_done_youtube
    ReviewType.NONE -> R.string.common_empty
}

@StringRes
fun ReviewType.getLinkForReview(): Int? = when (this) {
    ReviewType.SHORTS -> R.string.link_shorts
    ReviewType.COMMENT -> null
    ReviewType.INSTA -> R.string.link_photo
    ReviewType.YOUTUBE -> R.string.link_youtube
    ReviewType.NONE -> null
}

@DrawableRes
fun ReviewType.getImgResIdForReview(): Int? = when (this) {
    ReviewType.SHORTS -> R.drawable.ic_shorts
    ReviewType.COMMENT -> null
    ReviewType.INSTA -> R.drawable.ic_instagram
    ReviewType.YOUTUBE -> R.drawable.ic_youtube
    ReviewType.NONE -> null
}

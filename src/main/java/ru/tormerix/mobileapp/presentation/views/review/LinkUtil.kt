/*
 * Builds the link for a review sent without a receipt, and maps each review type to string
 * resource ids that hold its conditions link and its send-review link. NONE has no links, so both
 * lookups return null for it.
 */
package ru.tormerix.mobileapp.presentation.views.review

import android.net.Uri
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R

object LinkUtil {
    // Ключи параметров
    private const val PHONE_KEY = "phone"
    private const val QR_KEY = "qr_params"

    private const val BASE_URL_NEW = "https://receipt.vendor.example/new_receipt"

    /**
     * Each argument is added only when it is non-null and non-empty, and Uri.Builder encodes the
     * values. For example, phoneNumber "123" with no code gives the base URL plus ?phone=123, and
     * with both missing the result is the bare base URL.
     */
    fun getUrlForWithoutReceipt(phoneNumber: String? = null, code: String? = null): String {
        val uriBuilder = Uri.parse(BASE_URL_NEW)
            .buildUpon()

        if (!phoneNumber.isNullOrEmpty()) uriBuilder.appendQueryParameter(PHONE_KEY, phoneNumber)
        if (!code.isNullOrEmpty()) uriBuilder.appendQueryParameter(QR_KEY, code)

        return uriBuilder.build().toString()
    }

    fun getConditionsLinkResId(type: ReviewType): Int? {
        return when (type) {
            ReviewType.SHORTS -> R.string.link_conditions_shorts
            ReviewType.COMMENT -> R.string.link_conditions_comment
            ReviewType.INSTA -> R.string.link_conditions_photo
            ReviewType.YOUTUBE -> R.string.link_conditions_youtube
            ReviewType.NONE -> null
        }
    }

    fun getSendCodeLinkResId(type: ReviewType): Int? {
        return when (type) {
            ReviewType.SHORTS -> R.string.link_send_review_shorts
            ReviewType.COMMENT -> R.string.link_send_review_comment
            ReviewType.INSTA -> R.string.link_send_review_photo
            ReviewType.YOUTUBE -> R.string.link_send_review_youtube
            ReviewType.NONE -> null
        }
    }
}

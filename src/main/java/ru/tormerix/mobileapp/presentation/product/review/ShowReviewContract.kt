/*
 * Launches the review dialog through the Activity Result API, sending the product id and review,
 * and turns an OK result's "title" and "message" extras into a CookieMessage.
 */
package ru.tormerix.mobileapp.presentation.product.review

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class ShowReviewContract : ActivityResultContract<ReviewIntentData, CookieMessage?>() {
    override fun createIntent(context: Context, input: ReviewIntentData) =
        ReviewDialogActivity.newIntent(context, id = input.productId, review = input.review)

    override fun parseResult(resultCode: Int, intent: Intent?): CookieMessage? {
        // Cancel or any other non-OK code yields null. An OK result with no intent still gives a
        // CookieMessage, with both fields null.
        if (resultCode != Activity.RESULT_OK) return null

        val title = intent?.getStringExtra("title")
        val message = intent?.getStringExtra("message")
        return CookieMessage(title = title, message = message)
    }
}

/*
 * Hosts ReviewDialogFragment in its own activity, passing it a product id and an optional existing
 * review through intent extras. The fragment reaches back through ReviewListener to read that
 * review, to report a sent review, or to close. A sent review ends the activity with RESULT_OK,
 * returning a title and message to the launching screen.
 */
package ru.tormerix.mobileapp.presentation.product.review

import android.content.Context
import android.content.Intent
import android.os.Bundle


import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.AppActivity

class ReviewDialogActivity :
    AppActivity(R.layout.activity_review_dialog), ReviewListener {

    companion object {
        private const val KEY_REVIEW = "review"
        private const val KEY_PRODUCT_ID = "product.id"

        const val KEY_TITLE = "title"
        const val KEY_MSG = "message"

        fun newIntent(context: Context, id: String?, review: ProductReview?) =
            Intent(context, ReviewDialogActivity::class.java)
                .putExtra(KEY_PRODUCT_ID, id)
                .putExtra(KEY_REVIEW, review)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = ReviewDialogFragment.create(intent.getStringExtra(KEY_PRODUCT_ID).orEmpty())

            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, "ReviewBottomSheet")
                .commit()
        }
    }

    override fun getReview(): ProductReview? =
        intent.getSerializableExtra(KEY_REVIEW) as ProductReview?

    override fun onReviewCodeSend(isError: Boolean, title: String, message: String) {
        // The launching screen reads the title and message from the result under KEY_TITLE and
        // KEY_MSG.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_MSG, message)
        )

        finish()
    }

    /**
     * Finishing without setResult leaves the default RESULT_CANCELED for the caller.
     */
    override fun onBack() {
        finish()
    }
}

/*
 * A white rounded card that advertises one wallet action, either adding products or writing
 * reviews, chosen by state. Assigning state maps it through determineState to a title, description
 * and image, and writes them into the binding. init styles the card first, then reads the state
 * attribute, and that assignment triggers the first render.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewWalletActionCardBinding
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx

class WalletActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    enum class WalletActionCardState {
        ADD_PRODUCT,
        MAKE_REVIEW
    }

    private data class StateData(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @DrawableRes val imageRes: Int
    )

    /**
     * There is no equality check, so every assignment, including the one in initAttrs, rebinds all
     * three resources.
     */
    var state: WalletActionCardState = WalletActionCardState.ADD_PRODUCT
        set(value) {
            field = value
            applyState()
        }

    /**
     * Must stay declared above init, because the state setter called from initAttrs writes into
     * it.
     */
    val binding = ViewWalletActionCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView()
        initAttrs(attrs, defStyleAttr, 0)
    }

    private fun initView() {
        setCardBackgroundColor(context.getColor(R.color.baseWhite))
        cardElevation = 2f
        // The corner radius is given in dp and converted to pixels through dpToPx.
        radius = 8f.dpToPx
    }

    /**
     * Builds a fresh resource triple on every call. The when is exhaustive, so a new enum value
     * needs its own branch here.
     */
    private fun determineState(): StateData {
        return when (state) {
            WalletActionCardState.ADD_PRODUCT -> StateData(
                titleRes = R.string.wallet_add_products_title,
                descriptionRes = R.string.wallet_add_products_description,
                imageRes = R.drawable.ic_wallet_add_product
            )

            WalletActionCardState.MAKE_REVIEW -> StateData(
                titleRes = R.string.wallet_make_reviews_title,
                descriptionRes = R.string.wallet_make_reviews_description,
                imageRes = R.drawable.ic_wallet_reviews
            )
        }
    }

    private fun applyState() {
        val stateData = determineState()
        binding.actionImage.setImageResource(stateData.imageRes)
        binding.actionTitleText.setText(stateData.titleRes)
        binding.actionDescriptionText.setText(stateData.descriptionRes)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.WalletActionCardView, defStyleAttr, defStyleRes
        )
        // Attribute values map to enum ordinals: 0 is ADD_PRODUCT, 1 is MAKE_REVIEW, and anything
        // else falls back to ADD_PRODUCT.
        state = WalletActionCardState.values().getOrNull(
            typedArray.getInt(R.styleable.WalletActionCardView_state, 0)
        ) ?: WalletActionCardState.ADD_PRODUCT
        typedArray.recycle()
    }
}

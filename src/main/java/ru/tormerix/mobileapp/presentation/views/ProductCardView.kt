/*
 * Displays a product card. Assigning product triggers initProduct, which loads the image, sets the
 * name, and colours a guarantee line according to whether the warranty has ended. The store and
 * price rows are shown only when those fields are present.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.time.Duration
import java.time.Instant
import ru.tormerix.domain.products.models.MainProduct.Product
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewProductCardBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getPriceWithCurrencyRes
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.ImageLoadingUtils
import ru.tormerix.mobileapp.presentation.utils.StringUtils

/**
 * Карточка товара
 */
class ProductCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    private val binding: ViewProductCardBinding =
        ViewProductCardBinding.inflate(LayoutInflater.from(context), this)

    var product: Product? = null
        set(value) {
            // Rebinding is skipped when the new product equals the current one. Assigning null
            // stores it, but initProduct then changes nothing, so the previous product's content
            // stays on screen.
            if (field != value) {
                field = value
                initProduct(value)
            }
        }

    fun getBinding(): ViewProductCardBinding {
        return binding
    }

    private fun initProduct(product : Product?) {
        binding.apply {
            product?.let {
                ImageLoadingUtils.loadImgIntoView(it.image, imgProduct)
                textProductName.text = it.name
                // No end date reads as an expired guarantee.
                val (guaranteeText, guaranteeColor) = getGuaranteeTextAndColor(it.guaranteeEndsAt ?: Instant.now())
                textGuarantee.setTextColor(guaranteeColor)
                textGuarantee.text = guaranteeText

                //where bought
                val isWhereBoughtVisible = !it.store.isNullOrBlank()
                groupWhereBought.visibility = if (isWhereBoughtVisible) VISIBLE else GONE
                // A blank or null store hides the whole group. The text is written only when the
                // group is shown, so a hidden group keeps its earlier text.
                if (isWhereBoughtVisible) {
                    textWhereBoughtValue.text = it.store
                }

                //price
                StringUtils.getFormattedMoneyString(it.price)
                val isPriceVisible = it.price != null
                groupPrice.visibility = if (isPriceVisible) VISIBLE else GONE
                if (isPriceVisible) {
                    // The format string resource is chosen by the product's country, and the raw
                    // price is passed to it as the argument.
                    textPriceValue.text = context.getString(it.country.getPriceWithCurrencyRes(), it.price)
                }
            }
        }
    }

    private fun getGuaranteeTextAndColor(guaranteeEndsAt: Instant): Pair<String, Int> {
        val now = Instant.now()
        val duration = Duration.between(now, guaranteeEndsAt)
        // An end time equal to now counts as expired, as does any end in the past. For example, an
        // end one second ahead gives the day-month-year template in shade80, while zero or less
        // gives the expired string in accentRed.
        val isExpired = duration.isNegative || duration.isZero
        return if (isExpired) {
            context.getString(R.string.product_guarantee_expired) to context.getColor(R.color.accentRed)
        } else {
            context.getString(
                R.string.product_guarantee_template,
                DateTimeFormatUtils.dayMonthYearFormat(guaranteeEndsAt)
            ) to context.getColor(R.color.shade80)
        }
    }

}

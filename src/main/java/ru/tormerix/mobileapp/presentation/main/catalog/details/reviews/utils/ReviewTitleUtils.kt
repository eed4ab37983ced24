/*
 * Builds the display caption for a review from its ReviewType, reading localized strings from the
 * given Context. Only the Instagram type yields styled text: two string resources are joined and
 * the second part is recoloured through SpannableTextUtils, while every other type returns a plain
 * string or an empty one.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.utils

import android.content.Context
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.utils.SpannableTextUtils

object ReviewTitleUtils {

    /**
     * Формирует заголовок отзыва в зависимости от его типа.
     *
     * Если тип отзыва [ReviewType.INSTA], заголовок собирается из двух строк ресурса
     * (`reviews_instragram_name_part_one` и `reviews_instragram_name_part_two`),
     * разделённых пробелом, а вторая часть выделяется цветом (`R.color.baseBrand`)
     * с помощью [SpannableTextUtils].
     *
     * Для остальных типов возвращается соответствующая строка из `R.string.*`,
     * для [ReviewType.NONE] — пустая строка.
     *
     * @param context контекст для доступа к ресурсам и преобразованиям спаннов
     * @return готовая подпись отзыва: `CharSequence` (в случае Instagram — со спанами-цветами)
     */
    fun getTitleForReview(type: ReviewType, context: Context): CharSequence {
        // The when is used as an expression over an enum, so it must cover every ReviewType;
        // adding a new enum value stops compilation here until a branch is written for it.
        return when (type) {
            ReviewType.SHORTS -> context.getString(R.string.reviews_shorts_name)

            ReviewType.INSTA -> {
                val namePart1 = context.getString(R.string.reviews_instragram_name_part_one)
                val namePart2 = context.getString(R.string.reviews_instragram_name_part_two)
                // The single space is part of the full text, so for parts "A" and "B" the result
                // is "A B", and only the "B" span is handed over for recolouring.
                val instagramName = "$namePart1 $namePart2"
                SpannableTextUtils.changeSubStringColor(
                    context = context,
                    colorId = R.color.baseBrand,
                    fullText = instagramName,
                    textToChange = namePart2
                )
            }

            ReviewType.YOUTUBE -> context.getString(R.string.reviews_youtube_name)
            ReviewType.COMMENT -> context.getString(R.string.reviews_comment_name)
            // An empty string rather than null keeps the return type non-null, so callers can
            // assign the result to a text view without a null check.
            ReviewType.NONE -> ""
        }
    }

}

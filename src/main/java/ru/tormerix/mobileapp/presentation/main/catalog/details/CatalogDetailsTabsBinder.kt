/*
 * Maps ViewPager positions to tab fragments by Tabs ordinal and gives the page count as the number
 * of Tabs values. Adding a tab means adding an enum constant with its title and a matching branch
 * here. Only the responses and reviews tabs receive the category and product ids; the product and
 * details tabs are created without arguments.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.CatalogAboutProductFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.details.CatalogProductDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsFragment

object CatalogDetailsTabsBinder {

    val tabsCount = Tabs.values().size

    fun getFragmentByPosition(
        position: Int,
        catalogProductParams: CatalogProductParams,
    ): Fragment {
        // Position matches an enum ordinal, for example position 2 gives RESPONSES; any position
        // outside 0 to 3 falls to else and throws.
        return when (position) {
            Tabs.PRODUCT.ordinal -> CatalogAboutProductFragment.newInstance()
            Tabs.DETAILS.ordinal -> CatalogProductDetailsFragment.newInstance()
            Tabs.RESPONSES.ordinal -> CatalogResponsesFragment.newInstance(
                catalogProductParams.categoryId,
                catalogProductParams.productId
            )
            Tabs.REVIEWS.ordinal -> CatalogReviewsFragment.newInstance(
                catalogProductParams.categoryId,
                catalogProductParams.productId
            )
            else -> throw Exception("No such fragment by $position position in CatalogDetailsAdapter")
        }
    }

    /**
     * The declaration order sets the tab order; tabName is the string resource shown as the tab
     * title.
     */
    enum class Tabs(@StringRes val tabName: Int) {
        PRODUCT(R.string.catalog_details_product_name),
        DETAILS(R.string.catalog_details_details_name),
        RESPONSES(R.string.catalog_details_responses_name),
        REVIEWS(R.string.catalog_details_reviews_name)
    }
}

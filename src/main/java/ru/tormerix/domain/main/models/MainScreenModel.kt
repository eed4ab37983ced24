/*
 * Groups product, story and promo lists into one value; any list may be null, unlike empty.
 */
package ru.tormerix.domain.main.models

import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.promos.models.Promo
import ru.tormerix.domain.stories.models.Story

data class MainScreenModel(
    val products: List<MainProduct>?,
    val stories: List<Story>?,
    val promos: List<Promo>?
)

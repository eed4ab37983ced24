/*
 * Converts one domain CatalogResponse into the UI sections of the response details screen: one
 * Header, a list of Content blocks and one Footer, each shown by its own adapter.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model

import java.time.Instant
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.mobileapp.R

sealed class CatalogResponseSection {
    data class Header(
        val nickname: String,
        val shopImage: String,
        val shopUrl: String,
        val rating: Double,
    ) : CatalogResponseSection()

    data class Content(
        val title: Int,
        val text: String,
        val isHeaderVisible: Boolean,
    ) : CatalogResponseSection()

    data class Footer(
        val date: Instant,
    ) : CatalogResponseSection()

    companion object {
        fun headerFromDomain(data: CatalogResponse) = CatalogResponseSection.Header(
            nickname = data.nickname,
            shopImage = data.shopImage,
            shopUrl = data.shopUrl,
            rating = data.rating,
        )

        /**
         * Builds up to three blocks in the fixed order pros, cons, comment, and skips null fields,
         * so all three null gives an empty list. For example, with only commentCommon set the
         * result is one item with its title hidden. With commentPros and commentCommon set, the
         * result is two items, both with titles shown.
         */
        fun contentFromDomain(data: CatalogResponse): List<CatalogResponseSection.Content> {
            val advs = data.commentPros?.let { CatalogResponseSection.Content(R.string.responses_advantages_title, it, true) }
            val disadvs = data.commentCons?.let { CatalogResponseSection.Content(R.string.responses_disadvantages_title, it, true) }
            // The comment title is shown only when pros or cons precede it
            val comment = data.commentCommon?.let { CatalogResponseSection.Content(R.string.responses_comment_title, it, advs != null || disadvs != null) }
            return listOfNotNull(advs, disadvs, comment)
        }

        fun footerFromDomain(data: CatalogResponse) = CatalogResponseSection.Footer(
            date = data.createdAt,
        )
    }
}

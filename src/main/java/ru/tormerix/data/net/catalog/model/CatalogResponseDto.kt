/*
 * Describes one catalog review as it arrives in JSON and turns it into the domain CatalogResponse,
 * with snake_case keys mapped by SerialName and the comments and image left null when absent.
 */
package ru.tormerix.data.net.catalog.model

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.responses.model.CatalogResponse

@Serializable
data class CatalogResponseDto(
    val nickname: String,
    val rating: Double,
    @SerialName("comment_common")
    val commentCommon: String? = null,
    @SerialName("comment_pros")
    val commentPros: String? = null,
    @SerialName("comment_cons")
    val commentCons: String? = null,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("shop_image")
    val shopImage: String? = null,
    @SerialName("shop_url")
    val shopUrl: String
) {
    fun toDomain(): CatalogResponse? {
        // A review without a shop image is dropped: callers get null instead of a CatalogResponse.
        if (shopImage == null) return null
        // createdAt must be ISO-8601 text with an offset or zone, or parse throws; the zone is
        // lost once it becomes an Instant.
        val date = ZonedDateTime
            .parse(createdAt)
            .toInstant()
        return CatalogResponse(
            nickname = nickname,
            rating = rating,
            createdAt = date,
            shopImage = shopImage,
            shopUrl = shopUrl,
            commentPros = commentPros,
            commentCons = commentCons,
            commentCommon = commentCommon
        )
    }
}

package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.products.models.ApiProduct
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.games.models.WalletData

@Serializable
data class WalletDataDto(
    val products: List<ApiProduct> = emptyList(),
    @SerialName("review_targets") val reviewTargets: List<ReviewTargetDto> = emptyList(),
) {
    fun toDomain(): WalletData = WalletData(
        products = products.map { it.toDomain() },
        reviewTargets = reviewTargets.map { it.toDomain() },
    )
}

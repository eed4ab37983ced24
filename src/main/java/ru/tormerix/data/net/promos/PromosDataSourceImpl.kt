/*
 * Fetches featured promos through PromosApi and turns each network model into a domain Promo.
 */
package ru.tormerix.data.net.promos

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.promos.PromosDataSource
import ru.tormerix.domain.promos.models.Promo

class PromosDataSourceImpl(
    private val promosApi: PromosApi
) : PromosDataSource, RetrofitDataSource {

    override fun getPromos(): List<Promo> = executeWithResponse {
        promosApi.getPromos()
    }.promos.map { it.toDomain() }
}

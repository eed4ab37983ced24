/*
 * Fetches the support hash over the support API for the domain layer.
 */
package ru.tormerix.data.net.support

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.domain.support.SupportDataSource

class SupportDataSourceImpl(
    private val supportApi: SupportApi
) : SupportDataSource, RetrofitDataSource {

    /**
     * Null when the server sends a null hmac_hash.
     */
    override fun getHash(): String? =
        executeWithResponse { supportApi.getSupportHash(SupportRequest()) }.hash

}

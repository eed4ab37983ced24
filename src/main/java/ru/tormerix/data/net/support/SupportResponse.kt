/*
 * Support hash response; maps the JSON field hmac_hash onto hash.
 */
package ru.tormerix.data.net.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportResponse(
    @SerialName("hmac_hash") val hash : String?
)

package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Тело запроса на обработку QR-кода */
@Serializable
data class ProcessQrRequest(
    @SerialName("qrcode_value") val qrcodeValue: String
)

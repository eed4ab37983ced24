/*
 * Enum whose constants use JSON names unlike their own, given by SerialName for both reading and
 * writing.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiCodeType {
    @SerialName("store_review")
    COMMENT,

    @SerialName("shorts_video")
    SHORTS,

    @SerialName("instagram_post")
    INSTA,

    @SerialName("youtube_video")
    YOUTUBE
}

/*
 * One serialized story, where SerialName binds the snake_case JSON keys to the camelCase
 * properties.
 */
package ru.tormerix.data.net.stories.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiStory(
    val id: String,
    @SerialName("article_url") val articleUrl: String,
    @SerialName("thumb_url") val thumbUrl: String
)

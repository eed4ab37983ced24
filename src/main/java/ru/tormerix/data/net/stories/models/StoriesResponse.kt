/*
 * Response body whose stories array is decoded into ApiStory items.
 */
package ru.tormerix.data.net.stories.models

import kotlinx.serialization.Serializable

@Serializable
data class StoriesResponse(
    val stories: List<ApiStory>
)

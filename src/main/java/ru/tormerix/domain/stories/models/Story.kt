/*
 * Holds one story as an id with articleUrl and thumbUrl strings, compared by value.
 */
package ru.tormerix.domain.stories.models

data class Story(
    val id: String,
    val articleUrl: String,
    val thumbUrl: String
)

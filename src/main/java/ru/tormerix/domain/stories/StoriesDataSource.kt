/*
 * Defines a source that hands back stories as a plain list, synchronously.
 */
package ru.tormerix.domain.stories

import ru.tormerix.domain.stories.models.Story

interface StoriesDataSource {
    fun getStories(): List<Story>
}

/*
 * Serves domain stories by calling StoriesApi and converting the response's ApiStory list.
 */
package ru.tormerix.data.net.stories

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.stories.StoriesDataSource
import ru.tormerix.domain.stories.models.Story

class StoriesDataSourceImpl(private val storiesApi: StoriesApi) : StoriesDataSource,
    RetrofitDataSource {
    override fun getStories(): List<Story> {
        // The mapping keeps the response order, and an empty stories list yields an empty result.
        return executeWithResponse {
            storiesApi.getStories()
        }.stories.map { it.toDomain() }
    }
}

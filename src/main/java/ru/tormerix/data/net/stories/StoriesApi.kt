/*
 * Retrofit interface whose one request fetches stories from the v2/stories endpoint.
 */
package ru.tormerix.data.net.stories

import retrofit2.Call
import retrofit2.http.GET
import ru.tormerix.data.net.stories.models.StoriesResponse

interface StoriesApi {
    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @GET("v2/stories")
    fun getStories(): Call<StoriesResponse>
}

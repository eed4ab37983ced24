/*
 * Declares the game HTTP endpoints as a Retrofit interface. Each method returns an unexecuted Call
 * that the caller must execute or enqueue, and Retrofit converts the response body into the named
 * DTO. Paths have no leading slash, so they resolve against the path of the configured base URL,
 * and they mix v1, v2 and v3 prefixes.
 */
package ru.tormerix.data.net.games

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.tormerix.data.net.games.models.BuyChestDto
import ru.tormerix.data.net.games.models.ChestDetailsWithBalanceDto
import ru.tormerix.data.net.games.models.ChestPrizeDto
import ru.tormerix.data.net.games.models.GameWinnersDto
import ru.tormerix.data.net.games.models.GameWithBalanceDto
import ru.tormerix.data.net.games.models.GamesHistoryDto
import ru.tormerix.data.net.games.models.PrizeDetailsResponse
import ru.tormerix.data.net.games.models.PrizesResponse
import ru.tormerix.data.net.games.models.UserBalanceDto
import ru.tormerix.data.net.games.models.WalletDataDto

interface GamesApi {

    @GET("v2/games/history")
    fun getGamesHistory(): Call<GamesHistoryDto>

    @GET("v2/games/current")
    fun getCurrentGame(): Call<GameWithBalanceDto>

    @GET("v2/games/current/chest/{chest_id}")
    fun getChestDetails(@Path("chest_id") chestId: String): Call<ChestDetailsWithBalanceDto>

    @GET("v2/games/{game_id}/results")
    fun getGameWinners(@Path("game_id") gameId: String): Call<GameWinnersDto>

    /**
     * The configured converter serializes the BuyChestDto as the request body, while the response
     * is returned as a raw, unconverted ResponseBody.
     */
    @POST("v2/games/current/chest/{chest_id}/buy-chests")
    fun buyChests(@Path("chest_id") chestId: String, @Body body: BuyChestDto): Call<ResponseBody>

    @POST("v2/games/current/chest/{chest_id}/open-chest")
    fun openChest(@Path("chest_id") chestId: String): Call<ChestPrizeDto>

    @GET("v2/games/user-balance")
    fun getUserBalance(): Call<UserBalanceDto>

    @GET("v3/games/wallet")
    fun getWalletData(): Call<WalletDataDto>

    @GET("v1/games/my-prizes")
    fun getUserPrizes(): Call<PrizesResponse>

    /**
     * Retrofit URL-encodes the prize id before putting it into the path.
     */
    @GET("v1/games/my-prizes/{prize_id}")
    fun getUserPrizeDetails(@Path("prize_id") id: String): Call<PrizeDetailsResponse>

}

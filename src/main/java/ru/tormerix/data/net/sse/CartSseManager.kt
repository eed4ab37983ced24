/*
 * Turns a server-sent event stream of cart updates into a cold Flow of CartUpdateInfo. Each
 * collection reads the access token, opens a background event source from the IO dispatcher,
 * decodes every non-empty message from JSON into a CartUpdateDto and emits its domain form.
 * Cancelling the collector closes the source.
 */
package ru.tormerix.data.net.sse

import android.util.Log
import com.launchdarkly.eventsource.ConnectStrategy
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.MessageEvent
import com.launchdarkly.eventsource.background.BackgroundEventHandler
import com.launchdarkly.eventsource.background.BackgroundEventSource
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import ru.tormerix.data.net.Network
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.sse.model.CartUpdateInfo
import timber.log.Timber

class CartSseManager @Inject constructor(
    private val json: Json,
    @Named("ACCESS_TOKEN") private val accessTokenProvider: () -> String?
) {
    fun observeCartUpdates(): Flow<CartUpdateInfo> = callbackFlow {
        Log.d("SSE_CART", "observeCartUpdates() ВЫЗВАНА — до callbackFlow")
        // The token is read once per collection, and the URL built from it is fixed, so any
        // reconnect by the event source reuses the same token.
        val token = accessTokenProvider()
        // A null token fails the collector with IllegalStateException, and no connection is
        // opened.
        if (token == null) {
            Timber.w("SSE Cart → No access token provided")
            close(IllegalStateException("No access token"))
            return@callbackFlow
        }

        val url = Network.serverUrl("https://api.shop.example/sse/cart/updates?token=$token")

        val handler = object : BackgroundEventHandler {
            override fun onOpen() { Log.d("SSE_CART", "OPEN") }
            override fun onMessage(eventType: String?, messageEvent: MessageEvent?) {
                val data = messageEvent?.data?.trim() ?: return
                if (data.isBlank() || data == ":") return
                try {
                    val dto = json.decodeFromString<CartUpdateDto>(data)
                    // trySend never suspends the handler thread. Its result is ignored, so an
                    // update is dropped if the channel's buffer is full or already closed.
                    trySend(dto.toDomain())
                } catch (e: Exception) {
                    Timber.e(e, "SSE Cart → Parse error")
                }
            }
            // Errors are only logged and never close the flow.
            override fun onError(t: Throwable) { Log.e("SSE_CART", "ERR", t) }
            override fun onClosed() { Log.d("SSE_CART", "CLOSED") }
            override fun onComment(comment: String?) {}
        }

        // No read timeout: the event stream stays open indefinitely
        val httpClient = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
        val connectStrategy = ConnectStrategy.http(URI.create(url))
            .httpClient(httpClient)
            .methodAndBody("GET", null)
            .header("Accept", "text/event-stream")
        val builder = EventSource.Builder(connectStrategy)
        val eventSource = BackgroundEventSource.Builder(handler, builder)
            .threadBaseName("Cart-SSE")
            .build()

        eventSource.start()

        // Suspends until the collector cancels or the channel closes, then closes the event
        // source.
        awaitClose { eventSource.close() }
    }.flowOn(Dispatchers.IO)
}

/*
 * Stand-in for the app's backend (not part of the app; the real one can't be had here). A small
 * HTTP server on the loopback (the JDK's com.sun.net.httpserver) that serves under /api/mobile/
 * every endpoint the app's Retrofit interfaces call, the refresh call, the cart's server-sent
 * events at /sse/cart/updates?token=..., placeholder images under /img/ and plain pages for the
 * web links it hands out. State lives in memory; the seed comes from stubs/server/seed.json.
 * Tests: StubServer(StubConfig(...)).start(), baseUrl, lastCode(phone), stop().
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

data class StubConfig(
    /** 0 picks a free port. */
    val port: Int = 0,
    /** Requests whose X-app-version is below this get 426 AppVersionIsTooOld. */
    val minAppVersion: String = "1.0.0",
    /** not_started, started, opening or ended; null keeps the seed's startsInMinutes. */
    val gameStatus: String? = null,
    /** Lifetime of access tokens (JWT); refresh tokens live 30 days. */
    val tokenSeconds: Long = 900,
    val seedPath: String = "stubs/server/seed.json",
    /** The HMAC key of X-Signature (the app's RequestSignatureInterceptor uses this placeholder). */
    val signatureKey: String = "SIGNATURE_KEY_PLACEHOLDER",
    val intercomSecret: String = "INTERCOM_SECRET_PLACEHOLDER",
    /** Seconds before a code may be sent again to the same phone. */
    val resendSeconds: Int = 30,
    val codeLength: Int = 4,
    /** Print one line per request. */
    val verbose: Boolean = false,
)

/** An error answer as the app decodes it: {"code","message","detail"} with an HTTP status. */
class ApiError(val status: Int, val code: String, message: String, val detail: List<JsonElement>? = null) : Exception(message)

fun unauthorized(message: String) = ApiError(401, "Unauthorized", message)
fun notFound(message: String) = ApiError(404, "UNKNOWN", message)
fun invalid(loc: List<String>, message: String) =
    ApiError(422, "UNKNOWN", message, listOf(obj("loc" to loc, "msg" to message, "type" to "value_error")))

fun hmacHex(key: String, data: String): String = Mac.getInstance("HmacSHA256").run {
    init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
    doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** CRC-16/X-25 of the text, its two bytes swapped: what the app puts after okhttp/4.9.3/ in User-Agent. */
fun crc16(text: String): Int {
    var crc = 0xFFFF
    for (b in text.toByteArray()) {
        var x = b.toInt() and 0xFF
        repeat(8) {
            crc = if ((x xor crc) and 1 != 0) (crc shr 1) xor 0x8408 else crc shr 1
            x = x shr 1
        }
    }
    crc = crc.inv() and 0xFFFF
    return ((crc shl 8) and 0xFF00) or (crc shr 8)
}

/** One API request: path parameters, query, JSON body, headers and the base for links to this server. */
class Call(val ex: HttpExchange, val params: List<String>, private val text: String, val base: String) {
    private val query: Map<String, List<String>> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .groupBy({ decode(it.substringBefore('=')) }, { decode(it.substringAfter('=', "")) })
    val body: JsonObject by lazy {
        if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrElse { throw invalid(listOf("body"), "Body is not a JSON object") }
    }
    val bearer: String? get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qs(name: String): List<String> = query[name].orEmpty()
    fun qInt(name: String, default: Int, range: IntRange): Int {
        val v = q(name) ?: return default
        return v.toIntOrNull()?.takeIf { it in range } ?: throw invalid(listOf("query", name), "$name must be a number in $range")
    }
    fun optStr(key: String): String? = (body[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    fun str(key: String): String = optStr(key)?.takeIf { it.isNotBlank() } ?: throw invalid(listOf("body", key), "field required")
    fun int(key: String): Int = (body[key] as? JsonPrimitive)?.intOrNull ?: throw invalid(listOf("body", key), "integer required")
    fun link(path: String) = base + path

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

class Routes {
    class Route(val method: String, template: String, val handler: (Call) -> Any?) {
        val regex = Regex(template.replace("{}", "([^/]+)"))
    }
    val list = mutableListOf<Route>()
    fun on(method: String, template: String, handler: (Call) -> Any?) { list += Route(method, template, handler) }
}

class StubServer(val config: StubConfig = StubConfig()) {
    val seed = Seed.read(config.seedPath)
    val zone: ZoneOffset = ZoneOffset.of(seed.zone)
    val startedAt: Instant = Instant.now()
    val accounts = Accounts(this)
    val shop = Shop(this)
    val game = Game(this)
    private val routes = Routes().also { accounts.routes(it); shop.routes(it); game.routes(it) }
    private val logLines = CopyOnWriteArrayList<String>()
    private val streams = CopyOnWriteArrayList<Stream>()
    private val pool = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
    private var http: HttpServer? = null

    private class Stream(val userId: String) { val queue = LinkedBlockingQueue<String>() }

    fun start(): StubServer = apply {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), config.port), 50).apply {
            createContext("/") { ex -> handle(ex) }
            executor = pool
            start()
        }
        log("started on $baseUrl (game ${game.status()})")
    }

    val port: Int get() = http!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        streams.forEach { it.queue.offer(STOP) }
        http?.stop(0)
        pool.shutdownNow()
    }

    /** Every log line so far, e.g. "SMS to +79991234567: 1234". */
    val logs: List<String> get() = logLines.toList()

    /** The last code "sent" to this phone (any formatting of the number), from the log. */
    fun lastCode(phone: String): String? {
        val prefix = "SMS to ${Accounts.normalPhone(phone)}: "
        return logLines.lastOrNull { it.startsWith(prefix) }?.removePrefix(prefix)
    }

    /** The code the review form of this user product and review type (e.g. store_review) hands out. */
    fun reviewCode(userProductId: String, codeType: String) = shop.reviewCode(userProductId, codeType)

    /** Moves the current game's times so that it is in this status now. */
    fun setGameStatus(status: String) = synchronized(this) { game.setStatus(status) }

    fun log(line: String) {
        logLines += line
        println("[stub-server] $line")
    }

    /** Sends the user's cart total to the user's open event streams. */
    fun pushCart(user: User, productId: String?, action: String) {
        val event = cartEvent(user, productId, action)
        streams.filter { it.userId == user.id }.forEach { it.queue.offer(event) }
    }

    private fun cartEvent(user: User, productId: String?, action: String) = obj(
        "user_id" to user.id, "total_quantity" to user.cart.values.sum(), "product_id" to productId,
        "action" to action, "timestamp" to System.currentTimeMillis(), "type" to "cart_update", "channel" to "cart:${user.id}",
    ).toString()

    private fun handle(ex: HttpExchange) {
        var status = 200
        try {
            val path = ex.requestURI.rawPath
            when {
                path.startsWith(API) -> api(ex, path.removePrefix(API))
                path == "/sse/cart/updates" -> stream(ex)
                path.startsWith("/img/") -> send(ex, 200, "image/png", png(path))
                ex.requestMethod == "GET" -> send(ex, 200, "text/html; charset=utf-8", page(ex).toByteArray())
                else -> throw notFound("Nothing at $path")
            }
        } catch (e: Exception) {
            val err = e as? ApiError ?: ApiError(500, "UNKNOWN", e.toString()).also { log("error: ${e.stackTraceToString()}") }
            status = err.status
            runCatching { sendJson(ex, err.status, obj("code" to err.code, "message" to err.message, "detail" to err.detail)) }
        } finally {
            if (config.verbose) println("[stub-server] ${ex.requestMethod} ${ex.requestURI} -> $status")
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, path: String) {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val h = ex.requestHeaders
        if (older(h.getFirst("X-app-version") ?: "0", config.minAppVersion))
            throw ApiError(426, "AppVersionIsTooOld", "Version ${config.minAppVersion} or newer is needed")
        val t = h.getFirst("X-Request-Time")
        val url = "http://${h.getFirst("Host")}${ex.requestURI.rawPath}" + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        if (t == null || !hmacHex(config.signatureKey, "4.9.3:$t|$url|$text").equals(h.getFirst("X-Signature"), true) ||
            h.getFirst("User-Agent") != "okhttp/4.9.3/${crc16(t)}"
        ) throw ApiError(403, "UNKNOWN", "Bad request signature")
        for (route in routes.list) {
            if (route.method != ex.requestMethod) continue
            val m = route.regex.matchEntire(path) ?: continue
            val call = Call(ex, m.groupValues.drop(1).map(Call::decode), text, "http://${h.getFirst("Host") ?: "127.0.0.1:$port"}/")
            val result = synchronized(this) { route.handler(call) }
            return sendJson(ex, 200, json(result ?: obj()))
        }
        throw notFound("No endpoint ${ex.requestMethod} $path")
    }

    /** Server-sent events: the cart total now, then on every cart change; a comment every 15 s. */
    private fun stream(ex: HttpExchange) {
        val token = ex.requestURI.rawQuery?.split('&')?.firstOrNull { it.startsWith("token=") }?.let { Call.decode(it.substring(6)) }
        val user = synchronized(this) { accounts.sessionFor(token)?.let { accounts.users[it.userId] } } ?: throw unauthorized("A valid token is needed")
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.responseHeaders.add("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0)
        val stream = Stream(user.id)
        streams += stream
        try {
            var msg: String? = synchronized(this) { cartEvent(user, null, "connect") }
            while (msg !== STOP) {
                ex.responseBody.write((if (msg == null) ": ping\n\n" else "data: $msg\n\n").toByteArray())
                ex.responseBody.flush()
                msg = stream.queue.poll(15, TimeUnit.SECONDS)
            }
        } catch (_: IOException) {
        } catch (_: InterruptedException) {
        } finally {
            streams -= stream
        }
    }

    /** A small solid square whose colour follows the path, so different images look different. */
    private fun png(path: String): ByteArray {
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val rgb = (path.hashCode() and 0x7F7F7F) or 0x404040
        for (x in 0 until 16) for (y in 0 until 16) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun page(ex: HttpExchange): String {
        val path = ex.requestURI.path
        val product = ex.requestURI.rawQuery?.split('&')?.firstOrNull { it.startsWith("product=") }?.substring(8)
        val body = if (path.startsWith("/forms/") && product != null)
            "<p>Thank you for your review. Your review code: <b>${reviewCode(product, path.removePrefix("/forms/"))}</b></p>"
        else "<p>Stand-in page for $path</p>"
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$path</title></head><body>$body</body></html>"
    }

    private fun sendJson(ex: HttpExchange, status: Int, body: JsonElement) {
        ex.responseHeaders.add("Cache-Control", "no-store")
        send(ex, status, "application/json; charset=utf-8", body.toString().toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        const val API = "/api/mobile/"
        private val STOP = String(charArrayOf('.'))

        /** Dotted versions compared number by number: 1.6.6 < 1.6.22. */
        fun older(version: String, min: String): Boolean {
            val a = version.split('.').map { it.toIntOrNull() ?: 0 }
            val b = min.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (d != 0) return d < 0
            }
            return false
        }
    }
}

/*
 * Stand-in for the app's backend (not part of the app): users and sessions. Phone sign-in with
 * one-time codes ("sent" as a log line `SMS to <phone>: <code>`), JWT access tokens (HS256, sub =
 * user id) with rotating refresh tokens, logout, change of phone, and the profile endpoints.
 */
package stubserver

import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** Everything the server keeps about one user. */
class User(val id: String, var phone: String, val country: String) {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var patronymic: String? = null
    var city: String? = null
    var pushToken: String? = null
    var siteToken: String? = null
    var siteTokenUntil: Instant = Instant.EPOCH
    var balance = 0
    val favorites = LinkedHashSet<String>()
    val cart = LinkedHashMap<String, Int>()
    val subscriptions = HashSet<String>()
    val receipts = mutableListOf<Receipt>()
    val products = mutableListOf<UserProduct>()
    /** Chests of the current game: bought and opened, by chest id. */
    val bought = HashMap<String, Int>()
    val opened = HashMap<String, Int>()
    val prizes = mutableListOf<WonPrize>()

    fun unopened(chestId: String) = (bought[chestId] ?: 0) - (opened[chestId] ?: 0)
}

class Accounts(private val s: StubServer) {
    /** A code sent to a phone, keyed by the temp token the app sends back as Bearer. */
    private class Pending(val temp: String, val phone: String, val country: String, val changeFor: String?) {
        var code = ""
        var sentAt = 0L
        var attempts = 0
        var done = false
    }

    class Session(val id: String, val userId: String, var refresh: String, var refreshUntil: Instant)

    val users = LinkedHashMap<String, User>()
    private val pendings = HashMap<String, Pending>()
    private val sessions = HashMap<String, Session>()
    private val sends = HashMap<String, MutableList<Long>>()
    private val random = SecureRandom()
    private val secret = token()
    private var nextId = 1001

    fun routes(r: Routes) {
        r.on("POST", "v2/auth/phone") { c -> requestCode(c, null) }
        r.on("PATCH", "v2/auth/phone") { c -> requestCode(c, user(c)) }
        r.on("POST", "v1/auth/otp/resend") { c -> resend(c) }
        r.on("POST", "v1/auth/otp/confirm") { c -> confirm(c) }
        r.on("POST", "v1/auth/refresh") { c -> refresh(c) }
        r.on("POST", "v1/auth/logout") { c -> sessions.remove(session(c).id); null }
        r.on("POST", "v2/integrations/tormerix/check_auth/") { c ->
            val u = c.optStr("user_id")?.let { users[it] }
            val valid = u != null && u.siteToken == c.optStr("token") && Instant.now() < u.siteTokenUntil
            obj("phone" to u?.phone.takeIf { valid }, "email" to u?.email.takeIf { valid }, "user_id" to u?.id, "is_valid" to valid)
        }
        r.on("GET", "v1/profile") { c -> profile(user(c)) }
        r.on("PATCH", "v1/profile") { c -> updateProfile(c, user(c)) }
        r.on("DELETE", "v1/profile") { c ->
            val u = user(c)
            users.remove(u.id)
            // The sessions stay: the app logs the session out right after deleting the profile.
            s.log("user ${u.id} deleted")
            null
        }
        r.on("POST", "v1/profile/push-token") { c -> user(c).pushToken = c.str("token"); null }
        r.on("GET", "v1/profile/site-token") { c ->
            val u = user(c)
            u.siteToken = token()
            u.siteTokenUntil = Instant.now().plus(Duration.ofMinutes(15))
            obj("token" to u.siteToken, "expires" to iso(u.siteTokenUntil, s.zone), "user_id" to u.id)
        }
        r.on("POST", "v1/profile/sign-intercom-user") { c -> obj("hmac_hash" to hmacHex(s.config.intercomSecret, user(c).id)) }
    }

    /** The signed-in user of this request, or 401. */
    fun user(c: Call): User = users[session(c).userId] ?: throw unauthorized("No such user")

    /** The signed-in user, or null for a guest (no token, or the temp token of a sign-in under way). */
    fun optUser(c: Call): User? = sessionFor(c.bearer)?.let { users[it.userId] }

    private fun session(c: Call): Session = sessionFor(c.bearer) ?: throw unauthorized("Sign in first")

    /** Null for no token or a temp token; 401 for a bad, expired or revoked access token. */
    fun sessionFor(token: String?): Session? {
        if (token.isNullOrBlank() || token in pendings) return null
        val parts = token.split('.')
        if (parts.size != 3 || hmacHex(secret, "${parts[0]}.${parts[1]}") != hex(parts[2])) throw unauthorized("Invalid access token")
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        if (claims["exp"]!!.jsonPrimitive.long * 1000 <= System.currentTimeMillis()) throw unauthorized("Access token expired")
        return sessions[claims["sid"]!!.jsonPrimitive.content] ?: throw unauthorized("Session ended")
    }

    private fun requestCode(c: Call, changeFor: User?): Any {
        val phone = normalPhone(c.optStr("phone") ?: "")
        if (phone.length !in 11..16) throw invalid(listOf("body", "phone"), "Invalid phone number")
        val owner = users.values.find { it.phone == phone }
        if (changeFor != null && owner != null) throw invalid(listOf("body", "phone"), "This number belongs to another account")
        val now = System.currentTimeMillis()
        if (pendings.values.any { it.phone == phone && !it.done && now - it.sentAt < s.config.resendSeconds * 1000L })
            throw ApiError(425, "PreviousCodeStillActive", "A code was sent to this number less than ${s.config.resendSeconds} s ago")
        val country = c.header("country")?.lowercase()?.takeIf { it in COUNTRIES } ?: "ru"
        val p = Pending("tmp-${token()}", phone, country, changeFor?.id)
        send(p)
        pendings[p.temp] = p
        return otpAnswer(p)
    }

    private fun resend(c: Call): Any {
        val p = pendings[c.bearer] ?: throw unauthorized("No code was requested")
        if (p.done) throw ApiError(400, "SessionAlreadyAuthenticated", "The code was already confirmed")
        if (System.currentTimeMillis() - p.sentAt < s.config.resendSeconds * 1000L)
            throw ApiError(425, "PreviousCodeStillActive", "The previous code is still active")
        send(p)
        return otpAnswer(p)
    }

    private fun send(p: Pending) {
        val now = System.currentTimeMillis()
        val times = sends.getOrPut(p.phone) { mutableListOf() }.apply { removeIf { now - it > 3_600_000 } }
        if (times.size >= MAX_SENDS_PER_HOUR) throw ApiError(423, "CodeSendingLocked", "Too many codes sent to this number; try in an hour")
        times += now
        p.code = (1..s.config.codeLength).map { random.nextInt(10) }.joinToString("")
        p.sentAt = now
        p.attempts = 0
        s.log("SMS to ${p.phone}: ${p.code}")
    }

    private fun otpAnswer(p: Pending) = obj(
        "access_token" to p.temp,
        "resend_code_available_in" to s.config.resendSeconds,
        "is_new_user" to (p.changeFor == null && users.values.none { it.phone == p.phone }),
    )

    private fun confirm(c: Call): Any {
        val p = pendings[c.bearer] ?: throw unauthorized("No code was requested")
        if (p.done) throw ApiError(400, "SessionAlreadyAuthenticated", "The code was already confirmed")
        if (p.attempts >= MAX_ATTEMPTS) throw ApiError(429, "CodeCheckAttemptsExceeded", "Too many wrong codes; request a new one")
        if (c.optStr("code")?.trim() != p.code) {
            p.attempts++
            if (p.attempts >= MAX_ATTEMPTS) throw ApiError(429, "CodeCheckAttemptsExceeded", "Too many wrong codes; request a new one")
            throw ApiError(400, "WrongCode", "Wrong code, ${MAX_ATTEMPTS - p.attempts} attempts left")
        }
        p.done = true
        val user = if (p.changeFor != null) {
            (users[p.changeFor] ?: throw unauthorized("No such user")).also { it.phone = p.phone }
        } else {
            users.values.find { it.phone == p.phone }
                ?: User("${nextId++}", p.phone, p.country).also { users[it.id] = it; s.log("user ${it.id} created for ${p.phone}") }
        }
        val session = Session(token(), user.id, "", Instant.EPOCH)
        sessions[session.id] = session
        return tokens(session)
    }

    private fun refresh(c: Call): Any {
        val raw = c.bearer ?: ""
        val session = sessions[raw.substringBefore('.')] ?: throw ApiError(404, "SessionNotFound", "Session not found")
        if (raw != session.refresh || Instant.now() > session.refreshUntil)
            throw ApiError(401, "RefreshTokenExpired", "The refresh token is expired or was already used")
        return tokens(session)
    }

    /** A new access token and a new refresh token for the session; the old refresh token stops working. */
    private fun tokens(session: Session): Any {
        session.refresh = "${session.id}.${token()}"
        session.refreshUntil = Instant.now().plus(Duration.ofDays(30))
        val exp = (System.currentTimeMillis() + s.config.tokenSeconds * 1000 + 999) / 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""")
        val claims = b64(obj("sub" to session.userId, "sid" to session.id, "iat" to System.currentTimeMillis() / 1000, "exp" to exp).toString())
        val access = "$head.$claims.${b64(hmacBytes("$head.$claims"))}"
        return obj("access_token" to access, "refresh_token" to session.refresh)
    }

    private fun profile(u: User) = obj(
        "id" to u.id, "email" to u.email, "phone" to u.phone, "first_name" to u.firstName, "last_name" to u.lastName,
        "patronymic_name" to u.patronymic, "city" to u.city, "country" to u.country,
    )

    /** Keys sent with a string value replace the stored one; absent or null keys leave it as it is. */
    private fun updateProfile(c: Call, u: User): Any {
        for ((key, v) in c.body) {
            if (v is JsonNull) continue
            val text = (v as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim() ?: throw invalid(listOf("body", key), "string expected")
            when (key) {
                "email" -> u.email = text.also { if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) throw invalid(listOf("body", key), "Invalid email") }
                "first_name" -> u.firstName = text
                "last_name" -> u.lastName = text
                "patronymic_name" -> u.patronymic = text
                "city" -> u.city = text
            }
        }
        return profile(u)
    }

    private fun token() = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    private fun b64(text: String) = b64(text.toByteArray())
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun hmacBytes(data: String) = hmacHex(secret, data).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    private fun hex(b64: String) = runCatching { Base64.getUrlDecoder().decode(b64).joinToString("") { "%02x".format(it) } }.getOrDefault("")

    companion object {
        const val MAX_ATTEMPTS = 3
        const val MAX_SENDS_PER_HOUR = 10
        val COUNTRIES = setOf("ru", "kz", "ua", "by")

        /** "+7 (999) 123-45-67" and "79991234567" both become "+79991234567". */
        fun normalPhone(phone: String) = "+" + phone.filter(Char::isDigit)
    }
}

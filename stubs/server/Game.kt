/*
 * Stand-in for the app's backend (not part of the app): the giveaway game. The current game's
 * times come from the seed relative to the server's start (or are set so that it is in a chosen
 * status); its status follows the clock: not_started, started (chests can be bought with coins),
 * opening (bought chests open, each drawing a prize or nothing), ended. Also balance, wallet,
 * results with winners, history and the user's prizes.
 */
package stubserver

import java.time.Duration
import java.time.Instant
import kotlin.random.Random

class WonPrize(val id: String, val chestId: String, val product: SeedProduct, val winner: User) {
    val status = "pending"
}

class Game(private val s: StubServer) {
    private val g = s.seed.game
    private var startsAt: Instant = s.startedAt.plus(Duration.ofMinutes(g.startsInMinutes))
    private val chestsAt get() = startsAt.plus(Duration.ofMinutes(g.buyMinutes))
    private val endsAt get() = chestsAt.plus(Duration.ofMinutes(g.openMinutes))
    /** Prizes left in each chest: chest id -> product id -> count. */
    private val stock = g.chests.associate { ch -> ch.id to ch.prizes.associate { it.product to it.quantity }.toMutableMap() }
    private val won = mutableListOf<WonPrize>()
    private val random = Random(g.randomSeed)
    private var nextPrizeId = 1

    init {
        s.config.gameStatus?.let(::setStatus)
    }

    fun setStatus(status: String) {
        val now = Instant.now()
        val buy = Duration.ofMinutes(g.buyMinutes)
        val open = Duration.ofMinutes(g.openMinutes)
        startsAt = when (status) {
            "not_started" -> now.plus(Duration.ofMinutes(30))
            "started" -> now.minus(buy.dividedBy(2))
            "opening" -> now.minus(buy).minus(open.dividedBy(2))
            "ended" -> now.minus(buy).minus(open).minus(Duration.ofMinutes(10))
            else -> throw IllegalArgumentException("game status is not_started, started, opening or ended: $status")
        }
    }

    fun status(now: Instant = Instant.now()) = when {
        now < startsAt -> "not_started"
        now < chestsAt -> "started"
        now < endsAt -> "opening"
        else -> "ended"
    }

    fun routes(r: Routes) {
        r.on("GET", "v2/games/current") { c ->
            val u = s.accounts.optUser(c)
            obj("current_game" to current(u), "user_balance" to (u?.balance ?: 0),
                "next_game_at" to iso(endsAt.plus(Duration.ofMinutes(g.nextGameAfterMinutes)), s.zone))
        }
        r.on("GET", "v2/games/current/chest/{}") { c ->
            val u = s.accounts.optUser(c)
            val ch = chest(c.params[0])
            val main = s.shop.product(ch.prizes.first().product)
            obj("chest" to obj(
                "id" to ch.id, "product_id" to main.id, "category_id" to main.category, "price" to main.price,
                "landing_name" to (main.landingName ?: main.name), "image" to s.shop.image(main, c), "chest_price" to ch.price,
                "users" to players(ch), "prizes_in_chest" to stock.getValue(ch.id).values.sum(), "max_chest_quantity" to ch.maxPerUser,
                "quantity" to (u?.bought?.get(ch.id) ?: 0), "chest_rarity" to ch.rarity,
            ), "user_balance" to (u?.balance ?: 0))
        }
        r.on("POST", "v2/games/current/chest/{}/buy-chests") { c ->
            val u = s.accounts.user(c)
            val ch = chest(c.params[0])
            val n = c.int("quantity").takeIf { it > 0 } ?: throw invalid(listOf("body", "quantity"), "quantity must be at least 1")
            if (status() != "started") throw ApiError(409, "UNKNOWN", "Chests can be bought only while the game is on")
            val have = u.bought[ch.id] ?: 0
            if (have + n > ch.maxPerUser) throw ApiError(409, "GameJoinedAlready", "At most ${ch.maxPerUser} of this chest; you have $have")
            if (u.balance < n * ch.price) throw ApiError(400, "UNKNOWN", "Not enough coins: ${n * ch.price} needed, ${u.balance} on balance")
            u.balance -= n * ch.price
            u.bought[ch.id] = have + n
            obj("quantity" to have + n, "user_balance" to u.balance)
        }
        r.on("POST", "v2/games/current/chest/{}/open-chest") { c ->
            val u = s.accounts.user(c)
            val ch = chest(c.params[0])
            if (status() != "opening") throw ApiError(409, "UNKNOWN", "Chests open only after buying is over")
            if (u.unopened(ch.id) <= 0) throw ApiError(409, "UNKNOWN", "No unopened chest of this kind")
            u.opened[ch.id] = (u.opened[ch.id] ?: 0) + 1
            val prize = draw(ch, u)
            obj("prize" to prize?.let { prizeJson(it, c) }, "is_last" to g.chests.none { u.unopened(it.id) > 0 })
        }
        r.on("GET", "v2/games/user-balance") { c -> obj("user_balance" to s.accounts.user(c).balance) }
        r.on("GET", "v3/games/wallet") { c ->
            val u = s.accounts.user(c)
            obj("products" to u.products.reversed().map { s.shop.apiProduct(it, u, c, true) }, "review_targets" to s.seed.reviewTargets.map {
                obj("id" to it.code, "code" to it.code, "form_url" to c.link("forms/${it.code}"), "rules_url" to c.link("pages/rules/${it.code}"), "coins_amount" to it.coins)
            })
        }
        r.on("GET", "v2/games/history") { c ->
            val past = s.seed.history.map { h ->
                val prizes = h.prizes.map { historyPrize(s.shop.product(it.product), it.quantity, c) }
                obj("id" to h.id, "starts_at" to h.startsAt, "ends_at" to h.endsAt, "status" to "ended", "winners_count" to h.prizes.sumOf { it.winners.size },
                    "players_count" to h.players, "prizes_cost" to h.prizes.sumOf { s.shop.product(it.product).price * it.quantity }, "prizes" to prizes)
            }
            val prizes = g.chests.flatMap { it.prizes }
            val current = if (status() != "ended") emptyList() else listOf(obj(
                "id" to g.id, "starts_at" to iso(startsAt, s.zone), "ends_at" to iso(endsAt, s.zone), "status" to "ended",
                "winners_count" to won.map { it.winner }.distinct().size, "players_count" to g.chests.sumOf { players(it) },
                "prizes_cost" to prizes.sumOf { s.shop.product(it.product).price * it.quantity },
                "prizes" to prizes.map { historyPrize(s.shop.product(it.product), it.quantity, c) },
            ))
            obj("games" to current + past.reversed())
        }
        r.on("GET", "v2/games/{}/results") { c -> results(c.params[0], s.accounts.optUser(c), c) }
        r.on("GET", "v1/games/my-prizes") { c ->
            obj("prizes" to s.accounts.user(c).prizes.map { obj("id" to it.id, "name" to it.product.name, "image" to s.shop.image(it.product, c), "status" to it.status) })
        }
        r.on("GET", "v1/games/my-prizes/{}") { c ->
            obj("prize" to s.accounts.user(c).prizes.find { it.id == c.params[0] }?.let {
                obj("id" to it.id, "name" to it.product.name, "image" to s.shop.image(it.product, c), "game_ended_at" to iso(endsAt, s.zone),
                    "status" to it.status, "delivery_address" to null, "delivery_comment" to null,
                    "guarantee_ends_at" to iso(endsAt.atOffset(s.zone).plusMonths(it.product.guaranteeMonths).toInstant(), s.zone),
                    "instruction_url" to c.link("pages/instructions/${it.product.id}"), "price" to it.product.price,
                    "product_id" to it.product.id, "category_id" to it.product.category)
            })
        }
    }

    /** chests: all of them while buying (quantity = bought); while opening only the user's unopened ones (quantity = unopened). */
    private fun current(u: User?): Any {
        val status = status()
        val chests = when (status) {
            "not_started", "started" -> g.chests
            "opening" -> g.chests.filter { u != null && u.unopened(it.id) > 0 }
            else -> emptyList()
        }
        return obj(
            "id" to g.id, "starts_at" to iso(startsAt, s.zone), "ends_at" to iso(endsAt, s.zone), "chest_available_at" to iso(chestsAt, s.zone),
            "ended" to (status == "ended"), "status" to status, "chests" to chests.map {
                obj("id" to it.id, "users" to players(it), "quantity" to (if (status == "opening") u!!.unopened(it.id) else u?.bought?.get(it.id) ?: 0),
                    "max_chest_quantity" to it.maxPerUser, "chest_price" to it.price, "chest_rarity" to it.rarity)
            },
        )
    }

    /** A prize with the chest's win chance, among the prizes still left in it (more of one kind, likelier). */
    private fun draw(ch: SeedChest, u: User): WonPrize? {
        val left = stock.getValue(ch.id)
        if (left.values.sum() == 0 || random.nextInt(100) >= ch.winPercent) return null
        var pick = random.nextInt(left.values.sum())
        val productId = left.entries.first { e -> (pick < e.value).also { if (!it) pick -= e.value } }.key
        left[productId] = left.getValue(productId) - 1
        val product = s.shop.product(productId)
        val prize = WonPrize("w${nextPrizeId++}", ch.id, product, u)
        won += prize
        u.prizes += prize
        u.products += s.shop.newUserProduct(product, null, Instant.now(), null, true)
        s.log("user ${u.id} won ${product.name} from chest ${ch.id}")
        return prize
    }

    private fun results(gameId: String, u: User?, c: Call): Any {
        if (gameId == g.id) {
            val prizes = g.chests.flatMap { ch ->
                ch.prizes.map { p ->
                    resultPrize(s.shop.product(p.product), p.quantity, ch.rarity, ch.price, c,
                        won.filter { it.chestId == ch.id && it.product.id == p.product }.map { winner(it.winner) })
                }
            }
            val mine = u?.prizes.orEmpty()
            val status = when {
                mine.isNotEmpty() -> "won"
                u != null && u.bought.values.sum() > 0 -> "lost"
                else -> "not_participated"
            }
            return obj("prizes" to prizes, "user_prizes" to mine.map { prizeJson(it, c) }, "participation_status" to status)
        }
        val h = s.seed.history.find { it.id == gameId } ?: throw notFound("No game $gameId")
        return obj("prizes" to h.prizes.mapIndexed { i, p ->
            resultPrize(s.shop.product(p.product), p.quantity, p.rarity, p.chestPrice, c, p.winners.mapIndexed { j, w ->
                obj("user_id" to "${h.id}-$i-$j", "first_name" to w.firstName, "last_name" to w.lastName, "patronymic_name" to "",
                    "city" to w.city, "phone" to w.phone, "opened" to true, "country" to "ru")
            })
        }, "user_prizes" to emptyList<Any>(), "participation_status" to "not_participated")
    }

    private fun resultPrize(p: SeedProduct, quantity: Int, rarity: String, chestPrice: Int, c: Call, winners: List<Any>) = obj(
        "product_id" to p.id, "category_id" to p.category, "image" to s.shop.image(p, c), "landing_name" to (p.landingName ?: p.name),
        "quantity" to quantity, "chest_price" to chestPrice, "chest_rarity" to rarity, "price" to p.price, "winners" to winners,
    )

    /** A winner as the results list shows one: names and a masked phone. */
    private fun winner(u: User) = obj(
        "user_id" to u.id, "first_name" to u.firstName.orEmpty(), "last_name" to u.lastName.orEmpty(), "patronymic_name" to u.patronymic.orEmpty(),
        "city" to u.city.orEmpty(), "phone" to u.phone.dropLast(10) + " *** ***-" + u.phone.takeLast(4).chunked(2).joinToString("-"),
        "opened" to true, "country" to u.country,
    )

    private fun historyPrize(p: SeedProduct, quantity: Int, c: Call) = obj(
        "product_id" to p.id, "category_id" to p.category, "price" to p.price, "landing_name" to (p.landingName ?: p.name),
        "image" to s.shop.image(p, c), "quantity" to quantity,
    )

    private fun prizeJson(w: WonPrize, c: Call) = obj(
        "id" to w.id, "product_id" to w.product.id, "category_id" to w.product.category, "price" to w.product.price,
        "landing_name" to (w.product.landingName ?: w.product.name), "image" to s.shop.image(w.product, c),
    )

    private fun chest(id: String) = g.chests.find { it.id == id } ?: throw notFound("No chest $id in the current game")
    private fun players(ch: SeedChest) = ch.otherPlayers + s.accounts.users.values.count { (it.bought[ch.id] ?: 0) > 0 }
}

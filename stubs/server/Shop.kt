/*
 * Stand-in for the app's backend (not part of the app): the catalog (categories, products with
 * paging, sorting and search, details, similar products, reviews, video reviews), favourites, the
 * cart (each change is pushed to the user's event stream), receipts read from fiscal QR codes, the
 * products they bring with their review codes, stories and promos.
 */
package stubserver

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Receipt(
    val id: String, val code: String, val store: String, val purchasedAt: Instant, val createdAt: Instant,
    val sum: Long, val items: List<UserProduct>, val status: String = "approved",
)

/** A product the user owns: bought (from a receipt) or won in the game (isPresent). */
class UserProduct(val id: String, val product: SeedProduct, val store: String?, val boughtAt: Instant, val receiptId: String?, val isPresent: Boolean) {
    /** Review type -> (status, comment) once a review code was checked. */
    val reviews = HashMap<String, Pair<String, String>>()
}

class Shop(private val s: StubServer) {
    val products = s.seed.products.associateBy { it.id }
    private val categories = s.seed.categories.associateBy { it.id }
    private val processed = HashMap<String, Receipt>()
    private val registered = HashSet<String>()
    private var nextProductId = 1

    fun routes(r: Routes) {
        r.on("GET", "v2/catalog/categories") { c -> obj("categories" to s.seed.categories.filter { it.parent == null }.map { category(it, c) }) }
        r.on("GET", "v2/catalog/categories/featured") { c ->
            obj("categories" to s.seed.categories.filter { it.featured }.take(c.qInt("limit", 10, 0..1000)).map { category(it, c) })
        }
        r.on("GET", "v1/catalog/categories/{}/subcategories") { c ->
            val parent = categories[c.params[0]] ?: throw notFound("No category ${c.params[0]}")
            obj("categories" to s.seed.categories.filter { it.parent == parent.id }.map { category(it, c) })
        }
        r.on("GET", "v1/catalog/categories/{}/products") { c ->
            val cid = c.params[0]
            val list = when (cid) {
                "new" -> s.seed.products.sortedByDescending { instant(it.createdAt) }
                "popular" -> s.seed.products.sortedBy { it.popularity }
                "featured" -> s.seed.products.filter { it.frontSale == 1 }
                else -> inCategory(cid)
            }
            val name = categories[cid]?.name ?: if (cid == "featured") "Featured" else null
            productPage(c, sorted(list, c), cid, name)
        }
        r.on("GET", "v1/catalog/products/search") { c ->
            val text = c.q("search")?.trim().orEmpty()
            productPage(c, sorted(s.seed.products.filter { (it.landingName ?: "").contains(text, true) || it.name.contains(text, true) }, c), null, null)
        }
        r.on("GET", "v1/catalog/categories/{}/products/{}") { c -> obj("product" to details(product(c.params[1]), c)) }
        r.on("GET", "v1/catalog/categories/{}/products/{}/similar") { c ->
            val p = product(c.params[1])
            val list = sorted(s.seed.products.filter { it.category == p.category && it.id != p.id }, c)
            obj("category_name" to categories[p.category]?.name, "products" to page(list, c).map {
                obj("id" to it.id, "name" to (it.landingName ?: it.name), "category_id" to it.category, "image" to image(it, c),
                    "price" to it.price, "price_old" to it.priceOld, "reviews_count" to reviewsOf(it).size, "rating" to rating(it))
            }, "total_count" to list.size)
        }
        r.on("GET", "v1/catalog/categories/{}/products/{}/reviews") { c ->
            val p = product(c.params[1])
            val list = reviewsOf(p).sortedByDescending { instant(it.createdAt) }
            obj("reviews" to page(list, c).map {
                val shop = it.shop.lowercase().replace(' ', '-')
                obj("nickname" to it.nickname, "rating" to it.rating, "comment_common" to it.common, "comment_pros" to it.pros,
                    "comment_cons" to it.cons, "created_at" to it.createdAt, "shop_image" to c.link("img/shops/$shop.png"),
                    "shop_url" to c.link("pages/shops/$shop"))
            }, "total_count" to list.size, "average" to rating(p))
        }
        r.on("GET", "v1/catalog/categories/{}/products/{}/video-reviews/all") { c ->
            val p = product(c.params[1])
            obj(*SOURCES.map { src -> src to videosOf(p, src).let { obj("total_count" to it.size, "videos" to it.take(5).map { v -> video(v, c) }) } }.toTypedArray())
        }
        r.on("GET", "v1/catalog/categories/{}/products/{}/video-reviews/{}") { c ->
            val source = c.params[2].takeIf { it in SOURCES } ?: throw notFound("No video source ${c.params[2]}")
            val list = videosOf(product(c.params[1]), source)
            obj("total_count" to list.size, "videos" to page(list, c).map { video(it, c) })
        }

        r.on("GET", "v1/favorites") { c ->
            val u = s.accounts.user(c)
            productPage(c, sorted(u.favorites.mapNotNull(products::get), c), null, null)
        }
        for (v in listOf("v1", "v2")) {
            r.on("POST", "$v/favorites/{}") { c -> s.accounts.user(c).favorites += product(c.params[0]).id; null }
            r.on("DELETE", "$v/favorites/{}") { c -> s.accounts.user(c).favorites -= product(c.params[0]).id; null }
        }
        r.on("POST", "v1/cart/add/{}") { c ->
            val u = s.accounts.user(c)
            val p = product(c.params[0])
            val n = (u.cart[p.id] ?: 0) + 1
            if (n > (p.available ?: 0)) throw ApiError(409, "UNKNOWN", "Only ${p.available ?: 0} of ${p.name} in stock")
            u.cart[p.id] = n
            s.pushCart(u, p.id, "add")
            obj("product_id" to p.id, "quantity" to n, "total_quantity" to u.cart.values.sum())
        }
        r.on("POST", "v1/cart/remove/{}") { c ->
            val u = s.accounts.user(c)
            val p = product(c.params[0])
            val n = (u.cart[p.id] ?: 0) - 1
            if (n >= 0) {
                if (n == 0) u.cart.remove(p.id) else u.cart[p.id] = n
                s.pushCart(u, p.id, "remove")
            }
            obj("product_id" to p.id, "quantity" to maxOf(n, 0), "total_quantity" to u.cart.values.sum())
        }
        r.on("POST", "v1/cart/subscribe/{}") { c ->
            val u = s.accounts.user(c)
            val id = product(c.params[0]).id
            if (!u.subscriptions.remove(id)) u.subscriptions += id
            obj("is_subscribed" to (id in u.subscriptions))
        }
        r.on("POST", "v1/cart/sync") { c ->
            val u = s.accounts.user(c)
            s.pushCart(u, null, "sync")
            obj("total_quantity" to u.cart.values.sum())
        }

        r.on("POST", "v2/products/receipt/process-qrcode") { c ->
            val u = s.accounts.user(c)
            val receipt = processQr(c.str("qrcode_value"))
            obj("receipt_id" to receipt.id, "products" to receipt.items.map { apiProduct(it, u, c, false) })
        }
        r.on("POST", "v1/products/receipt/add") { c ->
            val u = s.accounts.user(c)
            val receipt = processed[c.str("receipt_id")] ?: throw ApiError(404, "ReceiptNotFoundInIntegration", "Scan the receipt first")
            if (!registered.add(receipt.id)) throw ApiError(409, "ReceiptAlreadyAdded", "This receipt was already added")
            u.receipts += receipt
            u.products += receipt.items
            val coins = s.seed.receiptCoinsPerProduct * receipt.items.size
            u.balance += coins
            obj("user_balance_increase" to coins)
        }
        r.on("GET", "v1/products/receipt-reviews") { c ->
            obj("receipt_reviews" to s.accounts.user(c).receipts.reversed().map {
                obj("id" to it.id, "status" to it.status, "code" to it.code, "created_at" to iso(it.createdAt, s.zone))
            })
        }
        r.on("GET", "v1/products/receipt-reviews/{}") { c ->
            val u = s.accounts.user(c)
            val it = u.receipts.find { r -> r.id == c.params[0] } ?: throw notFound("No receipt ${c.params[0]}")
            obj("receipt_review" to obj(
                "id" to it.id, "store" to it.store, "code" to it.code, "comment" to null, "status" to it.status,
                "purchased_at" to iso(it.purchasedAt, s.zone), "created_at" to iso(it.createdAt, s.zone),
                "products" to it.items.map { p -> p.product.name }, "total_sum" to it.sum, "receipt_url" to c.link("pages/receipts/${it.id}"),
                "country" to u.country,
            ))
        }
        r.on("GET", "v2/products/my") { c ->
            val u = s.accounts.user(c)
            obj("products" to u.products.reversed().map { apiProduct(it, u, c, "reviews" in c.qs("include")) })
        }
        r.on("GET", "v2/products/{}") { c ->
            val u = s.accounts.user(c)
            obj("product" to u.products.find { it.id == c.params[0] }?.let { up ->
                apiProduct(up, u, c, true) + mapOf(
                    "receipt_url" to json(up.receiptId?.let { c.link("pages/receipts/$it") }),
                    "instruction_url" to json(c.link("pages/instructions/${up.product.id}")),
                    "specification" to json(specification(up.product)), "is_present" to json(up.isPresent),
                )
            })
        }
        r.on("POST", "v1/products/{}/check-review") { c -> checkReview(c) }

        r.on("GET", "v2/stories") { c ->
            obj("stories" to s.seed.stories.map { obj("id" to it.id, "article_url" to c.link("pages/stories/${it.id}"), "thumb_url" to c.link("img/stories/${it.id}.png")) })
        }
        r.on("GET", "v1/promos/featured") { c ->
            obj("promos" to s.seed.promos.sortedBy { it.sort }.map {
                obj("id" to it.id, "name" to it.name, "photo_url" to c.link("img/promos/${it.id}.png"), "url" to c.link("pages/promos/${it.id}"), "sort" to it.sort)
            })
        }
    }

    fun product(id: String) = products[id] ?: throw notFound("No product $id")
    fun image(p: SeedProduct, c: Call) = c.link("img/products/${p.id}.png")

    /** A new product of the user's, not yet in any list. */
    fun newUserProduct(p: SeedProduct, store: String?, at: Instant, receiptId: String?, isPresent: Boolean) =
        UserProduct("up${nextProductId++}", p, store, at, receiptId, isPresent)

    /** The code the review form hands out for this product and review type: what check-review accepts. */
    fun reviewCode(userProductId: String, type: String) = hmacHex(s.config.signatureKey, "review:$userProductId:$type").take(6).uppercase()

    /** ApiProduct, with its reviews when asked for: one entry per review type, with what was checked so far. */
    fun apiProduct(up: UserProduct, u: User, c: Call, withReviews: Boolean): Map<String, Any?> {
        val p = up.product
        val map = linkedMapOf<String, Any?>(
            "guarantee_ends_at" to iso(up.boughtAt.atOffset(s.zone).plusMonths(p.guaranteeMonths).toInstant(), s.zone),
            "id" to up.id, "image" to image(p, c), "name" to (p.landingName ?: p.name), "price" to p.price, "store" to up.store,
            "tormerix_code" to (p.model ?: p.id), "country" to u.country,
        )
        if (withReviews) map["reviews"] = s.seed.reviewTargets.map { t ->
            val done = up.reviews[t.code]
            obj("code" to t.code, "comment" to done?.second, "form_url" to c.link("forms/${t.code}?product=${up.id}"),
                "status" to done?.first, "coins_amount" to t.coins)
        }
        return map
    }

    private fun checkReview(c: Call): Any {
        val u = s.accounts.user(c)
        val up = u.products.find { it.id == c.params[0] } ?: throw notFound("No product ${c.params[0]} of yours")
        val type = c.str("review_code").takeIf { t -> s.seed.reviewTargets.any { it.code == t } } ?: throw invalid(listOf("body", "review_code"), "Unknown review type")
        val code = c.str("form_code").trim().uppercase()
        if (up.reviews[type]?.first == "approved") throw ApiError(400, "ReviewAlreadyAdded", "This review was already counted")
        if (code != reviewCode(up.id, type)) {
            if (u.products.any { o -> s.seed.reviewTargets.any { reviewCode(o.id, it.code) == code } })
                throw ApiError(409, "IncorrectReviewTarget", "This code belongs to another product or review type")
            up.reviews[type] = "rejected" to "The code was not recognised"
        } else {
            up.reviews[type] = "approved" to "Thank you! Coins are credited"
            u.balance += s.seed.reviewTargets.first { it.code == type }.coins
        }
        return up.reviews.getValue(type).let { obj("status" to it.first, "comment" to it.second) }
    }

    /**
     * Reads a fiscal receipt QR (t=yyyyMMddTHHmm[ss]&s=sum&fn=16 digits&i=doc&fp=sign&n=1..4) and,
     * as the fiscal data operator would, finds what was bought: the fewest catalog products (up
     * to three) whose prices add up to the sum.
     */
    private fun processQr(qr: String): Receipt {
        val f = qr.trim().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val t = f["t"]?.let { runCatching { LocalDateTime.parse(it.padEnd(15, '0'), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")) }.getOrNull() }
        val sum = f["s"]?.takeIf { Regex("\\d{1,9}(\\.\\d{1,2})?").matches(it) }?.let { BigDecimal(it).movePointRight(2).toLong() }
        if (t == null || sum == null || f["fn"]?.matches(Regex("\\d{16}")) != true || f["i"]?.matches(Regex("\\d{1,10}")) != true ||
            f["fp"]?.matches(Regex("\\d{1,10}")) != true || f["n"]?.matches(Regex("[1-4]")) != true
        ) throw ApiError(400, "WrongReceiptQRCode", "This is not a receipt QR code")
        val id = "${f["fn"]}-${f["i"]}-${f["fp"]}"
        if (id in registered) throw ApiError(409, "ReceiptAlreadyAdded", "This receipt was already added")
        processed[id]?.let { return it }
        val all = s.seed.products
        // Items are matched from the seed catalog by price alone. The code takes the first single
        // product, then the first pair, then the first triple, in seed order, whose prices add up
        // to the sum in hundredths. For example, s=1499.50 gives 149950. Pairs and triples may
        // repeat a product. A fiscal data operator would instead return the receipt's own item
        // lines.
        val bought = all.map { listOf(it) }.firstOrNull { it[0].price.toLong() == sum }
            ?: all.indices.flatMap { i -> (i until all.size).map { j -> listOf(all[i], all[j]) } }.firstOrNull { it.sumOf { p -> p.price.toLong() } == sum }
            ?: all.indices.flatMap { i -> (i until all.size).flatMap { j -> (j until all.size).map { k -> listOf(all[i], all[j], all[k]) } } }
                .firstOrNull { it.sumOf { p -> p.price.toLong() } == sum }
            ?: throw ApiError(404, "ReceiptNotFoundInIntegration", "The fiscal data operator has no receipt with this sum")
        // The store is derived from the last four digits of fn modulo the seed's store count,
        // rather than taken from seller data on the receipt.
        val store = s.seed.stores[(f["fn"]!!.takeLast(4).toInt()) % s.seed.stores.size]
        val at = t.atOffset(s.zone).toInstant()
        return Receipt(id, f["i"]!!, store, at, Instant.now(), sum, bought.map { newUserProduct(it, store, at, id, false) })
            .also { processed[id] = it }
    }

    private fun category(it: SeedCategory, c: Call) = obj(
        "id" to it.id, "tormerix_id" to it.tormerixId, "name" to it.name,
        "has_subcategories" to s.seed.categories.any { sub -> sub.parent == it.id }, "photo" to c.link("img/categories/${it.id}.png"),
    )

    private fun inCategory(cid: String): List<SeedProduct> {
        if (cid !in categories) throw notFound("No category $cid")
        val ids = s.seed.categories.filter { it.id == cid || it.parent == cid }.map { it.id }.toSet()
        return s.seed.products.filter { it.category in ids }
    }

    private fun productPage(c: Call, list: List<SeedProduct>, cid: String?, name: String?): Any {
        val u = s.accounts.optUser(c)
        return obj("category_id" to cid, "category_name" to name, "products" to page(list, c).map { card(it, u, c) }, "total_count" to list.size)
    }

    /** CatalogProductDto; favourite, cart and subscription flags are the caller's (false/0 for guests). */
    private fun card(p: SeedProduct, u: User?, c: Call) = obj(
        "id" to p.id, "landing_name" to p.landingName, "name" to p.name, "category_id" to p.category, "image" to image(p, c),
        "specification" to specification(p), "price" to p.price, "price_old" to p.priceOld, "reviews_count" to reviewsOf(p).size,
        "rating" to rating(p), "is_favorite" to (u != null && p.id in u.favorites), "is_front_sale" to p.frontSale,
        "cart_quantity" to (u?.cart?.get(p.id) ?: 0), "available_quantity" to p.available, "is_subscribed" to (u != null && p.id in u.subscriptions),
    )

    private fun details(p: SeedProduct, c: Call): Any {
        val u = s.accounts.optUser(c)
        val video = s.seed.videos.indexOfFirst { it.product == p.id }.takeIf { it >= 0 }
        return obj(
            "id" to p.id, "image" to image(p, c), "name" to (p.landingName ?: p.name),
            "video" to video?.let { obj("url" to c.link("pages/videos/$it"), "preview_url" to c.link("img/videos/$it.png")) },
            "reviews_count" to reviewsOf(p).size, "rating" to rating(p), "is_favorite" to (u != null && p.id in u.favorites),
            "colors" to s.seed.products.filter { p.model != null && it.model == p.model }
                .map { obj("id" to it.id, "name" to (it.color ?: it.name), "image" to image(it, c), "current" to (it.id == p.id)) },
            "shops" to s.seed.stores.map { obj("url" to c.link("pages/shops/${it.lowercase().replace(' ', '-')}/${p.id}"), "name" to it) },
            "yandex_market" to null, "specification" to specification(p), "instruction_url" to c.link("pages/instructions/${p.id}"),
            "features" to p.features,
            "landing" to obj("images" to listOf(image(p, c)), "texts" to listOf(obj("title" to (p.landingName ?: p.name), "description" to p.about))),
            "price" to p.price, "price_old" to p.priceOld, "buy_button" to obj("url" to c.link("pages/products/${p.id}"), "name" to "Buy"),
            "url_3d" to null,
        )
    }

    private fun specification(p: SeedProduct) = p.spec.map { obj("title" to it[0], "value" to it[1]) }
    private fun reviewsOf(p: SeedProduct) = s.seed.reviews.filter { it.product == p.id }
    private fun rating(p: SeedProduct) = reviewsOf(p).map { it.rating }.takeIf { it.isNotEmpty() }?.let { Math.round(it.average() * 10) / 10.0 } ?: 0.0
    private fun videosOf(p: SeedProduct, source: String) = s.seed.videos.withIndex().filter { it.value.product == p.id && it.value.source == source }
    private fun video(v: IndexedValue<SeedVideo>, c: Call) = obj(
        "content_link" to c.link("pages/videos/${v.index}"), "preview_link" to c.link("img/videos/${v.index}.png"),
        "name" to v.value.name, "review_date" to v.value.date,
    )

    /** sort: price, popularity (rank, 1 = most popular), days_on_market or created_at; order: asc or desc. */
    private fun sorted(list: List<SeedProduct>, c: Call): List<SeedProduct> {
        val cmp: Comparator<SeedProduct> = when (c.q("sort") ?: return list) {
            "price" -> compareBy { it.price }
            "popularity" -> compareBy { it.popularity }
            "days_on_market" -> compareByDescending { instant(it.createdAt) }
            "created_at" -> compareBy { instant(it.createdAt) }
            else -> throw invalid(listOf("query", "sort"), "Unknown sort")
        }
        return when (c.q("order") ?: "asc") {
            "asc" -> list.sortedWith(cmp)
            "desc" -> list.sortedWith(cmp.reversed())
            else -> throw invalid(listOf("query", "order"), "order is asc or desc")
        }
    }

    /** Offset paging: limit items from offset; an empty page after the last. */
    private fun <T> page(list: List<T>, c: Call) = list.drop(c.qInt("offset", 0, 0..Int.MAX_VALUE)).take(c.qInt("limit", 10, 1..1000))

    companion object {
        val SOURCES = listOf("youtube", "instagram", "shorts", "other")
        fun instant(text: String): Instant = ZonedDateTime.parse(text).toInstant()
    }
}

package ru.tormerix.data.net

import java.time.Instant
import java.time.ZonedDateTime
import ru.tormerix.data.messaging.ApiMessageType
import ru.tormerix.data.messaging.ApiPushMessage
import ru.tormerix.data.net.auth.CheckAuthResponse
import ru.tormerix.data.net.auth.CodeConfirmResponse
import ru.tormerix.data.net.auth.OtpRequestResponse
import ru.tormerix.data.net.common.ApiValidationError
import ru.tormerix.data.net.games.models.ApiPrize
import ru.tormerix.data.net.games.models.ApiPrizeDetails
import ru.tormerix.data.net.games.models.ApiPrizeStatus
import ru.tormerix.data.net.products.models.ApiCodeType
import ru.tormerix.data.net.products.models.ApiProduct
import ru.tormerix.data.net.products.models.ApiProductDetails
import ru.tormerix.data.net.products.models.ApiProductReview
import ru.tormerix.data.net.products.models.ApiStatus
import ru.tormerix.data.net.profile.model.SiteTokenResponse
import ru.tormerix.data.net.promos.models.ApiPromo
import ru.tormerix.data.net.receipt.models.ProcessReceiptResponse
import ru.tormerix.data.net.receipt.models.ReceiptDetailsDto
import ru.tormerix.data.net.receipt.models.ReceiptDto
import ru.tormerix.data.net.receipt.models.ReceiptStatusDto
import ru.tormerix.data.net.review.CheckReviewRequest
import ru.tormerix.data.net.review.CheckReviewResponse
import ru.tormerix.data.net.sse.CartUpdateDto
import ru.tormerix.data.net.stories.models.ApiStory
import ru.tormerix.domain.auth.model.CheckAuth
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.BackendValidationError
import ru.tormerix.domain.games.models.PrizeStatus
import ru.tormerix.domain.games.models.WonPrize
import ru.tormerix.domain.games.models.WonPrizeDetails
import ru.tormerix.domain.messaging.MessageType
import ru.tormerix.domain.messaging.PushMessage
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.domain.products.models.ProductWith
import ru.tormerix.domain.products.models.ReceiptDetails
import ru.tormerix.domain.products.models.ReceiptStatus
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.domain.products.models.Specification
import ru.tormerix.domain.profile.model.SiteToken
import ru.tormerix.domain.promos.models.Promo
import ru.tormerix.domain.review.CheckReview
import ru.tormerix.domain.review.ReviewChecked
import ru.tormerix.domain.scan.Receipt
import ru.tormerix.domain.session.model.CodeConfirmation
import ru.tormerix.domain.session.model.OtpInfo
import ru.tormerix.domain.sse.model.CartUpdateInfo
import ru.tormerix.domain.stories.models.Story

/**
 * Integer division drops the last two digits, so 12999 becomes 129 and 99 becomes 0; a null price
 * stays null.
 */
internal fun convertPrice(inPrice: Int?): Int? = inPrice?.div(100)
/**
 * List-level product: missing reviews become an empty list and a missing country becomes
 * Country.RU. Both URLs, the specification and isPresent get fixed empty values that only the
 * details converter below fills in.
 */
internal fun ApiProduct.toDomain() = MainProduct.Product(
    guaranteeEndsAt = guaranteeEndsAt.toInstant(),
    id = id,
    image = image,
    name = name,
    price = convertPrice(price),
    reviews = reviews?.map { it.toDomain() } ?: emptyList(),
    store = store,
    receiptUrl = null,
    instructionUrl = null,
    specification = emptyList(),
    model = model,
    country = country?.toDomain() ?: Country.RU,
    isPresent = false
)

/**
 * Details variant of the same domain type: it takes the receipt and instruction URLs, the
 * specification title/value pairs and isPresent straight from the response.
 */
internal fun ApiProductDetails.toDomain() = MainProduct.Product(
    guaranteeEndsAt = guaranteeEndsAt.toInstant(),
    id = id,
    image = image,
    name = name,
    price = convertPrice(price),
    reviews = reviews.map { it.toDomain() },
    store = store,
    specification = specification.map { Specification(it.title, it.value) },
    receiptUrl = receiptUrl,
    instructionUrl = instructionUrl,
    country = country.toDomain(),
    isPresent = isPresent
)

/**
 * Code and status go through the nullable-receiver mappers below, so a missing code gives
 * ReviewType.NONE and a missing status gives FormStatus.NONE.
 */
internal fun ApiProductReview.toDomain() = ProductReview(
    code = code.toDomain(),
    comment = comment,
    formUrl = formUrl,
    status = status.toDomain(),
    coinsAmount = coinsAmount
)

// Locale-independent so the API value stays the same on every device locale
fun ProductWith.toApi(): String = when (this) {
    // Produces "reviews". The when has no else branch, so a new ProductWith constant will not
    // compile until it gets a branch here.
    ProductWith.REVIEWS -> ProductWith.REVIEWS.name.lowercase()
}


/**
 * Both UNKNOWN and an absent status collapse to FormStatus.NONE; APPROVED and MODERATION are
 * renamed to CHECKED and WAITING.
 */
internal fun ApiStatus?.toDomain(): FormStatus = when (this) {
    ApiStatus.APPROVED -> FormStatus.CHECKED
    ApiStatus.MODERATION -> FormStatus.WAITING
    ApiStatus.REJECTED -> FormStatus.REJECTED
    ApiStatus.UNKNOWN, null -> FormStatus.NONE
}

/**
 * An absent code gives ReviewType.NONE. There is no else branch, so a new ApiCodeType needs its
 * own case here.
 */
fun ApiCodeType?.toDomain(): ReviewType = when (this) {
    ApiCodeType.COMMENT -> ReviewType.COMMENT
    ApiCodeType.SHORTS -> ReviewType.SHORTS
    ApiCodeType.INSTA -> ReviewType.INSTA
    ApiCodeType.YOUTUBE -> ReviewType.YOUTUBE
    null -> ReviewType.NONE
}

/**
 * Not the inverse of the mapper above: NONE is sent as COMMENT, so NONE round-trips to
 * ReviewType.COMMENT.
 */
fun ReviewType.toApi(): ApiCodeType = when (this) {
    ReviewType.NONE, ReviewType.COMMENT -> ApiCodeType.COMMENT
    ReviewType.SHORTS -> ApiCodeType.SHORTS
    ReviewType.INSTA -> ApiCodeType.INSTA
    ReviewType.YOUTUBE -> ApiCodeType.YOUTUBE
}





/**
 * Domain names shift by one step: PROCESSING and UNKNOWN become WAITING, and MODERATION becomes
 * PROCESSING. PROBLEMS depends on forDetails, giving CANCEL when true and ERROR when false.
 */
internal fun ReceiptStatusDto.toDomain(forDetails: Boolean): ReceiptStatus = when (this) {
    ReceiptStatusDto.PROCESSING, ReceiptStatusDto.UNKNOWN -> ReceiptStatus.WAITING
    ReceiptStatusDto.MODERATION -> ReceiptStatus.PROCESSING
    ReceiptStatusDto.APPROVED -> ReceiptStatus.SUCCESS
    ReceiptStatusDto.PROBLEMS -> if (forDetails) ReceiptStatus.CANCEL else ReceiptStatus.ERROR
    ReceiptStatusDto.REJECTED -> ReceiptStatus.ERROR
}

/**
 * Passes true, so a PROBLEMS receipt shows as CANCEL here.
 */
internal fun ReceiptDetailsDto.toDomain() = ReceiptDetails(
    id = id,
    store = store,
    code = code,
    comment = comment,
    status = status.toDomain(true),
    purchasedAt = purchasedAt.toInstant(),
    createdAt = createdAt.toInstant(),
    products = products,
    total = totalSum,
    url = receiptUrl,
    country = country.toDomain()
)

/**
 * Passes false, so PROBLEMS shows as ERROR in the list.
 */
internal fun ReceiptDto.toDomain() = MainProduct.Receipt(
    id = id,
    code = code,
    status = status.toDomain(false),
    createdAt = createdAt.toInstant()
)

internal fun ApiPrize.toDomain() = WonPrize(
    id = id,
    productName = productName,
    productImage = productImage,
    status = status.toDomain()
)

/**
 * An absent status and all three pre-shipping states map to IN_PROGRESS; only SENT and CANCELLED
 * differ.
 */
internal fun ApiPrizeStatus?.toDomain() = when (this) {
    ApiPrizeStatus.PENDING, ApiPrizeStatus.PROCESSING, ApiPrizeStatus.PREP_FOR_DELIVERY -> PrizeStatus.IN_PROGRESS
    ApiPrizeStatus.SENT -> PrizeStatus.DELIVERING
    ApiPrizeStatus.CANCELLED -> PrizeStatus.CANCELLED
    null -> PrizeStatus.IN_PROGRESS
}

/**
 * Uses the same price scaling as products. The response's gameEndedAd becomes gameEndedAt, and
 * comment becomes managerComment.
 */
internal fun ApiPrizeDetails.toDomain() = WonPrizeDetails(
    id = id,
    productName = productName,
    productImage = productImage,
    gameEndedAt = gameEndedAd.toInstant(),
    status = status.toDomain(),
    deliveryAddress = deliveryAddress,
    managerComment = comment,
    guaranteeEndsAt = guaranteeEndsAt.toInstant(),
    instructionUrl = instructionUrl,
    price = convertPrice(price),
    productId = productId,
    categoryId = categoryId
)




internal fun ProcessReceiptResponse.toDomain() = Receipt(
    id = receiptId,
    products = products.map { it.toDomain() }
)

/**
 * A missing isNewUser is treated as an existing user (false).
 */
internal fun OtpRequestResponse.toDomain() = OtpInfo(
    accessToken = accessToken,
    resendCodeAvailableIn = resendCodeAvailableIn,
    isNewUser = isNewUser ?: false
)

internal fun CodeConfirmResponse.toDomain() = CodeConfirmation(
    accessToken = accessToken,
    refreshToken = refreshToken
)

internal fun CheckAuthResponse.toDomain() = CheckAuth(
    phone = phone,
    email = email,
    userId = userId,
    isValid = isValid
)
internal fun SiteTokenResponse.toDomain() = SiteToken(
    token = token,
    expires = expires,
    userId = userId
)

/**
 * A missing totalQuantity becomes 0; every other field is copied unchanged.
 */
internal fun CartUpdateDto.toDomain() = CartUpdateInfo(
    userId = userId,
    totalQuantity = totalQuantity ?: 0,
    productId = productId,
    action = action,
    timestamp = timestamp,
    type = type,
    channel = channel
)


/**
 * The review type goes through ReviewType.toApi, so NONE is sent to the server as COMMENT.
 */
internal fun CheckReview.toApi() = CheckReviewRequest(
    formCode = code,
    reviewType = reviewType.toApi()
)

/**
 * A missing comment becomes an empty string, so the domain value never carries null here.
 */
internal fun CheckReviewResponse.toDomain() = ReviewChecked(
    status = status.toDomain(),
    comment = comment ?: ""
)

// Конвертеры для push-сообщений
internal fun ApiPushMessage.toDomain() = PushMessage(
    title = title,
    body = body,
    type = type.toDomain(),
    gameId = gameId
)

/**
 * Any absent type maps to MessageType.UNKNOWN.
 */
internal fun ApiMessageType?.toDomain() = when (this) {
    ApiMessageType.GAME_STARTED -> MessageType.GAME_STARTED
    ApiMessageType.GAME_ENDED -> MessageType.GAME_ENDED
    null -> MessageType.UNKNOWN
}




/**
 * Copies the story's fields unchanged.
 */
internal fun ApiStory.toDomain() = Story(
    id = id,
    articleUrl = articleUrl,
    thumbUrl = thumbUrl
)

/**
 * Copies the promo's fields unchanged.
 */
internal fun ApiPromo.toDomain() = Promo(
    id = id,
    name = name,
    photoUrl = photoUrl,
    url = url,
    sort = sort
)




// Extensions для конвертации ошибок валидации
internal fun ApiValidationError.toDomain() = BackendValidationError(
    loc = loc,
    type = type,
    msg = msg
)

/**
 * Null or blank input gives null without parsing. ZonedDateTime.parse needs an offset or zone, so
 * a bare local date-time throws. That exception, like any other, is caught and turns into null, so
 * callers get a nullable Instant and never a thrown error.
 */
fun String?.toInstant(): Instant? = if (!this.isNullOrBlank())
    try { ZonedDateTime.parse(this).toInstant() } catch (e: Exception) { null }
else
    null

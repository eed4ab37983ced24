/*
 * Lists the error codes an API error body can carry. kotlinx serialization matches each entry by
 * its SerialName string, not by its Kotlin name or its code, so the JSON text must match exactly.
 */
package ru.tormerix.data.net.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiErrorCode(val code: Int) {
    /**
     * This is the default that ApiErrorResponse uses when the body has no code; -1 matches no
     * other entry.
     */
    @SerialName("UNKNOWN")
    UNKNOWN(-1),
    @SerialName("Unauthorized")
    COMMON_UNAUTHORIZED(401),
    @SerialName("Forbidden")
    COMMON_FORBIDDEN(403),
    @SerialName("WrongCode")
    AUTH_WRONG_CODE(400),
    @SerialName("CodeCheckAttemptsExceeded")
    AUTH_CODE_CHECK_ATTEMPTS_EXCEEDED(429),
    /**
     * This shares 400 with WrongCode, WrongReceiptQRCode and ReviewAlreadyAdded, so code alone
     * cannot tell these entries apart.
     */
    @SerialName("SessionAlreadyAuthenticated")
    AUTH_SESSION_ALREADY_AUTHENTICATED(400),
    @SerialName("PreviousCodeStillActive")
    AUTH_PREVIOUS_CODE_STILL_ACTIVE(425),
    @SerialName("ReceiptAlreadyAdded")
    RECEIPT_ALREADY_ADDED(409),
    @SerialName("ReviewAlreadyAdded")
    REVIEW_ADDED(400),
    @SerialName("IncorrectReviewTarget")
    INCORRECT_TARGET(409),
    @SerialName("GameJoinedAlready")
    GAME_JOINED_ALREADY(409),
    @SerialName("ReceiptNotFoundInIntegration")
    RECEIPT_NOT_FOUND_IN_INTEGRATION(404),
    @SerialName("ReceiptProcessingUnavailable")
    RECEIPT_PROCESSING_UNAVAILABLE(503),
    @SerialName("WrongReceiptQRCode")
    WRONG_RECEIPT_QR_CODE(400),
    @SerialName("AppVersionIsTooOld")
    APP_VERSION_OS_TOO_OLD(426),
    @SerialName("CodeSendingLocked")
    CODE_SENDING_LOCKED(423),
}

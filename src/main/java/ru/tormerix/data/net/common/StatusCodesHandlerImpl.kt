/*
 * Turns OkHttp responses and call exceptions into the domain's failure types. handleResponse
 * returns normally only for status codes 200 through 300. Any other status, and a null response,
 * has its body read once by parseErrorResponse and throws a failure. That failure is chosen first
 * by HTTP status and then by the API error code in the body. Some cases also launch work on
 * appScope that is not awaited: clearing the session on a forbidden response, or posting a
 * hard-update event when the app version is too old.
 */
package ru.tormerix.data.net.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.Response
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.events.AppVersionEvent
import ru.tormerix.domain.common.AppVersionIsTooOld
import ru.tormerix.domain.common.BackendFailure
import ru.tormerix.domain.common.CodeCheckAttemptsExceededFailure
import ru.tormerix.domain.common.CodeSendingLockedFailure
import ru.tormerix.domain.common.ForbiddenFailure
import ru.tormerix.domain.common.GameJoinedAlreadyFailure
import ru.tormerix.domain.common.IncorrectReviewTargetFailure
import ru.tormerix.domain.common.NoInternetFailure
import ru.tormerix.domain.common.PreviousCodeStillActiveFailure
import ru.tormerix.domain.common.ReceiptAlreadyAddedFailure
import ru.tormerix.domain.common.ReceiptNotFoundFailure
import ru.tormerix.domain.common.ReceiptProcessingUnavailableFailure
import ru.tormerix.domain.common.ReviewAlreadyAddedFailure
import ru.tormerix.domain.common.SessionAlreadyAuthenticatedFailure
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.domain.common.UnspecifiedFailure
import ru.tormerix.domain.common.ValidationFailure
import ru.tormerix.domain.common.WrongCodeFailure
import ru.tormerix.domain.common.WrongReceiptQrCodeFailure
import ru.tormerix.domain.session.ClearSessionUseCase
import java.net.UnknownHostException

/**
 * throwExceptions only affects handleException. logoutOnUnauthorized is checked only in the 403
 * branch, so a forbidden API code under another status never clears the session.
 */
class StatusCodesHandlerImpl(
    private val json: Json,
    private val throwExceptions: Boolean = true,
    private val logoutOnUnauthorized: Boolean = true,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val appScope: CoroutineScope,
    private val appEventManager: AppEventManager,
) : StatusCodesHandler {

    override fun handleResponse(response: Response?) {
        // A null response matches none of the numbered cases and falls to else. There the parsed
        // error is null, so it throws UnspecifiedFailure. The first range is inclusive, so status
        // 300 also counts as success.
        when (response?.code) {
            in 200..300 -> {}
            401 -> {
                val error = response.parseErrorResponse(json)
                throw UnauthorizedFailure(error?.message)
            }
            403 -> {
                val error = response.parseErrorResponse(json)
                // The session is cleared in a launched coroutine, so the ForbiddenFailure is
                // thrown before clearing has finished.
                if (logoutOnUnauthorized && error?.code == ApiErrorCode.COMMON_FORBIDDEN) {
                    appScope.launch {
                        clearSessionUseCase.execute(Unit)
                    }
                }
                throw ForbiddenFailure(error?.message)
            }
            422 -> {
                val error = response.parseErrorResponse(json)
                // If the body has no validation list, or could not be parsed, validationErrors
                // stays null rather than becoming an empty list.
                val domainFields = error?.validationErrors?.map { it.toDomain() }
                throw ValidationFailure(validationErrors = domainFields)
            }
            in 500..502, in 504..526 -> {
                val error = response?.parseErrorResponse(json)
                throw BackendFailure(message = error?.message)
            }
            else -> {
                val error = response?.parseErrorResponse(json)
                // For statuses not matched above, such as 400 or 409, the API code in the body
                // alone decides which failure is thrown.
                throw when (error?.code) {
                    ApiErrorCode.COMMON_UNAUTHORIZED -> UnauthorizedFailure(error.message)
                    ApiErrorCode.COMMON_FORBIDDEN -> ForbiddenFailure(error.message)
                    ApiErrorCode.AUTH_WRONG_CODE -> WrongCodeFailure(error.message)
                    ApiErrorCode.AUTH_CODE_CHECK_ATTEMPTS_EXCEEDED ->
                        CodeCheckAttemptsExceededFailure(error.message)
                    ApiErrorCode.AUTH_SESSION_ALREADY_AUTHENTICATED ->
                        SessionAlreadyAuthenticatedFailure(error.message)
                    ApiErrorCode.AUTH_PREVIOUS_CODE_STILL_ACTIVE ->
                        PreviousCodeStillActiveFailure(error.message)
                    ApiErrorCode.CODE_SENDING_LOCKED ->
                        CodeSendingLockedFailure(error.message)
                    ApiErrorCode.RECEIPT_ALREADY_ADDED ->
                        ReceiptAlreadyAddedFailure(error.message)
                    ApiErrorCode.RECEIPT_NOT_FOUND_IN_INTEGRATION ->
                        ReceiptNotFoundFailure(error.message)
                    ApiErrorCode.RECEIPT_PROCESSING_UNAVAILABLE ->
                        ReceiptProcessingUnavailableFailure(error.message)
                    ApiErrorCode.WRONG_RECEIPT_QR_CODE ->
                        WrongReceiptQrCodeFailure(error.message)
                    ApiErrorCode.REVIEW_ADDED ->
                        ReviewAlreadyAddedFailure(error.message)
                    ApiErrorCode.INCORRECT_TARGET ->
                        IncorrectReviewTargetFailure(error.message)
                    ApiErrorCode.GAME_JOINED_ALREADY ->
                        GameJoinedAlreadyFailure(error.message)
                    // The event is posted asynchronously, and the failure is returned to the throw
                    // at once either way.
                    ApiErrorCode.APP_VERSION_OS_TOO_OLD -> {
                        appScope.launch {
                            appEventManager.postEvent(AppVersionEvent.AppVersionRequiresHardUpdate)
                        }
                        AppVersionIsTooOld(error.message)
                    }
                    // The body has already been read above, so the parsed error is reused here
                    ApiErrorCode.UNKNOWN, null ->
                        if (response?.code == 503) {
                            BackendFailure(error?.message)
                        } else {
                            UnspecifiedFailure(error?.message)
                        }
                }
            }
        }
    }

    /**
     * An UnknownHostException is replaced by NoInternetFailure, and any other exception is
     * rethrown unchanged. When throwExceptions is false, the method returns without any effect.
     */
    override fun handleException(exception: Exception) {
        val handledException = if (exception is UnknownHostException) NoInternetFailure() else null
        if (throwExceptions) {
            throw handledException ?: exception
        }
    }

    /**
     * Reading the body string consumes the response body, so this must run at most once per
     * response. A missing or blank body, or JSON that fails to decode, yields null. The callers
     * then build failures with a null message.
     */
    private fun Response.parseErrorResponse(json: Json): ApiErrorResponse? {
        val bodyString = this.body?.string()?.takeIf {
            it.isNotBlank()
        } ?: return null
        return try {
            json.decodeFromString(ApiErrorResponse.serializer(), bodyString)
        } catch (e: Exception) {
            null
        }
    }
}

/*
 * Maps a failure onto an ErrorView state and wires its retry button. Known network and backend
 * failures are matched first, then a caller hook may claim the error, and anything left gets
 * custom or generic server-error content.
 */
package ru.tormerix.mobileapp.presentation.common

import ru.tormerix.domain.common.BackendFailure
import ru.tormerix.domain.common.NoInternetFailure
import ru.tormerix.mobileapp.presentation.views.ErrorView

object ErrorViewHandler {

    fun handle(
        errorView: ErrorView,
        error: Throwable?,
        showErrorViewLoading: Boolean = true,
        customErrorParams: ErrorView.ErrorViewParams? = null,
        handleSpecific: ((Throwable) -> Boolean)? = null,
        onRetry: (() -> Unit)? = null
    ) {
        // Branch order matters: NoInternetFailure and BackendFailure are matched before
        // handleSpecific, so a caller hook never sees those two types.
        when {
            error is NoInternetFailure ->
                errorView.setErrorType(ErrorView.ErrorType.NO_INTERNET_CONNECTION)

            error is BackendFailure ->
                errorView.setErrorType(ErrorView.ErrorType.NO_SERVER_CONNECTION)

            // When the hook returns true the view's error type is left as it was, but the retry
            // callback below is still set.
            error != null && handleSpecific?.invoke(error) == true -> {
                // already handled by the caller
            }

            error != null -> {
                // CUSTOM is set first; with no customErrorParams it is immediately replaced by
                // NO_SERVER_CONNECTION, so unknown errors without params look like a server
                // outage.
                errorView.setErrorType(ErrorView.ErrorType.CUSTOM)
                if (customErrorParams != null) errorView.setCustomErrorParams(customErrorParams)
                else errorView.setErrorType(ErrorView.ErrorType.NO_SERVER_CONNECTION)
            }
        }
        // Runs for every input, including a null error, which changes no error type and only
        // rebinds the button.
        errorView.setBtnCallback(onRetry, showErrorViewLoading)
    }
}

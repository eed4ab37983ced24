/*
 * Collects the result of loading a won prize and copies it into the fields and observable holders
 * of a PrizeViewModel. A success fills every field and then switches the view model's content
 * state to CONTENT. A failure publishes the throwable as an error event and switches the state to
 * ERROR. Only the view model's state changes; nothing is returned to the flow.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import java.util.Locale

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.models.WonPrizeDetails
import ru.tormerix.mobileapp.presentation.common.extentions.toStringResId
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class PrizeDetailsCollector<T>(
    private val viewModel: PrizeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<WonPrizeDetails?>
        // A success holding null details still takes this branch: every field becomes null, both
        // show flags become false, and the state still becomes CONTENT.
        result.onSuccess { details ->
            viewModel.instructionUrl = details?.instructionUrl
            viewModel.productId = details?.productId
            viewModel.categoryId = details?.categoryId
            viewModel.imageUrl.set(details?.productImage)
            viewModel.titleText.set(details?.productName)
            viewModel.dateText.set(
                DateTimeFormatUtils.dayMonthYearFormat(details?.gameEndedAt)
            )
            viewModel.guaranteeText.set(
                DateTimeFormatUtils.dayMonthYearFormat(details?.guaranteeEndsAt)
            )
            viewModel.price.set(details?.price)
            viewModel.statusText.set(
                viewModel.context.getString(details?.status.toStringResId())
                    .capitalize(Locale.getDefault())
            )

            // The address block is shown whenever the address is non-null, so an empty string
            // still counts as present; the manager comment below follows the same rule.
            viewModel.showAddress.set(details?.deliveryAddress != null)
            viewModel.detailsText.set(details?.deliveryAddress)

            viewModel.showManagerComment.set(details?.managerComment != null)
            viewModel.managerComment.set(details?.managerComment)

            // The state is switched last, after every field is filled, so anything reacting to
            // CONTENT sees the new values already in place.
            viewModel._contentState.value = ContentState.CONTENT

        }
        // The throwable is wrapped in an Event before the state becomes ERROR, so the error is
        // published before the screen enters the error state.
        result.onFailure {
            viewModel._errorEvent.value = Event(it)
            viewModel._contentState.value = ContentState.ERROR
        }
    }
}

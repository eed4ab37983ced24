/*
 * Turns each loaded receipt result into screen state by writing straight into the view model's
 * fields. A success fills in the receipt number, the URL and the open-button flag. It then builds
 * rows in a fixed order: status always, then store, date, products, total and comment only when
 * present. It publishes the rows and switches to CONTENT. A failure wraps the exception in a
 * one-shot Event and switches to ERROR.
 */
package ru.tormerix.mobileapp.presentation.receipt

import kotlinx.coroutines.flow.FlowCollector
import ru.tormerix.domain.products.models.ReceiptDetails
import ru.tormerix.domain.products.models.Specification
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.extentions.getPriceWithCurrencyRes
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.getStatusRes
import ru.tormerix.mobileapp.presentation.views.state.ContentState
import ru.tormerix.domain.common.Event

class ReceiptDetailsCollector(
    private val viewModel: ReceiptDetailsViewModel
) : FlowCollector<Result<ReceiptDetails>> {

    override suspend fun emit(value: Result<ReceiptDetails>) {
        value.onSuccess { details ->
            val specifications = mutableListOf<Specification>()
            viewModel.receiptNumber.set(details.code)
            viewModel.receiptDetailsUrl.set(details.url)
            // The button is enabled only for a non-null, non-empty URL.
            viewModel.canOpenDetails.set(!details.url.isNullOrEmpty())

            // Status
            val statusLabel = viewModel.context.getString(R.string.receipt_status)
            val statusValue = viewModel.context.getString(
                details.status.getStatusRes(true)
            )
            specifications.add(Specification(statusLabel, statusValue))

            // Store
            details.store?.let { store ->
                val storeLabel = viewModel.context.getString(R.string.receipt_store)
                specifications.add(Specification(storeLabel, store))
            }

            // Purchase date
            DateTimeFormatUtils.dayMonthYearFormat(details.purchasedAt)?.let { dateValue ->
                val dateLabel = viewModel.context.getString(R.string.receipt_date)
                specifications.add(Specification(dateLabel, dateValue))
            }

            // Products
            details.products?.takeIf { it.isNotEmpty() }?.let { products ->
                val productsLabel = viewModel.context.getString(R.string.receipt_products)
                // The default separator makes a single row, so [A, B] becomes "A, B".
                val productsValue = products.joinToString { it }
                specifications.add(Specification(productsLabel, productsValue))
            }

            // Purchase total
            if (details.total != null) {
                // Integer division by 100, so 12345 is shown as 123; the currency string is chosen
                // from the receipt's country.
                val price = (details.total ?: 0) / 100
                val priceLabel = viewModel.context.getString(R.string.receipt_price)
                val priceValue = viewModel.context.getString(
                    details.country.getPriceWithCurrencyRes(), price,
                )
                specifications.add(Specification(priceLabel, priceValue))
            }

            // Comment
            details.comment?.let { comment ->
                val commentLabel = viewModel.context.getString(R.string.receipt_comment)
                specifications.add(Specification(commentLabel, comment))
            }

            // The list reaches the adapter through the activity's observer of details.
            viewModel._details.value = specifications
            viewModel._contentState.value = ContentState.CONTENT
        }
        value.onFailure {
            // Event lets the activity consume the error once, even if the LiveData redelivers it.
            viewModel._errorEvent.value = Event(it)
            viewModel._contentState.value = ContentState.ERROR
        }
    }

}

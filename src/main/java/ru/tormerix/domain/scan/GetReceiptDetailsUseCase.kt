/*
 * Use case type that turns a String input into ReceiptDetails via FlowUseCase.
 */
package ru.tormerix.domain.scan

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.products.models.ReceiptDetails

interface GetReceiptDetailsUseCase : FlowUseCase<String, ReceiptDetails>

/*
 * Use case type that turns a String input into an Int via FlowUseCase.
 */
package ru.tormerix.domain.scan

import ru.tormerix.domain.common.FlowUseCase

interface SaveReceiptUseCase : FlowUseCase<String, Int>

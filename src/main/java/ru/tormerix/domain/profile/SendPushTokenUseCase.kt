/*
 * Declares a flow-based use case that takes a push token String and yields Unit.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.FlowUseCase

interface SendPushTokenUseCase : FlowUseCase<String, Unit>

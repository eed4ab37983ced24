/*
 * FlowUseCase contract that takes SendPhoneParams as input and yields OtpInfo as its result.
 */
package ru.tormerix.domain.auth

import ru.tormerix.domain.auth.model.SendPhoneParams
import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.session.model.OtpInfo

interface ChangePhoneUseCase : FlowUseCase<SendPhoneParams, OtpInfo>

/*
 * Binds the FlowUseCase contract to SendPhoneParams input and OtpInfo output.
 */
package ru.tormerix.domain.auth

import ru.tormerix.domain.auth.model.SendPhoneParams
import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.session.model.OtpInfo

interface RequestOtpUseCase : FlowUseCase<SendPhoneParams, OtpInfo>

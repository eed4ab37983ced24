/*
 * FlowUseCase taking Unit, so no caller parameters, and producing OtpInfo.
 */
package ru.tormerix.domain.auth

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.session.model.OtpInfo

interface ResendOtpUseCase : FlowUseCase<Unit, OtpInfo>

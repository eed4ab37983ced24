package ru.tormerix.domain.auth

import ru.tormerix.domain.auth.model.CheckAuth
import ru.tormerix.domain.auth.model.CheckAuthParams
import ru.tormerix.domain.common.FlowUseCase

/**
 * Checks a site session by user id and token.
 */
interface CheckAuthUseCase : FlowUseCase<CheckAuthParams, CheckAuth>

/*
 * Declares a flow-based use case that takes ProfileUpdateData as input and produces Profile
 * results.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.profile.model.ProfileUpdateData

interface UpdateProfileUseCase : FlowUseCase<ProfileUpdateData, Profile>

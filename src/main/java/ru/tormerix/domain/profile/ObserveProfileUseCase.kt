/*
 * Declares an interface that adds no members to FlowUseCase, fixing its type arguments to Unit and
 * nullable Profile.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.profile.model.Profile

interface ObserveProfileUseCase : FlowUseCase<Unit, Profile?>

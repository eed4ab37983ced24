/*
 * Specializes FlowUseCase with Unit input and MainScreenModel output, so callers supply no
 * parameters.
 */
package ru.tormerix.domain.main

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.main.models.MainScreenModel

interface AssemblyMainScreenModelUseCase : FlowUseCase<Unit, MainScreenModel>

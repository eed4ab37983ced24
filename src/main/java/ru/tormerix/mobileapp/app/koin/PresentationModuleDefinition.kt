/*
 * Loads the seven presentation modules into the global Koin context and ignores its module
 * argument; Koin must already be started before this runs.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

internal object PresentationModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    loadKoinModules(listOf(routerModule,
        authModule,
        mainModule,
        catalogModule,
        productModule,
        gameModule,
        personalCabinetModule))
  }
}

/*
 * Loads the feature modules listed in KoinModules into the running Koin context and ignores the
 * module argument it receives.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

internal object KoinModulesBaseAppModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    // loadKoinModules works only on an already started global Koin context, so this must run after
    // startKoin.
    loadKoinModules(
        listOf(
            KoinModules.databaseModule,
            KoinModules.datasourceModule,
            KoinModules.useCaseModule,
            KoinModules.interactorModule,
            KoinModules.managersModule,
            KoinModules.appModule,
            KoinModules.analyticsModule
        )
    )
  }
}

/*
 * Binds one shared CoroutineScope as a singleton and Timer as a factory, so each Timer is a fresh
 * CoroutineTimer on that scope.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module

import ru.tormerix.domain.timer.Timer

internal object KoinModulesAppModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    module.single<CoroutineScope>(definition = AppModuleCoroutineScope)
    module.factory<Timer>(definition = AppModuleTimer)
  }
}

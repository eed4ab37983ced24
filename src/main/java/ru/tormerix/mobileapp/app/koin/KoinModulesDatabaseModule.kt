/*
 * Registers the database and both of its DAOs as Koin singletons.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.module.Module

import ru.tormerix.data.db.AppDatabase
import ru.tormerix.data.db.profile.ProfileDao
import ru.tormerix.data.db.session.SessionDao

internal object KoinModulesDatabaseModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AppDatabase>(definition = DatabaseModuleAppDatabase)
        // Both DAO definitions resolve AppDatabase lazily, so they share the one database
        // singleton, and the order of these lines does not matter.
        module.single<SessionDao>(definition = DatabaseModuleSessionDao)
        module.single<ProfileDao>(definition = DatabaseModuleProfileDao)
    }
}

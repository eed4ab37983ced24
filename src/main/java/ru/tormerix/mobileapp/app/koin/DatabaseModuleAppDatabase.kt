/*
 * Koin definition that builds the AppDatabase through Database.build, using the Android context
 * held by Koin.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.data.db.AppDatabase
import ru.tormerix.data.db.Database

internal object DatabaseModuleAppDatabase : (Scope, DefinitionParameters) -> AppDatabase {
    /**
     * androidContext() needs a context supplied when Koin starts; without one, resolving this
     * definition throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase = Database
        .build(applicationContext = scope.androidContext())
}

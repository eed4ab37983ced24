/*
 * Koin definition that resolves AppDatabase from the scope and returns its profileDao(), so the
 * DAO belongs to whichever database instance Koin holds.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.data.db.AppDatabase
import ru.tormerix.data.db.profile.ProfileDao

internal object DatabaseModuleProfileDao : (Scope, DefinitionParameters) -> ProfileDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileDao = scope.get<AppDatabase>()
        .profileDao()
}

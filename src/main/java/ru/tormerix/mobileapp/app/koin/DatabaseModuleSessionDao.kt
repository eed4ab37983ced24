/*
 * Koin definition that resolves AppDatabase from the scope and returns its sessionDao(), so the
 * DAO belongs to whichever database instance Koin holds.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.data.db.AppDatabase
import ru.tormerix.data.db.session.SessionDao

internal object DatabaseModuleSessionDao : (Scope, DefinitionParameters) -> SessionDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SessionDao = scope.get<AppDatabase>()
        .sessionDao()
}

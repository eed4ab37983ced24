/*
 * Koin definition that creates a Preferences DataStore stored in a file named "settings" under the
 * app's files directory.
 */
package ru.tormerix.mobileapp.app.koin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DatasourceModuleDataStore : (Scope, DefinitionParameters) -> DataStore<Preferences> {
    /**
     * The factory calls the file lambda itself. DataStore allows only one active instance per file
     * within a process, so a second instance opened for "settings" fails when used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataStore<Preferences> = PreferenceDataStoreFactory.create { scope
        .androidContext()
        .preferencesDataStoreFile(
            name = "settings"
        ) }
}

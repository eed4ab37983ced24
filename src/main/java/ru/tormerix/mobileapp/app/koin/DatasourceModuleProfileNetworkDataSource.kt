/*
 * Koin definition that assembles the profile network data source by pulling ProfileApi and
 * ProfileDatabaseDataSource from Koin and passing them to ProfileNetworkDataSourceImpl.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.data.net.profile.ProfileApi
import ru.tormerix.data.net.profile.ProfileNetworkDataSourceImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource

internal object DatasourceModuleProfileNetworkDataSource :
    (Scope, DefinitionParameters) -> ProfileNetworkDataSource {
  /**
   * Both dependencies are resolved when this runs, so ProfileApi and a ProfileDatabaseDataSource
   * binding must be in loaded modules, or Koin throws.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileNetworkDataSource =
      ProfileNetworkDataSourceImpl(
          profileApi = scope.get<ProfileApi>(),
          profileDatabaseDataSource = scope.get<ProfileDatabaseDataSource>()
      )
}

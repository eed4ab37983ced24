/*
 * Builds a ScanResultsViewModel from a data string passed by the caller and a SaveReceiptUseCase
 * resolved from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.scan.SaveReceiptUseCase
import ru.tormerix.mobileapp.presentation.scan.ScanResultsViewModel

internal object ScanResultsViewModelDefinition : Function2<Scope, DefinitionParameters,
    ScanResultsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ScanResultsViewModel {
    // The data string must be the first parameter; a call with no parameters fails.
    val __parameterData = parameters.elementAt<String>(0, String::class)
    return ScanResultsViewModel(`__parameterData`, scope.get<SaveReceiptUseCase>())
  }
}

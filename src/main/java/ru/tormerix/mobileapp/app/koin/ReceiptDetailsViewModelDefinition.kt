/*
 * Builds a ReceiptDetailsViewModel from the Android application, a receipt id passed by the caller
 * and a GetReceiptDetailsUseCase resolved from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.scan.GetReceiptDetailsUseCase
import ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsViewModel

internal object ReceiptDetailsViewModelDefinition : Function2<Scope, DefinitionParameters,
    ReceiptDetailsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiptDetailsViewModel {
    // The id is read from position 0 of the parameters, so callers must pass it first; with no
    // parameters, creation fails.
    val __parameterId = parameters.elementAt<String>(0, String::class)
    return ReceiptDetailsViewModel(scope.androidApplication(), `__parameterId`,
        scope.get<GetReceiptDetailsUseCase>())
  }
}

/*
 * Builds a ProductDetailsViewModel from the Android application, a barcode passed by the caller
 * and a GetProductDetailsUseCase resolved from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.products.GetProductDetailsUseCase
import ru.tormerix.mobileapp.presentation.product.ProductDetailsViewModel

internal object ProductDetailsViewModelDefinition : Function2<Scope, DefinitionParameters,
    ProductDetailsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductDetailsViewModel {
    // The barcode must be the first parameter, as in parametersOf(barcode); if no parameter was
    // passed, creation fails.
    val __parameterBarcode = parameters.elementAt<String>(0, String::class)
    return ProductDetailsViewModel(scope.androidApplication(), `__parameterBarcode`,
        scope.get<GetProductDetailsUseCase>())
  }
}

/*
 * Builds a ScanResultViewModel from five dependencies, each resolved by type from the calling
 * scope in constructor order; the passed parameters are not read.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.scan.ScanResultViewModel

internal object ScanResultViewModelDefinition : Function2<Scope, DefinitionParameters,
    ScanResultViewModel> {
  /**
   * If any of the five types is not registered, the failure shows up when the view model is
   * created, not when the module is registered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ScanResultViewModel =
      ScanResultViewModel(scope.get<ProductResultInteractor>(),
        scope.get<ProcessCodeUseCase>(), scope.get<AnalyticsDispatcher>(),
        scope.get<GetMyProductsUseCase>(), scope.get<SupportInteractor>())
}

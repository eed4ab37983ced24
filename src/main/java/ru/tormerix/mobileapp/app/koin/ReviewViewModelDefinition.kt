/*
 * Builds a ReviewViewModel from the Android application, an id passed as the first definition
 * parameter and a CheckReviewUseCase from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.review.CheckReviewUseCase
import ru.tormerix.mobileapp.presentation.product.review.ReviewViewModel

internal object ReviewViewModelDefinition : Function2<Scope, DefinitionParameters,
    ReviewViewModel> {
  /**
   * androidApplication() needs Koin to have been started with an Android context; otherwise
   * creation fails.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewViewModel {
    val __parameterId = parameters.elementAt<String>(0, String::class)
    return ReviewViewModel(scope.androidApplication(), `__parameterId`,
        scope.get<CheckReviewUseCase>())
  }
}

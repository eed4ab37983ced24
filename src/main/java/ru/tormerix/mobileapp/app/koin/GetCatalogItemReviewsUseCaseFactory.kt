/*
 * Supplies Koin with GetCatalogItemReviewsUseCaseImpl, wiring catalogDataSource from the scope so
 * the use case gets whatever catalog source the graph binds.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCase
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCaseImpl

internal object GetCatalogItemReviewsUseCaseFactory :
    (Scope, DefinitionParameters) -> GetCatalogItemReviewsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCatalogItemReviewsUseCase {
        // A new instance is created per call.
        return GetCatalogItemReviewsUseCaseImpl(catalogDataSource = scope.get())
    }
}

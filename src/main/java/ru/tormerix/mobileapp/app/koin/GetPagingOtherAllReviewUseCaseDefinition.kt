/*
 * Supplies Koin with a factory for GetPagingOtherAllReviewUseCaseImpl, which takes the
 * CatalogDataSource as its single dependency.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCaseImpl

/**
 * This is a stateless object implementing Function2, so a single instance can serve as the
 * definition lambda wherever a module registers it.
 */
internal object GetPagingOtherAllReviewUseCaseDefinition : Function2<Scope, DefinitionParameters, GetPagingOtherAllReviewUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPagingOtherAllReviewUseCase = GetPagingOtherAllReviewUseCaseImpl(
        scope.get<CatalogDataSource>()
    )
}

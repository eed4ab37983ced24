/*
 * Koin factory creating GetPagingInstagramAllReviewUseCaseImpl with catalogDataSource resolved
 * from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCaseImpl

/**
 * Implementing the two-argument function type makes the object usable where Koin expects a
 * definition lambda.
 */
internal object GetPagingInstagramAllReviewUseCaseFactory :
    (Scope, DefinitionParameters) -> GetPagingInstagramAllReviewUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetPagingInstagramAllReviewUseCase {
        // A new instance is created per call.
        return GetPagingInstagramAllReviewUseCaseImpl(catalogDataSource = scope.get())
    }
}

/*
 * Koin factory creating GetPagingShortsAllReviewUseCaseImpl, with catalogDataSource resolved from
 * the scope as in its Instagram and YouTube counterparts.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCaseImpl

internal object GetPagingShortsAllReviewUseCaseFactory :
    (Scope, DefinitionParameters) -> GetPagingShortsAllReviewUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetPagingShortsAllReviewUseCase {
        // Koin throws during resolution if no binding of the inferred parameter type exists.
        return GetPagingShortsAllReviewUseCaseImpl(catalogDataSource = scope.get())
    }
}

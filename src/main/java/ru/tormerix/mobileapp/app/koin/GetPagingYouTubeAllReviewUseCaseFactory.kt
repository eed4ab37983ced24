/*
 * Koin factory creating GetPagingYouTubeAllReviewUseCaseImpl, passing a scope-resolved
 * catalogDataSource and returning it as GetPagingYouTubeAllReviewUseCase.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCaseImpl

internal object GetPagingYouTubeAllReviewUseCaseFactory :
    (Scope, DefinitionParameters) -> GetPagingYouTubeAllReviewUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetPagingYouTubeAllReviewUseCase {
        // The lookup type is inferred from the declared type of catalogDataSource, so no explicit
        // type argument is needed.
        return GetPagingYouTubeAllReviewUseCaseImpl(catalogDataSource = scope.get())
    }
}

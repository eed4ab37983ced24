/*
 * Koin factory returning CheckReviewUseCaseImpl behind its interface, with the one constructor
 * dependency fetched from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.review.CheckReviewUseCase
import ru.tormerix.domain.review.CheckReviewUseCaseImpl

internal object CheckReviewUseCaseFactory : (Scope, DefinitionParameters) -> CheckReviewUseCase {
    /**
     * Koin throws here if the scope holds no matching binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckReviewUseCase =
        CheckReviewUseCaseImpl(scope.get())
}

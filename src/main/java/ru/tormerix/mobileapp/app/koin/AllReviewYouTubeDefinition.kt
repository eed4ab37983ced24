/*
 * Koin definition for AllReviewYouTubeViewModel; String parameters 0 and 1 go straight into the
 * first two constructor arguments in that order, and because both are Strings, swapping them at
 * the call site still type-checks.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.youtube.AllReviewYouTubeViewModel

internal object AllReviewYouTubeDefinition : Function2<Scope, DefinitionParameters, AllReviewYouTubeViewModel> {
    override fun invoke(
        scope: Scope,
        definitinsParams: DefinitionParameters
    ): AllReviewYouTubeViewModel =
        AllReviewYouTubeViewModel(definitinsParams.elementAt(0, String::class), definitinsParams.elementAt(1, String::class), scope.get())
}

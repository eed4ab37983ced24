/*
 * Creates AllReviewShortsViewModel when Koin resolves it; the injecting side must pass two String
 * parameters, since elementAt reads indices 0 and 1, while the last argument is looked up by type.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.shorts.AllReviewShortsViewModel

internal object AllReviewShortsDefinition : Function2<Scope, DefinitionParameters, AllReviewShortsViewModel> {
    override fun invoke(
        scope: Scope,
        definitinsParams: DefinitionParameters
    ): AllReviewShortsViewModel =
        AllReviewShortsViewModel(definitinsParams.elementAt(0, String::class), definitinsParams.elementAt(1, String::class), scope.get())
}

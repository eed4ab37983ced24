/*
 * Koin factory for AllReviewOtherViewModel: parameters 0 and 1 must both be Strings, given in the
 * caller's order, and the third constructor argument comes from scope.get().
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.other.AllReviewOtherViewModel

internal object AllReviewOtherDefinition : Function2<Scope, DefinitionParameters, AllReviewOtherViewModel> {
    override fun invoke(
        scope: Scope,
        definitinsParams: DefinitionParameters
    ): AllReviewOtherViewModel =
        AllReviewOtherViewModel(definitinsParams.elementAt(0, String::class), definitinsParams.elementAt(1, String::class), scope.get())
}

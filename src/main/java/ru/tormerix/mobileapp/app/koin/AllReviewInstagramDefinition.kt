/*
 * Builds AllReviewInstagramViewModel for Koin from two String parameters supplied at injection
 * time and read by position, plus one dependency resolved from the scope by its inferred
 * constructor type.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.instagram.AllReviewInstagramViewModel

internal object AllReviewInstagramDefinition : Function2<Scope, DefinitionParameters, AllReviewInstagramViewModel> {
    override fun invoke(
        scope: Scope,
        definitinsParams: DefinitionParameters
    ): AllReviewInstagramViewModel =
        AllReviewInstagramViewModel(
            definitinsParams.elementAt(0, String::class),
            definitinsParams.elementAt(1, String::class),
            scope.get()
        )
}

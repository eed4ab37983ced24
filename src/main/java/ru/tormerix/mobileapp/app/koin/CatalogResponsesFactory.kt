/*
 * Builds a CatalogResponsesViewModel from two caller-supplied strings plus the scope's
 * GetResponsesUseCase.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel

/**
 * Both strings are forwarded in the order given, so swapping them at the call site also swaps the
 * constructor arguments.
 */
internal val CatalogResponsesFactory: Scope.(DefinitionParameters) -> CatalogResponsesViewModel = { (first: String, second: String) ->
    CatalogResponsesViewModel(
        first,
        second,
        get<GetResponsesUseCase>()
    )
}

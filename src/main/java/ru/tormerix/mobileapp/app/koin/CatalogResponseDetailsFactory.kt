/*
 * Builds a CatalogResponseDetailsViewModel straight from a CatalogResponse passed in by the
 * caller.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.CatalogResponseDetailsViewModel

/**
 * Nothing is resolved from the scope, and the first definition parameter must be a CatalogResponse
 * for the destructuring to succeed.
 */
internal val CatalogResponseDetailsFactory: Scope.(DefinitionParameters) -> CatalogResponseDetailsViewModel = { (response: CatalogResponse) ->
    CatalogResponseDetailsViewModel(
        response
    )
}

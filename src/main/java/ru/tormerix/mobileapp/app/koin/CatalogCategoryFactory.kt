/*
 * Builds a CatalogCategoryViewModel for Koin from the scope's GetCatalogCategoryUseCase, with no
 * caller-supplied values.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.GetCatalogCategoryUseCase
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel

/**
 * The DefinitionParameters argument is ignored, and creation fails if no GetCatalogCategoryUseCase
 * definition is registered.
 */
internal val CatalogCategoryFactory: Scope.(DefinitionParameters) -> CatalogCategoryViewModel = {
    CatalogCategoryViewModel(
        get<GetCatalogCategoryUseCase>(),
    )
}

/*
 * Builds a CatalogSubcategoryViewModel for one CatalogCategory supplied by the caller, resolving
 * GetCatalogSubcategoryUseCase from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCase
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel

/**
 * The category must be the first definition parameter and is passed unchanged to the view model
 * along with the resolved use case.
 */
internal val CatalogSubcategoryFactory: Scope.(DefinitionParameters) -> CatalogSubcategoryViewModel = { (catalogCategory: CatalogCategory) ->
    CatalogSubcategoryViewModel(
        catalogCategory,
        get<GetCatalogSubcategoryUseCase>()
    )
}

/*
 * Assembles CatalogDetailsViewModel when Koin resolves it. The product parameters come from the
 * caller as the first definition parameter, and three use cases are pulled from the scope by their
 * declared local types. All four values are then passed to the constructor by name.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsViewModel

internal object CatalogDetailsDefinition : Function2<Scope, DefinitionParameters, CatalogDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParams: DefinitionParameters
    ): CatalogDetailsViewModel {
        // Index 0 must hold a CatalogProductParams, supplied at the injection site, for example
        // through Koin's parametersOf.
        val catalogDetailsParams: CatalogProductParams = definitionParams.elementAt(0, CatalogProductParams::class)
        val fetchCatalogItemDetailsUseCase: FetchCatalogItemDetailsUseCase = scope.get()
        // This ChangeFavoriteCatalogUseCase feeds the setFavoriteCatalogUseCase argument below;
        // the explicit type on each val is what tells scope.get() which dependency to look up.
        val getChangeFavoriteCatalogUseCase: ChangeFavoriteCatalogUseCase = scope.get()
        val getSimilarProductsUseCase: GetSimilarProductsUseCase = scope.get()

        return CatalogDetailsViewModel(
            catalogProductParams = catalogDetailsParams,
            fetchCatalogItemDetailsUseCase = fetchCatalogItemDetailsUseCase,
            getSimilarProductsUseCase = getSimilarProductsUseCase,
            setFavoriteCatalogUseCase = getChangeFavoriteCatalogUseCase,
        )
    }

}

/*
 * Builds the main-screen model use case for Koin. It looks up five data sources and three more
 * dependencies in the given scope and hands them to the implementation's constructor. Each lookup
 * needs a binding, so the first missing one stops construction.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCaseImpl
import ru.tormerix.domain.products.ProductsDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.scan.ReceiptDataSource
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.stories.StoriesDataSource

/**
 * Parameters are ignored. The data sources come from the scope, and each needs a registered
 * binding.
 */
internal object AssemblyMainScreenModelUseCaseFactory : Function2<Scope, DefinitionParameters, AssemblyMainScreenModelUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AssemblyMainScreenModelUseCase {
        val receiptDataSource = scope.get<ReceiptDataSource>()
        val productsDataSource = scope.get<ProductsDataSource>()
        val profileNetworkDataSource = scope.get<ProfileNetworkDataSource>()
        val sessionDataSource = scope.get<SessionDataSource>()
        val storiesDataSource = scope.get<StoriesDataSource>()
        // The three bare scope.get() calls infer their types from the constructor's last three
        // parameters. The argument order, products before receipts, follows the constructor, not
        // the lookup order above.
        return AssemblyMainScreenModelUseCaseImpl(productsDataSource, receiptDataSource, profileNetworkDataSource, sessionDataSource, storiesDataSource, scope.get(), scope.get(), scope.get())
    }
}

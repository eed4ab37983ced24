/*
 * Koin factory that builds GetReceiptDetailsUseCaseImpl from the ReceiptDataSource bound in the
 * scope. The definition parameters are never consulted.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.scan.GetReceiptDetailsUseCase
import ru.tormerix.domain.scan.GetReceiptDetailsUseCaseImpl
import ru.tormerix.domain.scan.ReceiptDataSource

internal object GetReceiptDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetReceiptDetailsUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetReceiptDetailsUseCase {
        return GetReceiptDetailsUseCaseImpl(scope.get<ReceiptDataSource>())
    }
}

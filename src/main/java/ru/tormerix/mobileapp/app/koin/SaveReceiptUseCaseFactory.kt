package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.scan.ReceiptDataSource
import ru.tormerix.domain.scan.SaveReceiptUseCase
import ru.tormerix.domain.scan.SaveReceiptUseCaseImpl

/**
 * Parameters are ignored. This needs a registered ReceiptDataSource or resolution fails.
 */
internal object SaveReceiptUseCaseFactory : Function2<Scope, DefinitionParameters, SaveReceiptUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SaveReceiptUseCase {
        return SaveReceiptUseCaseImpl(scope.get<ReceiptDataSource>())
    }
}

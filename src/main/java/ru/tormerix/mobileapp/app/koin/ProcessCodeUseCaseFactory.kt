/*
 * Koin factory creating ProcessCodeUseCaseImpl with receiptDataSource fetched from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.scan.ProcessCodeUseCaseImpl

/**
 * Each invocation constructs a new implementation, and resolving receiptDataSource throws if the
 * scope has no matching binding.
 */
internal object ProcessCodeUseCaseFactory : (Scope, DefinitionParameters) -> ProcessCodeUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProcessCodeUseCase = ProcessCodeUseCaseImpl(
        receiptDataSource = scope.get()
    )
}

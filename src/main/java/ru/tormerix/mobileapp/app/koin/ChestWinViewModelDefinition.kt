/*
 * Builds a chest win view model that needs no parameters and no scope dependencies.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestWinViewModel

internal val ChestWinViewModelDefinition: Definition<ChestWinViewModel> = {
    ChestWinViewModel()
}

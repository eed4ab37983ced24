/*
 * Fills a Koin module with factory definitions for the personal-cabinet menu and self-info view
 * models, each built by its matching definition object. Each view model goes through the same
 * steps in order: make the options, build the definition, add it to the module's set, then mark it
 * as a view model.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuViewModel
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel

internal object PersonalCabinetModuleDefinition : Function1<Module, Unit> {
  // Each view model is registered as a root-scope factory and flagged as a ViewModel.
  override fun invoke(module: Module) {
    val definition_1 = PersonalCabinetMenuViewModelDefinition
    val options = module.makeOptions(false)
    // With no qualifier and no secondary types, callers can resolve each view model only by its
    // own class.
    val instance = BeanDefinition(module.rootScope, PersonalCabinetMenuViewModel::class, null,
        definition_1, Kind.Factory, emptyList(), options)
    module.definitions.addDefinition(instance)
    instance.setIsViewModel()
    val definition_2 = SelfInfoViewModelDefinition
    val options_ = module.makeOptions(false)
    val instance_ = BeanDefinition(module.rootScope, SelfInfoViewModel::class, null,
        definition_2, Kind.Factory, emptyList(), options_)
    module.definitions.addDefinition(instance_)
    instance_.setIsViewModel()
  }
}

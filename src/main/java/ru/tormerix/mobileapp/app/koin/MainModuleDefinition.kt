/*
 * Fills a Koin module with definitions for four view models, handing each matching factory object
 * to a BeanDefinition. Every block runs the same steps in order: make the options, build the
 * definition, add it to the module's set, then mark it as a view model. Every definition is of
 * kind Factory, so each request builds a new instance rather than reusing one.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.main.MainFragmentViewModel
import ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel
import ru.tormerix.mobileapp.presentation.main.playgame.UnityGameViewModel

internal object MainModuleDefinition : Function1<Module, Unit> {
  // Each view model is registered as a root-scope factory and flagged as a ViewModel.
  override fun invoke(module: Module) {
    val definition_1 = MainActivityViewModelFactory
    // Passing false grants no overriding beyond what the module itself already allows.
    val options = module.makeOptions(false)
    // A null qualifier and an empty secondary-type list mean callers can find this definition only
    // by its exact class, with no name.
    val instance = BeanDefinition(module.rootScope, MainActivityViewModel::class, null,
        definition_1, Kind.Factory, emptyList(), options)
    // Adding a second definition for the same class and qualifier to this set fails unless its
    // options permit overriding.
    module.definitions.addDefinition(instance)
    instance.setIsViewModel()
    val definition_2 = MainFragmentViewModelFactory
    val options_ = module.makeOptions(false)
    val instance_ = BeanDefinition(module.rootScope, MainFragmentViewModel::class, null,
        definition_2, Kind.Factory, emptyList(), options_)
    module.definitions.addDefinition(instance_)
    instance_.setIsViewModel()
    val definition_3 = PlayGameViewModelFactory
    val options_2 = module.makeOptions(false)
    val instance_2 = BeanDefinition(module.rootScope, PlayGameViewModel::class, null,
        definition_3, Kind.Factory, emptyList(), options_2)
    module.definitions.addDefinition(instance_2)
    instance_2.setIsViewModel()
    val definition_4 = UnityGameViewModelFactory
    val options_3 = module.makeOptions(false)
    val instance_3 = BeanDefinition(module.rootScope, UnityGameViewModel::class, null,
        definition_4, Kind.Factory, emptyList(), options_3)
    module.definitions.addDefinition(instance_3)
    instance_3.setIsViewModel()
  }
}

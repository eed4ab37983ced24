/*
 * Hosts the personal cabinet screens inside its own layout. It shows the menu first and swaps in a
 * child screen when a menu type is chosen. Navigation requests arrive as events from the
 * activity-scoped PersonalCabinetViewModel, so any fragment of the same activity can open a
 * screen, return to the menu or finish the activity. The view must exist before events are
 * observed or screens are placed, because every swap targets the binding's root layout id. The
 * toolbar listener is looked up on attach and reapplied on every resume.
 */
package ru.tormerix.mobileapp.presentation.cabinet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.tormerix.mobileapp.databinding.FragmentPersonalCabinetBinding
import ru.tormerix.mobileapp.presentation.cabinet.aboutapp.AboutAppFragment
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuFragment
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuType
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoFragment
import ru.tormerix.mobileapp.presentation.cabinet.userorders.UserOrdersFragment
import ru.tormerix.mobileapp.presentation.cabinet.userreceipts.UserReceiptsFragment
import ru.tormerix.mobileapp.presentation.common.extentions.clearBackStack
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivity
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.favorite.FavoriteWebFragment
import ru.tormerix.mobileapp.presentation.prizehistory.MainPrizeHistoryFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * Общий контейнер для вложенных фрагментов
 */
class PersonalCabinetFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentPersonalCabinetBinding

    /**
     * Scoped to the host activity, so this fragment and the other fragments of that activity share
     * one instance and its events.
     */
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()
    /**
     * Null when no ToolbarListener is found for this fragment; toolbar calls then do nothing.
     */
    private var toolbarListener: ToolbarListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPersonalCabinetBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts before the menu is shown and is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed and starts again with a new view.
        observeViewModel()
        if (childFragmentManager.findFragmentById(binding.layoutRoot.id) == null) {
            showMain()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener =
            FragmentListenerUtils.getFragmentListenerOrNull(
                fragment = this,
                listenerClass = ToolbarListener::class.java
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar goes back to the None state after another screen
        // has changed it.
        initToolBarListener()
    }

    /**
     * Подписка на события
     */
    private fun observeViewModel() {
        // Each Event is unwrapped through contentIfNotHandled, and nothing happens when that
        // returns null.
        personalCabinetViewModel.personalCabinetEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { content ->
                when (content) {
                    is PersonalCabinetEvent.GoBack -> {
                        // GoBack drops every stacked child screen and puts the menu back as the
                        // only screen.
                        clearBackStack()
                        showMain()
                    }
                    PersonalCabinetEvent.SuccessLogout -> {
                        // After logout or profile deletion the whole host activity is closed, not
                        // just this fragment, and the main screen opens again, signed out.
                        requireActivity().finish()
                        MainActivity.start(requireContext())
                    }
                    PersonalCabinetEvent.SuccessDeleteProfile -> {
                        requireActivity().finish()
                        MainActivity.start(requireContext())
                    }
                    is PersonalCabinetEvent.Navigate -> {
                        // Navigate reuses the menu routing, so a screen opened by an event goes
                        // onto the back stack the same way as one opened from the menu.
                        onPersonalCabinetMenuItemClick(content.destination)
                    }
                }
            }
        }
    }

    /**
     * Переключает экраны в области контейнера в зависимости от того,
     * что выбрал пользователь
     */
    fun onPersonalCabinetMenuItemClick(menuType: PersonalCabinetMenuType) {
        // Each branch replaces the content of layoutRoot and adds the transaction to the back
        // stack, so Back returns to the previous screen. For example, choosing SELF_INFO from the
        // menu shows SelfInfoFragment, and Back then shows the menu again. Types without a branch
        // fall into else and change nothing.
        when (menuType) {
            PersonalCabinetMenuType.ORDERS_INFO -> {
                replaceTopFragment(
                    container = binding.layoutRoot.id,
                    fragmentTag = AboutAppFragment.TAG,
                    addToBackStack = true,
                    block = { UserOrdersFragment.newInstance() }
                )
            }
            PersonalCabinetMenuType.ABOUT_APP -> {
                replaceTopFragment(
                    container = binding.layoutRoot.id,
                    fragmentTag = AboutAppFragment.TAG,
                    addToBackStack = true,
                    block = { AboutAppFragment.newInstance() }
                )
            }
            PersonalCabinetMenuType.PRIZES_HISTORY -> {
                replaceTopFragment(
                    container = binding.layoutRoot.id,
                    fragmentTag = MainPrizeHistoryFragment.TAG,
                    addToBackStack = true,
                    block = { MainPrizeHistoryFragment.newInstance() }
                )
            }
            PersonalCabinetMenuType.SELF_INFO -> {
                replaceTopFragment(
                    container = binding.layoutRoot.id,
                    fragmentTag = SelfInfoFragment.TAG,
                    addToBackStack = true,
                    block = { SelfInfoFragment.newInstance() }
                )
            }
            PersonalCabinetMenuType.RECEIPTS_INFO -> {
                replaceTopFragment(
                    container = binding.layoutRoot.id,
                    fragmentTag = UserReceiptsFragment.TAG,
                    addToBackStack = true,
                    block = { UserReceiptsFragment.newInstance() }
                )
            }
            PersonalCabinetMenuType.FAVORITES -> {
                replaceTopFragment(
                    container = binding.layoutRoot.id,
                    fragmentTag = FavoriteWebFragment.TAG,
                    addToBackStack = true,
                    block = { FavoriteWebFragment.newInstance() }
                )
            }
            else -> {}
        }
    }

    /**
     * The menu is placed without addToBackStack, and the stack is cleared before and after, so the
     * menu is the base screen with nothing beneath it.
     */
    private fun showMain() {
        clearBackStack()
        replaceTopFragment(
            container = binding.layoutRoot.id,
            fragmentTag = PersonalCabinetMenuFragment.TAG,
            block = { PersonalCabinetMenuFragment.newInstance() }
        )
        clearBackStack()
    }

    private fun initToolBarListener() {
        toolbarListener?.setToolbarState(ToolbarView.ToolbarState.None)
    }

    companion object {

        /**
         * Simple class name, used as this fragment's tag.
         */
        val TAG: String = PersonalCabinetFragment::class.java.simpleName

        /**
         * Создаёт [PersonalCabinetFragment]
         */
        fun newInstance() = PersonalCabinetFragment()
    }
}

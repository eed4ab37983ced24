/*
 * Hosts the personal cabinet screens and swaps fragments in layoutContainer in response to
 * callbacks from the fragments it hosts. onCreate first inflates the binding and then places a
 * starting fragment chosen from the extra that newIntent writes. Menu clicks stack further screens
 * on the back stack, so back presses unwind them before the activity closes. Logout, profile
 * deletion and the next-game request all finish the activity, and only the next-game request sets
 * a result.
 */
package ru.tormerix.mobileapp.presentation.cabinet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityPersonalCabinetBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.cabinet.aboutapp.AboutAppFragment
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuFragment
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuType
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoFragment
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.favorite.FavoriteWebFragment
import ru.tormerix.mobileapp.presentation.main.game.GameFragmentListener
import ru.tormerix.mobileapp.presentation.prizehistory.MainPrizeHistoryFragment

/**
 * Личный кабинет. Начальный экран задаётся через [CabinetDestination] в [newIntent].
 */
class PersonalCabinetActivity :
    AppActivity(),
    ToolbarListener,
    ParentFragmentListener,
    PersonalCabinetMenuFragment.PersonalCabinetMenuListener,
    MainPrizeHistoryFragment.MainPrizeHistoryListener,
    SelfInfoFragment.SelfInfoFragmentListener,
    GameFragmentListener {

    /**
     * Assigned in onCreate before any fragment is placed, so setToolbarState calls from fragments
     * find it ready.
     */
    private lateinit var binding: ActivityPersonalCabinetBinding
    private val personalCabinetViewModel: PersonalCabinetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalCabinetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The hosted fragments post their navigation to the shared PersonalCabinetViewModel.
        personalCabinetViewModel.personalCabinetEvent.observe(this) { event ->
            when (val content = event.contentIfNotHandled) {
                is PersonalCabinetEvent.Navigate -> onPersonalCabinetMenuItemClick(content.destination)
                PersonalCabinetEvent.SuccessLogout -> onLogoutSuccess()
                PersonalCabinetEvent.SuccessDeleteProfile -> onDeleteProfileSuccess()
                PersonalCabinetEvent.GoBack -> onToolbarBackPressed()
                null -> Unit
            }
        }

        // The safe cast gives null when the extra is absent or of another type, and the elvis
        // operator then falls back to MAIN_MENU. For example, an Intent built without newIntent
        // opens the menu.
        val destination = intent?.extras?.get(KEY_DESTINATION) as? CabinetDestination
            ?: CabinetDestination.MAIN_MENU
        // The starting fragment is added without addToBackStack, so it is the bottom screen and
        // back from it closes the activity. A recreated activity keeps its restored screens.
        if (savedInstanceState == null) when (destination) {
            CabinetDestination.PRIZE_HISTORY -> replaceTopFragment(
                container = R.id.layoutContainer,
                fragmentTag = MainPrizeHistoryFragment.TAG
            ) { MainPrizeHistoryFragment.newInstance() }
            CabinetDestination.SELF_INFO -> replaceTopFragment(
                container = R.id.layoutContainer,
                fragmentTag = SelfInfoFragment.TAG
            ) { SelfInfoFragment.newInstance() }
            else -> replaceTopFragment(
                container = R.id.layoutContainer,
                fragmentTag = PersonalCabinetMenuFragment.TAG
            ) { PersonalCabinetMenuFragment.newInstance() }
        }
    }

    override fun setToolbarState(toolbarState: ToolbarView.ToolbarState) {
        binding.toolbarView.setToolbarState(toolbarState)
    }

    /**
     * Each handled type replaces the current screen with addToBackStack set to true, so back
     * returns to the menu. Any other menu type does nothing here.
     */
    override fun onPersonalCabinetMenuItemClick(menuType: PersonalCabinetMenuType) {
        when (menuType) {
            PersonalCabinetMenuType.ABOUT_APP -> {
                replaceTopFragment(
                    container = R.id.layoutContainer,
                    fragmentTag = AboutAppFragment.TAG,
                    addToBackStack = true
                ) { AboutAppFragment.newInstance() }
            }
            PersonalCabinetMenuType.PRIZES_HISTORY -> {
                replaceTopFragment(
                    container = R.id.layoutContainer,
                    fragmentTag = MainPrizeHistoryFragment.TAG,
                    addToBackStack = true
                ) { MainPrizeHistoryFragment.newInstance() }
            }
            PersonalCabinetMenuType.SELF_INFO -> {
                replaceTopFragment(
                    container = R.id.layoutContainer,
                    fragmentTag = SelfInfoFragment.TAG,
                    addToBackStack = true
                ) { SelfInfoFragment.newInstance() }
            }
            PersonalCabinetMenuType.FAVORITES -> {
                replaceTopFragment(
                    container = R.id.layoutContainer,
                    fragmentTag = FavoriteWebFragment.TAG,
                    addToBackStack = true
                ) { FavoriteWebFragment.newInstance() }
            }
            else -> Unit
        }
    }

    /**
     * Closes the whole cabinet without setting a result.
     */
    override fun onLogoutSuccess() {
        finish()
    }

    override fun onDeleteProfileSuccess() {
        finish()
    }

    /**
     * Each press pops one stacked fragment, and the default finish happens only when none remain.
     * For example, from the menu after opening ABOUT_APP the count is 1, so the first back pops to
     * the menu and the second closes the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar arrow takes the same path as the system back button.
     */
    override fun onToolbarBackPressed() {
        onBackPressed()
    }

    override fun onProfileSaved() {
        // Вернуться на предыдущий экран после сохранения
        onBackPressed()
    }

    /**
     * RESULT_OK reaches the caller only if it started this activity for a result.
     */
    override fun openNextGame() {
        // Сообщить вызывающему экрану, что нужно открыть следующую игру
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val KEY_GAME_ID: String = "KEY_GAME_ID"
        /**
         * Kept private; newIntent is the only place shown that writes it.
         */
        private const val KEY_DESTINATION: String = "KEY_DESTINATION"

        /**
         * The enum is stored as a Serializable extra, which onCreate casts back. Omitting
         * destination opens the menu.
         */
        fun newIntent(
            context: Context,
            destination: CabinetDestination = CabinetDestination.MAIN_MENU
        ): Intent {
            return Intent(context, PersonalCabinetActivity::class.java).apply {
                putExtra(KEY_DESTINATION, destination)
            }
        }
    }
    /**
     * PRIZE_HISTORY and SELF_INFO open those screens as the bottom screen, so back from them
     * closes the cabinet rather than going to the menu.
     */
    enum class CabinetDestination {
        MAIN_MENU,
        PRIZE_HISTORY,
        SELF_INFO
    }
}

/*
 * Hosts the main tabbed screen: a non-swipeable ViewPager2 of tab pages driven by a bottom
 * navigation bar, with a toolbar, a basket badge and edge-to-edge inset handling. A bottom-bar tap
 * goes to MainActivityViewModel.onNavBarChanged, whose navBarLiveData observer moves the pager,
 * and the pager's page callback records selectedTab and keeps the bar's selection in step. Hosted
 * fragments reach the activity through its listener interfaces to read view-model LiveData,
 * request data, set the toolbar, show or hide the bar, open the game tab or confirm logout. Launch
 * intents, including those built from game push notifications, choose the starting tab, and
 * catalog events shared through CatalogSharedViewModel can send the user back home.
 */
package ru.tormerix.mobileapp.presentation.main

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeDrawable
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.main.models.MainScreenModel
import ru.tormerix.domain.messaging.MessageType
import ru.tormerix.domain.messaging.PushMessage
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityMainBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetActivity
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetSharedViewModel
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView.ToolbarState
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.SharedCatalogEvent
import ru.tormerix.mobileapp.presentation.main.game.GameFragmentListener
import ru.tormerix.mobileapp.presentation.main.main.ConfirmExitDialog
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState
import kotlin.math.roundToInt

/**
 * Implements the fragment-facing listener interfaces so pages hosted in the pager can call back
 * into this activity; each override below either forwards to MainActivityViewModel or changes the
 * shared toolbar, bottom bar or current tab.
 */
class MainActivity : AppActivity(layoutRes = R.layout.activity_main),
    MainFragmentListener,
    ConfirmExitDialog.ExitListener,
    ToolbarListener,
    GameFragmentListener,
    BottomNavBarListener {

    private lateinit var binding: ActivityMainBinding
    private var basketBadge: BadgeDrawable? = null
    private val viewModel by viewModel<MainActivityViewModel>()
    /**
     * Created on first use because it needs binding.layoutRoot, which only exists after onCreate
     * inflates the layout.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(window, binding.layoutRoot)
    }
    private val catalogSharedViewModel by viewModel<CatalogSharedViewModel>()
    private val personalCabinetSharedViewModel by viewModel<PersonalCabinetSharedViewModel>()
    /**
     * Lazy so the adapter is built when initViews first assigns it, using this activity's fragment
     * manager and lifecycle.
     */
    private val mainPagerAdapter by lazy {
        MainViewPagerAdapter(supportFragmentManager, lifecycle)
    }
    /**
     * Registered as a field initializer so it is in place before the activity starts, as
     * activity-result registration requires; a RESULT_OK from the personal cabinet switches to the
     * game tab, and any other result is ignored.
     */
    private val personalCabinetContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    openNextGame()
                }

                else -> Unit
            }
        }

    /**
     * Tab last reported by the pager's page callback; setToolbarState checks it together with
     * navBarLiveData before applying the home toolbar.
     */
    private var selectedTab = MainTabs.HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the data-binding layout inside the root so its expressions read this viewModel and
        // follow this activity's lifecycle.
        DataBindingUtil.bind<ActivityMainBinding>(binding.layoutRoot)?.apply {
            viewModel = this@MainActivity.viewModel
            lifecycleOwner = this@MainActivity
        }

        enableEdgeToEdge()
        // Обрабатываем отступы для основного layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the status bar height so content starts below it in edge-to-edge
            // mode; setToolbarState may later replace this listener.
            view.updatePadding(top = insets.top)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainViewPager) { view, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            // Вычисляем отступ как 75% от высоты клавиатуры, чтобы перемещение было на 25%
            val keyboardHeight = imeInsets.bottom - (imeInsets.bottom / 4)
            // Integer math: an IME inset of 800 px gives 800 - 200 = 600 px of bottom padding, and
            // 803 px gives 803 - 200 = 603.
            view.updatePadding(bottom = keyboardHeight)
            windowInsets
        }

        initViews()
        initBasketBadge()
        observeViewModel()
        // Runs after the views and observers are set up because it selects a bottom-bar item,
        // which goes through the selection listener installed in initViews.
        handleIntent(intent = intent)
        viewModel.basketCount.observe(this) { count -> updateBasketBadge(count) }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaching the running activity re-runs tab selection, so one without a game
        // push returns the user to the home tab.
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Hands any pending Intercom push to the Intercom client each time the activity starts.
        Intercom.client().handlePushMessage()
    }

    override fun onBackPressed() {
        // The page fragment is looked up by the tag "f" plus the current page position; if its
        // child back stack has entries, back pops one, otherwise the default back handling runs.
        val fragment =
            supportFragmentManager.findFragmentByTag(VIEW_PAGER_FRAGMENT_TAG + binding.mainViewPager.currentItem)
        // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 0 and a missing
        // fragment counts as an empty stack.
        val backStackEnabled = fragment?.childFragmentManager?.backStackEntryCount ?: 0 > 0
        if (backStackEnabled) {
            fragment?.childFragmentManager?.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initViews() {
        binding.mainViewPager.apply {
            isUserInputEnabled = false // Отключаем свайп
            offscreenPageLimit = 1 // Количество элементов слева и справа, которые мы хотим сохранить
            adapter = mainPagerAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page positions map to MainTabs; setting selectedItemId here keeps the bar in
                    // step when the pager is moved programmatically, and the keyboard is hidden on
                    // every page change.
                    selectedTab = MainTabs.getByPosition(position)
                    binding.bottomNavigation.selectedItemId = MainTabs.getByPosition(position).menuItemId
                    KeyboardUtils.hideKeyboard(this@MainActivity)
                }
            })
        }

        // Returning true lets the bar show the tapped item as selected. onNavBarChanged is called
        // before navBarLiveData is read, so whether a tap counts as changed depends on when that
        // method updates the value. On a change the catalog search-open flag is cleared;
        // re-selecting the catalog tab resets catalog state only when no product is waiting to
        // open.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val navTab: MainTabs = MainTabs.getByMenuItemId(item.itemId)
            viewModel.onNavBarChanged(navTab)

            val changed = navTab != viewModel.navBarLiveData.value
            if (changed) {
                catalogSharedViewModel.setOpenSearchNeeded(false)
            } else {
                when (navTab) {
                    MainTabs.CATALOG -> {
                        if (catalogSharedViewModel.openProductAction.value == null) {
                            catalogSharedViewModel.resetCatalogState()
                        }
                    }

                    else -> Unit
                }
            }

            true
        }
    }

    private fun handleIntent(intent: Intent?) {
        // A missing intent, a missing extra or an extra of another type gives null, which selects
        // the home tab; only game start and end pushes go to the game tab, after the view model is
        // told about the push.
        val pushMessage = intent?.getSerializableExtra(KEY_PUSH_MESSAGE) as? PushMessage
        binding.bottomNavigation.selectedItemId = when (pushMessage?.type) {
            MessageType.GAME_STARTED, MessageType.GAME_ENDED -> {
                viewModel.handleGamePush()
                R.id.menuItemGame
            }

            else -> {
                R.id.menuItemHome
            }
        }
    }

    private fun initBasketBadge() {
        // Shown from the start with 0; with maxCharacterCount 3, counts above 99 display as 99+.
        // Offsets go through dpToPx so they scale with screen density.
        binding.bottomNavigation.getOrCreateBadge(R.id.menuItemBasket).apply {
            number = 0
            backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.baseBrand)
            badgeTextColor = Color.WHITE
            maxCharacterCount = 3
            isVisible = true
            horizontalOffset = dpToPx(4)
            verticalOffset = dpToPx(2)
        }
    }

    /**
     * With density 2.75, 4 dp is 11.0 px and 2 dp is 5.5 px, which roundToInt makes 6.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    private fun updateBasketBadge(count: Int?) {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.menuItemBasket)
        // A null count leaves the badge on its last number.
        count?.let { badge.number = it }
    }

    private fun handleBottomNavigation(mainTab: MainTabs) {
        // Relies on each MainTabs ordinal matching its page position in the pager adapter; the
        // page callback then updates selectedTab and the bar.
        binding.mainViewPager.setCurrentItem(mainTab.ordinal)
    }

    private fun observeViewModel() {
        // Errors are read through contentIfNotHandled and only a non-null one is passed to
        // SnackBarUtils for display.
        viewModel.logOutErrorEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { throwable ->
                SnackBarUtils.handleError(error = throwable, activity = this)
            }
        }

        viewModel.navBarLiveData.observe(this) { mainTab ->
            handleBottomNavigation(mainTab = mainTab)
        }

        // Moves the bar back to home before opening the login screen.
        viewModel.openLogInEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                binding.bottomNavigation.selectedItemId = R.id.menuItemHome
                AuthActivity.start(this)
            }
        }

        catalogSharedViewModel.navigateToMainEvent.observe(this) {
            // Only NavigateMain is acted on; the pager is also moved directly instead of waiting
            // for navBarLiveData to follow the bar selection.
            when (it?.contentIfNotHandled) {
                SharedCatalogEvent.NavigateMain -> {
                    binding.bottomNavigation.selectedItemId = R.id.menuItemHome
                    handleBottomNavigation(mainTab = MainTabs.HOME)
                }

                else -> Unit
            }
        }
    }

    /**
     * Lets the base activity handle the session first, then hands it to the view model.
     */
    override fun handleSession(session: Session) {
        super.handleSession(session)
        viewModel.onSessionChanged(session = session)
    }

    /**
     * These getters expose the view model's LiveData to hosted fragments, so the pages observe one
     * shared state owned by this activity's view model.
     */
    override fun getCurrentSession(): LiveData<Session> = viewModel.session

    override fun getError(): LiveData<Event<Throwable>> = viewModel.error

    override val mainData: LiveData<MainScreenModel>
        get() = viewModel.mainScreenData

    override fun getContentState(): LiveData<ContentState> = viewModel.contentState

    override fun fetchData(fromRefresh: Boolean) {
        viewModel.fetchData(fromRefresh = fromRefresh)
    }

    /**
     * Removes every WebView cookie without waiting for a callback, then flushes the cookie store
     * to persistent storage.
     */
    fun clearWebCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Called from the exit dialog: web cookies are cleared before the view model logs out.
     */
    override fun onConfirmExit() {
        clearWebCookies()
        viewModel.logOut()
    }

    /**
     * Each state is applied only on the tab it belongs to. A catalog state outside the catalog
     * tab, an empty state on home, or a main state unless both selectedTab and navBarLiveData are
     * home returns early, leaving the toolbar, status bar and insets unchanged. The main state is
     * copied with listeners that open the personal cabinet for a result and the login screen.
     */
    override fun setToolbarState(toolbarState: ToolbarState) {
        binding.toolbarView.setToolbarState(
            when (toolbarState) {
                is ToolbarState.Catalog -> {
                    if (viewModel.navBarLiveData.value != MainTabs.CATALOG) return
                    toolbarState
                }

                is ToolbarState.Empty -> {
                    if (viewModel.navBarLiveData.value == MainTabs.HOME) return
                    toolbarState
                }

                is ToolbarState.Main -> {
                    if (selectedTab != MainTabs.HOME || viewModel.navBarLiveData.value != MainTabs.HOME) {
                        return
                    } else {
                        toolbarState.copy(
                            onProfileClicked = {
                                personalCabinetContract.launch(
                                    PersonalCabinetActivity.newIntent(
                                        this
                                    )
                                )
                            },
                            onLogInClicked = { AuthActivity.start(this) }
                        )
                    }
                }

                else -> toolbarState
            }
        )

        // EmptyWhite and ZeroHeight get the surface status-bar color with dark icons and no top
        // padding; every other state gets the brand color, light icons and top padding equal to
        // the status bar height.
        val isStatusBarTransparent = toolbarState is ToolbarState.EmptyWhite
        val statusBarColorResId =
            if (isStatusBarTransparent or
                (toolbarState is ToolbarState.ZeroHeight)
            ) {
                R.color.baseSurface
            } else {
                R.color.baseBrand
            }
        window.statusBarColor = getColor(statusBarColorResId)

        // Управление внешним видом статус-бара и отступами
        if (toolbarState is ToolbarState.ZeroHeight || isStatusBarTransparent) {
            windowInsetsController.isAppearanceLightStatusBars = true

            // Replaces the root listener from onCreate; the keyboard padding listener on the pager
            // is left as it was.
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, windowInsets ->
                // Полностью убираем верхние отступы
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(top = 0)
                windowInsets
            }
        } else {
            windowInsetsController.isAppearanceLightStatusBars = false

            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(top = insets.top)
                windowInsets
            }

            // Installs the same pager keyboard padding as onCreate.
            ViewCompat.setOnApplyWindowInsetsListener(binding.mainViewPager) { view, windowInsets ->
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                // Вычисляем отступ как 75% от высоты клавиатуры, чтобы перемещение было на 25%
                val keyboardHeight = imeInsets.bottom - (imeInsets.bottom / 4)
                view.updatePadding(bottom = keyboardHeight)
                windowInsets
            }
        }
    }

    override fun openNextGame() {
        // Selecting the game item goes through the bar's selection listener, so the view model and
        // pager follow it.
        binding.bottomNavigation.selectedItemId = R.id.menuItemGame
    }

    override fun showBottomNavBar() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun hideBottomNavBar() {
        // GONE rather than INVISIBLE, so the bar gives up its layout space.
        binding.bottomNavigation.visibility = View.GONE
    }

    companion object {

        private const val KEY_PUSH_MESSAGE = "KEY_PUSH_MESSAGE"
        private val TAG = MainActivity::class.simpleName
        /**
         * Combined with the page position in onBackPressed to find the current page fragment.
         */
        private const val VIEW_PAGER_FRAGMENT_TAG = "f"

        /**
         * Private so outside callers use start, which carries no push, or newGamePendingIntent.
         */
        private fun newIntent(context: Context, pushMessage: PushMessage?): Intent {
            return Intent(
                context,
                MainActivity::class.java
            ).putExtra(KEY_PUSH_MESSAGE, pushMessage)
        }

        fun start(context: Context) {
            context.startActivity(newIntent(context = context, pushMessage = null))
        }

        /**
         * Request code: the message's hash, since intents differing only in extras share one
         * PendingIntent. FLAG_ONE_SHOT lets the intent be sent only once and FLAG_IMMUTABLE stops
         * the sender from changing it. When it is tapped, handleIntent reads the push and opens
         * the game tab.
         */
        fun newGamePendingIntent(context: Context, pushMessage: PushMessage): PendingIntent =
            PendingIntent.getActivity(
                context,
                pushMessage.hashCode(),
                newIntent(context, pushMessage = pushMessage),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}

/*
 * Hosts a chest-purchase flow in a single fragment container and draws edge to edge. A colored
 * strip sits behind the status bar, and the status-bar icons are chosen light or dark to contrast
 * with it. The chest fragment comes first and is built from intent extras. Product details,
 * category lists and the wallet are then pushed onto the back stack, so Back unwinds them before
 * the activity closes. A successful purchase returns RESULT_OK to the caller and finishes.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.domain.games.models.Game
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityChestDetailsBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetActivity
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.wallet.WalletFragment

class ChestDetailsActivity : AppActivity(),
    ChestDetailsFragment.ChestDetailsFragmentListener,
    ToolbarListener,
    ParentFragmentListener,
    CatalogDetailsFragment.CatalogDetailsListener,
    CatalogAdapter.CatalogListListener {

    companion object {
        private const val KEY_CHEST_ID = "KEY_CHEST_ID"
        private const val KEY_CHEST_RARITY = "KEY_CHEST_RARITY"
        private const val KEY_GAME = "KEY_GAME"

        fun newIntent(context: Context, chestId: String, game: Game, chestRarity: ChestRarity): Intent {
            return Intent(context, ChestDetailsActivity::class.java)
                .putExtra(KEY_CHEST_ID, chestId)
                .putExtra(KEY_GAME, game)
                .putExtra(KEY_CHEST_RARITY, chestRarity)
        }
    }

    private lateinit var binding: ActivityChestDetailsBinding

    /**
     * This is lazy because it needs binding.rootView. It must not be touched before onCreate
     * assigns binding.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(window, binding.rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must be inflated and set as content before the insets setup, which reads
        // binding.rootView and the lazy controller.
        binding = ActivityChestDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupEdgeToEdgeUI()

        openChestDetails()
    }

    private fun setupEdgeToEdgeUI() {
        // 1) включаем edge-to-edge
        enableEdgeToEdge()
        // 2) делаем так, чтобы отслеживать insets (отступы) корневой вью
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { view, windowInsets ->
            // 3) получаем отступы для системных бар (вне зависимости где статус бар, справа, снизу и тп)
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 4) здесь отдельно, чтобы отслеживать getInsets() и закрашивать статус бар
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // This is called on every inset dispatch. The tag check inside keeps only one strip.
            setupStatusBarProtection(statusBarInsets.top)

            windowInsets
        }
        // 5) доп настройка для прозрачных стутс бара и навигационного
        configureSystemBarsAppearance()
    }

    private fun setupStatusBarProtection(statusBarHeight: Int) {
        // 1) создаем вью для закрашивания статус бара
        val statusBarBackground = View(this).apply {
            // 2) Задаем цвет baseBrand
            setBackgroundColor(getColor(R.color.baseBrand))
            // 3) === ВАЖНО === высота view в точности статус бара
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            // 4) ставим тег, чтобы не задублировать
            tag = "BAR_PROTECTION"
        }
        val rootLayout = binding.rootView
        // 5) добавляем первым дочерним view (выше тулбара), если он еще не добавлен
        if (rootLayout.findViewWithTag<View>("BAR_PROTECTION") == null) {
            // Index 0 makes the strip the first child of the root.
            rootLayout.addView(statusBarBackground, 0)
        }
    }

    private fun configureSystemBarsAppearance() {
        // 1) Определяем яркость фона статус бара
        val isStatusBarLight = isColorLight(R.color.baseBrand)
        // 2) Устанавливаем цвет иконок по необходимости (иконки на навигационной панели всегда темные)
        windowInsetsController.isAppearanceLightStatusBars = isStatusBarLight
        // Navigation-bar icons are always requested dark, regardless of the brand color.
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    /**
     * Определяет яркость цвета для оптимального контраста
     */
    private fun isColorLight(colorRes: Int): Boolean {
        val color = getColor(colorRes)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // Формула по W3C для оценки яркости цвета
        val brightness = (red * 0.299 + green * 0.587 + blue * 0.114) / 255
        return 1 - brightness < 0.5
    }

    private fun openChestDetails() {
        // Without a Game extra the method returns early and no fragment is placed, leaving the
        // container empty.
        val game = (intent?.extras?.get(KEY_GAME) as? Game) ?: return
        // A missing chest id becomes an empty string, and a missing rarity falls back to COMMON.
        val chestId = (intent?.extras?.get(KEY_CHEST_ID)) as? String ?: ""
        val rarity = (intent?.extras?.get(KEY_CHEST_RARITY)) as? ChestRarity ?: ChestRarity.COMMON
        replaceTopFragment(
            container = R.id.fragmentContainer,
            fragmentTag = ChestDetailsFragment.TAG
        ) {
            ChestDetailsFragment.newInstance(chestId, game, rarity)
        }
    }

    override fun openProductDetails(productId: String, categoryId: String) {
        val catalogProductParams = CatalogProductParams(categoryId, productId)
        // Added to the back stack, so Back returns to the previous fragment instead of closing the
        // activity.
        replaceTopFragment(
            container = R.id.fragmentContainer,
            addToBackStack = true
        ) {
            CatalogDetailsFragment.newInstance(catalogProductParams)
        }
    }

    override fun openPersonalCabinet() {
        startActivity(PersonalCabinetActivity.newIntent(this, PersonalCabinetActivity.CabinetDestination.SELF_INFO))
    }

    override fun openWallet() {
        replaceTopFragment(
            container = R.id.fragmentContainer,
            fragmentTag = WalletFragment.TAG,
            addToBackStack = true
        ) {
            WalletFragment.newInstance()
        }
    }

    override fun buyChestSucceeded() {
        // Tells the launching screen the purchase succeeded before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setToolbarState(toolbarState: ToolbarView.ToolbarState) {
        binding.toolbarView.setToolbarState(toolbarState)
    }

    /**
     * Back pops pushed fragments one at a time and finishes only when none are left, so the
     * initial chest fragment is never popped on its own.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) finish()
        else supportFragmentManager.popBackStack()
    }

    override fun onCatalogDetailClicked(catalogId: String, categoryId: String) {
        // catalogId is passed through as the product id.
        openProductDetails(catalogId, categoryId)
    }

    override fun onSimilarCategoryClicked(categoryId: String) {
        replaceTopFragment(
            container = R.id.fragmentContainer,
            addToBackStack = true
        ) {
            CatalogListFragment.newInstance(categoryId, false)
        }
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        // The catalog item's id is used as the product id for the details screen.
        openProductDetails(catalog.id, catalog.categoryId)
    }

    override fun on3dVisualizationClicked(link: String) {
        // The link is opened outside the app through IntentUtils.
        IntentUtils.launchBrowserIntent(this, link)
    }
}

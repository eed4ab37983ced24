/*
 * Runs the chest-opening flow: it reads the chest id, rarity and game id from its launch intent,
 * titles the toolbar by rarity and shows the prize fragment first. Child fragments report back
 * through the listener interfaces it implements. A win or loss swaps in a result screen, and prize
 * or catalog clicks push product details or category lists onto the back stack. While the opening
 * animation plays, the toolbar and system bars are hidden and back is ignored, and showSystemBars
 * restores all three. The screen draws edge to edge, with a brand-colored strip behind the status
 * bar.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest

import android.annotation.SuppressLint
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.games.models.ChestRarity
import ru.tormerix.domain.games.models.Prize
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityOpenChestBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.common.extentions.getOpenChestTitleRes
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListFragment
import ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeFragment
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestLooseFragment
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestResultListener
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestWinFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class OpenChestActivity : AppActivity(R.layout.activity_open_chest),
    ToolbarListener,
    ChestResultListener,
    ParentFragmentListener,
    ChestWinFragment.ChestWonListener,
    ChestPrizeFragment.ChestPrizeFragmentListener,
    CatalogDetailsFragment.CatalogDetailsListener,
    CatalogAdapter.CatalogListListener {

    /**
     * Assigned in onCreate; anything that touches it, including windowInsetsController, must run
     * after that.
     */
    private lateinit var binding: ActivityOpenChestBinding

    /**
     * Read once on first use; a missing extra, or one of another type, gives an empty id.
     */
    private val chestId: String by lazy {
        intent?.extras?.get(KEY_CHEST_ID) as? String ?: ""
    }

    /**
     * Falls back to COMMON when the extra is absent or not a ChestRarity, so the title lookup
     * always has a value.
     */
    private val chestRarity: ChestRarity by lazy {
        intent?.extras?.get(KEY_CHEST_RARITY) as? ChestRarity ?: ChestRarity.COMMON
    }

    private val gameId: String by lazy {
        intent?.extras?.get(KEY_GAME_ID) as? String ?: ""
    }

    /**
     * Cleared by onPlayOpenAnimation and set again by showSystemBars; onBackPressed checks it.
     */
    private var isBackPressedEnabled: Boolean = true

    /**
     * Lazy because it needs binding.layoutContent, so its first use must come after binding is
     * assigned in onCreate.
     */
    private val windowInsetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(window, binding.layoutContent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenChestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // While the bars are hidden, a swipe shows them only for a moment instead of leaving the
        // hidden state.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        val chestRarityTitleText = getString(chestRarity.getOpenChestTitleRes())
        // The close action goes through onBackPressed, so it does nothing while back is disabled.
        setToolbarState(ToolbarView.ToolbarState.TitleWithClose(chestRarityTitleText) { onBackPressed() })

        setupEdgeToEdgeUI()

        replaceTopFragment(R.id.fragmentContainer, ChestPrizeFragment.TAG) {
            ChestPrizeFragment.newInstance(chestId, gameId)
        }
    }

    private fun setupEdgeToEdgeUI() {
        enableEdgeToEdge()
        // The listener returns the insets unchanged, so children still receive them; it only takes
        // the status bar height for the protection strip.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { _, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            setupStatusBarProtection(statusBarsInsets.top)
            windowInsets
        }
        configureSystemBarsAppearance()
    }

    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val statusBarProtection = View(this).apply {
            setBackgroundColor(getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            tag = "BAR_PROTECTION"
        }

        // Insets can be applied many times, and the tag lookup keeps a single strip, which keeps
        // the height from the first pass. Index 0 draws it beneath the other children.
        if (binding.layoutContent.findViewWithTag<View>("BAR_PROTECTION") == null) {
            binding.layoutContent.addView(statusBarProtection, 0)
        }
    }

    private fun configureSystemBarsAppearance() {
        // Dark status bar icons are used only when the brand color counts as light; navigation bar
        // icons are always dark.
        windowInsetsController.isAppearanceLightStatusBars = isColorLight(R.color.baseBrand)
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    // Luminance-based check: a color counts as light when its darkness is below one half
    private fun isColorLight(colorRes: Int): Boolean {
        val color = getColor(colorRes)
        // Example: white (255, 255, 255) gives darkness 0 and counts as light; mid gray (128, 128,
        // 128) gives about 0.498, just light; black gives 1.
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
            color
        )) / 255
        return darkness < 0.5
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back is swallowed while the open animation runs; super is skipped then, which is why the
        // missing-super warning is suppressed.
        if (isBackPressedEnabled) {
            super.onBackPressed()
        }
    }

    /**
     * Reverses onPlayOpenAnimation: the toolbar, back handling and system bars come back together.
     */
    private fun showSystemBars() {
        binding.toolbarView.isVisible = true
        isBackPressedEnabled = true
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    override fun setToolbarState(toolbarState: ToolbarView.ToolbarState) {
        binding.toolbarView.setToolbarState(toolbarState)
    }

    /**
     * Details go on the back stack, so back returns to the screen below; the catalog callbacks
     * below route into this method too.
     */
    override fun onPrizeClick(productId: String, categoryId: String) {
        val data = CatalogProductParams(
            categoryId = categoryId,
            productId  = productId
        )
        replaceTopFragment(R.id.fragmentContainer, addToBackStack = true) {
            CatalogDetailsFragment.newInstance(data)
        }
    }

    /**
     * Ends the activity directly rather than popping the back stack.
     */
    override fun onCloseClick() {
        finish()
    }

    override fun onChestWin(prize: Prize) {
        // showSystemBars is chained onto building the win fragment, so it runs only if
        // replaceTopFragment calls this factory.
        replaceTopFragment(R.id.fragmentContainer, ChestWinFragment.TAG) {
            ChestWinFragment.newInstance(prize).also { showSystemBars() }
        }
    }

    override fun onChestLoose() {
        // Same pattern as a win: the bars come back only when the loss fragment is built.
        replaceTopFragment(R.id.fragmentContainer, ChestLooseFragment.TAG) {
            ChestLooseFragment.newInstance().also { showSystemBars() }
        }
    }

    /**
     * Before the chest animation, the toolbar goes, back is blocked and the system bars are
     * hidden.
     */
    override fun onPlayOpenAnimation() {
        binding.toolbarView.isGone = true
        isBackPressedEnabled = false
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Cancelling restores the same state that a win or loss screen brings back.
     */
    override fun onOpenAnimationCanceled() {
        showSystemBars()
    }

    override fun onCatalogDetailClicked(
        catalogId: String,
        categoryId: String
    ) {
        // Same navigation as a prize click, with catalogId used as the product id.
        onPrizeClick(catalogId, categoryId)
    }

    override fun onSimilarCategoryClicked(categoryId: String) {
        replaceTopFragment(R.id.fragmentContainer, addToBackStack = true) {
            // Puts a category list on the back stack above the details.
            CatalogListFragment.newInstance(categoryId, false)
        }
    }

    override fun on3dVisualizationClicked(link: String) {
        IntentUtils.launchBrowserIntent(this, link)
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        onPrizeClick(catalog.id, catalog.categoryId)
    }

    companion object {
        private const val KEY_CHEST_ID = "KEY_CHEST_ID"
        private const val KEY_CHEST_RARITY = "KEY_CHEST_RARITY"
        private const val KEY_GAME_ID = "KEY_GAME_ID"

        /**
         * The intended way to start this screen; its keys are the ones the lazy properties read
         * back.
         */
        fun newIntent(context: Context, chestId: String, chestRarity: ChestRarity, gameId: String): Intent {
            return Intent(context, OpenChestActivity::class.java)
                .putExtra(KEY_CHEST_ID, chestId)
                .putExtra(KEY_CHEST_RARITY, chestRarity)
                .putExtra(KEY_GAME_ID, gameId)
        }
    }
}

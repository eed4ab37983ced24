/*
 * Shows a product's details in a pager with two-way selection through a segment control, under a
 * toolbar and an edge-to-edge status bar. Callers open it through start(), which passes the
 * product id as an intent extra. Koin reads that extra to build the view model, and a missing id
 * becomes an empty string. onCreate binds the view model to the layout, sets up the window insets,
 * pager and tabs, and then observes load errors, offering a retry. The product LiveData is exposed
 * through ProductContract.
 */
package ru.tormerix.mobileapp.presentation.product

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityProductDetailsBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.extentions.setupToolbar
import ru.tormerix.mobileapp.presentation.product.fragments.DetailsAdapter
import ru.tormerix.mobileapp.presentation.product.fragments.ProductContract
import ru.tormerix.mobileapp.presentation.views.SegmentControlView

class ProductDetailsActivity : AppActivity(R.layout.activity_product_details), ProductContract {

    companion object {

        /**
         * The same key is written by start() and read when the view model is created. A null
         * productId is stored as a null extra and later turns into "".
         */
        private const val KEY_PRODUCT_ID = "product.id"

        fun start(context: Context, productId: String?) {
            val intent = Intent(context, ProductDetailsActivity::class.java)
                .putExtra(KEY_PRODUCT_ID, productId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityProductDetailsBinding

    /**
     * Lazy because binding is lateinit. The first access must come after onCreate assigns binding,
     * which holds because configureSystemBarsAppearance runs from setupEdgeToEdgeUI.
     */
    private val windowInsetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(window, binding.layoutRoot)
    }

    private val viewModel: ProductDetailsViewModel by viewModel(
        parameters = {
            parametersOf(intent.getStringExtra(KEY_PRODUCT_ID) ?: "")
        }
    )

    override fun getProductDetails(): LiveData<MainProduct.Product> =
        viewModel.productLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binds a second data-binding object to the inner layoutRoot and gives it the lifecycle
        // owner and view model for its layout expressions. The safe calls skip this if bind
        // returns null.
        val bindingRoot = DataBindingUtil.bind<ActivityProductDetailsBinding>(binding.layoutRoot)
        bindingRoot?.lifecycleOwner = this
        bindingRoot?.viewModel = viewModel

        // Insets are configured before the pager and observers, and the toolbar is set up last.
        setupEdgeToEdgeUI()
        initView()
        observeViewModel()
        setupToolbar(binding.toolbar, null, true, R.color.baseWhite)
    }

    private fun setupEdgeToEdgeUI() {
        // 1. Включаем Edge-to-Edge
        enableEdgeToEdge()

        // 2. Запрещаем лишний fitting в корневом лэйаут
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // Динамически настраиваем защиту статус-бара
            setupStatusBarProtection(statusBarInsets.top)

            // Возвращаем insets без изменений (не даем системе "поджимать" layout)
            insets
        }

        // 3. Настраиваем вид иконок системных панелей
        configureSystemBarsAppearance()
    }

    /**
     * The insets listener can run many times. Each run builds a new view, but only the first one
     * is added, so the bar keeps the height from that first call.
     */
    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val statusBarProtection = View(this).apply {
            setBackgroundColor(getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight // Динамическая высота
            )
            tag = "BAR_PROTECTION"
        }

        // Добавляем protection только если он ещё не добавлен
        if (binding.layoutRoot.findViewWithTag<View>("BAR_PROTECTION") == null) {
            // Index 0 makes it the first child, drawn beneath every other child of layoutRoot.
            binding.layoutRoot.addView(statusBarProtection, 0)
        }
    }

    private fun configureSystemBarsAppearance() {
        windowInsetsController.apply {
            // Адаптируем под цвет фона (baseBrand)
            val isColorLight = isColorLight(R.color.baseBrand)
            isAppearanceLightStatusBars = isColorLight
            // Navigation bar icons always use the light-background style, whatever the brand
            // color.
            isAppearanceLightNavigationBars = true
        }
    }

    /**
     * Uses the 0.299/0.587/0.114 luma weights. For example, white gives darkness 0 and returns
     * true, black gives 1 and returns false, and grey 128 gives 1 − 128/255 ≈ 0.498, which still
     * counts as light.
     */
    private fun isColorLight(@ColorRes colorRes: Int): Boolean {
        val color = getColor(colorRes)
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }


    private fun initView() {
        // Swiping is disabled so pages change only through the segment control. The tab index is
        // used as the page index, so the order of R.array.controls must match the adapter's pages.
        binding.pagerDetails.swipeEnabled = false
        binding.pagerDetails.adapter = DetailsAdapter(
            supportFragmentManager
        )
        binding.viewSegmentControl.tabTitles =
            binding.viewSegmentControl.resources.getStringArray(R.array.controls)
        binding.viewSegmentControl.onTabChangeListener =
            object : SegmentControlView.OnTabChangeListener {
                override fun onTabChange(tab: Int) {
                    binding.pagerDetails.setCurrentItem(tab, true)
                }
            }
    }

    private fun observeViewModel() {
        viewModel.errorEvent.observe(this) {
            // contentIfNotHandled yields each throwable once, so the error view is not shown again
            // when the observer re-subscribes. The retry callback reloads the product through
            // fetchProduct().
            it.contentIfNotHandled?.let { throwable ->
                ErrorViewHandler.handle(binding.viewError, throwable) { viewModel.fetchProduct() }
            }
        }
    }

}

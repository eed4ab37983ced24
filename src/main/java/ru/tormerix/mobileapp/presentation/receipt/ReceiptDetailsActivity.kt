/*
 * Shows one receipt as label/value rows and opens its full details page in a custom tab. The
 * receipt id travels in the launch intent into the Koin view model. Data binding ties the view
 * model's observable fields to the layout, while its LiveData feeds the adapter and the error
 * view. The screen draws edge to edge behind a brand-coloured status bar strip, and session
 * updates pass the user's phone number to the view model.
 */
package ru.tormerix.mobileapp.presentation.receipt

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
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityReceiptDetailsBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.extentions.setupToolbar
import ru.tormerix.mobileapp.presentation.product.fragments.SpecificationsAdapter
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class ReceiptDetailsActivity : AppActivity() {

    companion object {

        private const val KEY_RECEIPT_ID = "KEY_RECEIPT_ID"

        /**
         * Launches the screen with the receipt id stored under KEY_RECEIPT_ID, which the view
         * model factory reads back.
         */
        fun start(context: Context, receiptId: String) =
            context.startActivity(
                Intent(context, ReceiptDetailsActivity::class.java)
                    .putExtra(KEY_RECEIPT_ID, receiptId)
            )
    }

    private lateinit var binding: ActivityReceiptDetailsBinding

    /**
     * Lazy because it needs binding.layoutRoot, which exists only after onCreate assigns binding;
     * it is first touched from configureSystemBarsAppearance.
     */
    private val windowInsetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(window, binding.layoutRoot)
    }

    private val adapter = SpecificationsAdapter()
    /**
     * The factory lambda runs on first access, so the id is read from the intent at that point; a
     * missing extra yields a null parameter.
     */
    private val viewModel: ReceiptDetailsViewModel by viewModel {
        val receiptId = intent.getStringExtra(KEY_RECEIPT_ID)
        parametersOf(receiptId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets the lifecycle owner so bound LiveData values refresh in the layout.
        DataBindingUtil.bind<ActivityReceiptDetailsBinding>(binding.layoutRoot)?.apply {
            lifecycleOwner = this@ReceiptDetailsActivity
            this.viewModel = this@ReceiptDetailsActivity.viewModel
        }

        setupEdgeToEdgeUI()
        initView()
        observeViewModel()

        setupToolbar(
            toolbar = binding.toolbar,
            showHomeAsUp = true,
            homeUpColor = R.color.baseWhite,
        )
    }

    private fun setupEdgeToEdgeUI() {
        // Enable edge-to-edge with automatic system bar styling
        enableEdgeToEdge()
        
        // Each inset dispatch passes on the current status bar height, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            
            setupStatusBarProtection(statusBarHeight)

            insets
        }
        
        configureSystemBarsAppearance()
    }
    
    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val protectionView = View(this).apply {
            setBackgroundColor(getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            tag = "BAR_PROTECTION"
        }
        
        // The tag check means only the first dispatch adds a strip, and later calls build a view
        // that is never attached. Index 0 puts the strip behind the other children.
        if (binding.layoutRoot.findViewWithTag<View>("BAR_PROTECTION") == null) {
            binding.layoutRoot.addView(protectionView, 0)
        }
    }
    
    private fun configureSystemBarsAppearance() {
        // Dark icons are used when the brand colour is light, so they stay readable on the strip.
        windowInsetsController.isAppearanceLightStatusBars = 
            isColorLight(R.color.baseBrand)
        
        windowInsetsController.isAppearanceLightNavigationBars = true
    }
    
    private fun isColorLight(colorRes: Int): Boolean {
        val color = getColor(colorRes)
        // Weighted luma inverted to 0..1: white gives 0, black gives 1, and pure red gives 1 -
        // 0.299 = 0.701, so it counts as dark.
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }

    override fun handleSession(session: Session) {
        super.handleSession(session)
        viewModel.phoneNumber = session.userPhone
    }

    private fun initView() {
        binding.recyclerDetails.adapter = adapter
        binding.buttonOpenDetails.setOnClickListener {
            // Does nothing while the URL field is still null.
            viewModel.receiptDetailsUrl.get()?.let { url ->
                IntentUtils.launchCustomTabIntent(context = this, url = url)
            }
        }
    }

    private fun observeViewModel() {
        // contentIfNotHandled hands each error out once, so a redelivered event is not shown
        // again; the retry action reloads through loadDetails.
        viewModel.errorEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                ErrorViewHandler.handle(
                    errorView = binding.viewError,
                    error = it,
                ) { viewModel.loadDetails() }
            }
        }

        viewModel.details.observe(this) { adapter.submitList(it) }
    }
}

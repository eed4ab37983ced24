/*
 * Runs the main screen. It shows stories and a combined list of products and receipts, and lets
 * the user scan a purchase once camera permission is granted. Data comes from the host's listener
 * LiveData (mainData, error, currentSession, contentState) into the adapters and this fragment's
 * own view model. Each session emission can trigger a notification permission check, and every
 * emission triggers a refetch. Every activity-result launcher is registered as a field while the
 * fragment is constructed, which the Activity Result API requires before the fragment starts. A
 * finished scan calls checkIfAdded, and its outcome comes back through wasAdded as a success
 * snackbar.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentMainBinding
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.NotificationPermissionRequestStateHolder
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.dialogs.ExplainingPermissionDialog
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainFragmentListener
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.main.story.StoryFragment
import ru.tormerix.mobileapp.presentation.main.support.SupportActivity
import ru.tormerix.mobileapp.presentation.permissions.NotificationRationaleDialog
import ru.tormerix.mobileapp.presentation.product.ProductDetailsActivity
import ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsActivity
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils

/**
 * Implements the explaining-dialog listener so that the dialog, shown in childFragmentManager, can
 * call onPositiveClick back on this fragment.
 */
class MainFragment : BaseFragment<FragmentMainBinding>(), ExplainingPermissionDialog.ExplainingScanPermissionDialogListener {

    companion object {
        val TAG: String = MainFragment::class.java.simpleName
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    /**
     * Lazy because requireContext only works after attach. The cast throws ClassCastException
     * unless the application object implements NotificationPermissionRequestStateHolder.
     */
    private val notificationPermissionsRequestStateHolder by lazy {
        requireContext().applicationContext as NotificationPermissionRequestStateHolder
    }

    /**
     * Scoped to this fragment through Koin. The two view models below are activity-scoped, so
     * their state is shared with the host activity and its other fragments.
     */
    private val viewModel: MainFragmentViewModel by viewModel()

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val catalogSharedViewModel: CatalogSharedViewModel by activityViewModels()

    private val noProductsAdapter by lazy { NoProductsAdapter() }
    private val productsAdapter by lazy { ProductsAdapter(::onProductClicked, ::onReceiptClicked) }

    private val storiesAdapter by lazy { StoriesAdapter(::onStoryClicked) }

    /**
     * Non-null, unlike toolbarListener. When toolbarListener is null, onResume simply skips the
     * toolbar update.
     */
    private val listener: MainFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, MainFragmentListener::class.java)
    }
    private val toolbarListener: ToolbarListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }

    /**
     * The lambdas call requireContext and the view models only when invoked, after the fragment is
     * attached, so building them at construction time is fine. Search switches the nav bar to the
     * catalog tab and sets a flag so the catalog opens its search.
     */
    private var toolbarState = ToolbarView.ToolbarState.MainSearch(
        onChatClicked = {
            supportContract.launch(SupportActivity.newIntent(requireContext()))
        },
        onSearchClicked = {
            mainActivityViewModel.onNavBarChanged(
                MainTabs.getByMenuItemId(
                    MainTabs.CATALOG.menuItemId,
                ),
            )
            catalogSharedViewModel.setOpenSearchNeeded(true)
        },
    )

    /**
     * Runs whatever result code the scanner returns. Whether anything was added is decided by
     * checkIfAdded and reported through wasAdded.
     */
    private val openScanner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.checkIfAdded()
        }

    private val emailContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * If permission is denied while a rationale may still be shown, neither branch runs, and the
     * user can tap the add button again to ask once more.
     */
    private val requireCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            when {
                it -> {
                    // Наличие разрешения
                    openScan()
                }
                !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                    // "не спрашивать" выбрано
                    showExplainingDialog()
                }
            }
        }

    /**
     * Handed to the rationale dialog. The SDK check is repeated here because POST_NOTIFICATIONS
     * can only be requested on API 33 and higher.
     */
    private val notificationPermissionsListener =
        object : NotificationRationaleDialog.NotificationPermissionsDialogListener {
            override fun onPositiveClick() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

    /**
     * Declared after notificationPermissionsListener, but used only inside onPositiveClick, which
     * runs long after construction, so this field order is fine.
     */
    private val requireNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // no-op
        }

    private val supportContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //no-op
        }

    /**
     * The attachToRoot argument is ignored and false is always passed, because the fragment
     * returns its view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rationale dialog that the framework recreated gets its listener back.
        (childFragmentManager.findFragmentByTag(NotificationRationaleDialog.TAG) as? NotificationRationaleDialog)
            ?.callback = notificationPermissionsListener
        // Binds the layout root so layout expressions can read the view model and observe its
        // LiveData. If bind returns null, the assignment is skipped.
        DataBindingUtil.bind<FragmentMainBinding>(binding.layoutRoot)?.apply {
            this.viewModel = this@MainFragment.viewModel
            this.lifecycleOwner = this@MainFragment
        }
        // Observers may fire right away and touch the adapters. They are lazy, so the same
        // instances are later attached to the recyclers in initViews.
        initObservers()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideKeyboard(requireActivity())
        // Refetches every time the screen resumes, and applies this screen's toolbar state each
        // time it becomes visible.
        listener.fetchData()
        toolbarListener?.setToolbarState(toolbarState)
    }

    private fun showExplainingDialog() {
        ExplainingPermissionDialog.create(requireContext())
            .show(childFragmentManager, ExplainingPermissionDialog.TAG)
    }

    private fun showNotificationRationaleDialog() {
        NotificationRationaleDialog.create(requireContext(), notificationPermissionsListener)
            .show(childFragmentManager, NotificationRationaleDialog.TAG)
    }

    private fun initViews() {
        binding.fabAdd.setOnClickListener { checkCameraPermission() }

        with(binding.storiesRecycler) {
            adapter = storiesAdapter
            val padding = resources.getDimensionPixelSize(R.dimen.margin_standard)
            addItemDecoration(
                SimpleEmptySpaceDecoration(
                    padding,
                    padding,
                    padding,
                    true,
                    true,
                    true,
                ),
            )
        }
        with(binding.recyclerMain) {
            // The empty-state adapter comes first, so its item sits above the products. showItem
            // decides whether it shows anything.
            adapter = ConcatAdapter(noProductsAdapter, productsAdapter)
            val bottomSpacing = resources.getDimensionPixelSize(R.dimen.margin_standard_and_a_half)
            val spanSpacing = resources.getDimensionPixelSize(R.dimen.margin_standard)

            // Turns off item animations, so submitList changes appear without animation.
            itemAnimator = null
            addItemDecoration(
                SimpleEmptySpaceDecoration(
                    bottomSpacing,
                    bottomSpacing,
                    spanSpacing,
                    false,
                    true,
                    true,
                ),
            )
        }

        binding.layoutContent.setOnRefreshListener {
            // The pull-to-refresh fetch passes true. The spinner is cleared only when mainData
            // emits.
            listener.fetchData(true)
        }
    }

    private fun checkCameraPermission() {
        val activity = requireActivity()
        // all is true only when every permission in the array is granted. Here the array holds
        // just CAMERA.
        val granted = arrayOf(Manifest.permission.CAMERA)
            .map { ContextCompat.checkSelfPermission(activity, it) }
            .all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            openScan()
        } else {
            requireCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun launchChangeEmailContract() {
        emailContract.launch(EnterEmailActivity.newIntent(requireContext()))
    }

    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        // The holder decides whether asking is allowed right now. The attempt is recorded before
        // the grant check, so a call that finds the permission already granted still counts as a
        // request.
        if (!notificationPermissionsRequestStateHolder.canRequestNotificationPermission()) {
            return
        }
        notificationPermissionsRequestStateHolder.notifyAboutRequestNotificationPermission()
        val activity = requireActivity()
        val granted = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            .map { ContextCompat.checkSelfPermission(activity, it) }
            .all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            // If a rationale is due, the app's dialog explains first and launches the request only
            // on a positive click. Otherwise the system prompt is launched directly.
            val shouldShowExplainRequired = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            if (shouldShowExplainRequired) {
                showNotificationRationaleDialog()
            } else {
                requireNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun openScan() {
        // The attempt is tracked before the scanner opens, whether or not a scan finishes.
        viewModel.trackAttempt()
        openScanner.launch(ScanActivity.newInstance(requireContext()))
    }

    private fun initObservers() {
        // Retry calls fetchData without the refresh flag.
        listener.getError().observe(viewLifecycleOwner) { event ->
            ErrorViewHandler.handle(
                errorView = binding.layoutError,
                error = event.contentIfNotHandled,
                onRetry = { listener.fetchData() },
            )
        }
        listener.mainData.observe(viewLifecycleOwner) {
            binding.layoutContent.isRefreshing = false
            // Null products are treated as an empty list, so the no-products item shows and the
            // product list is cleared.
            val products = it.products ?: emptyList()
            noProductsAdapter.showItem(products.isEmpty())
            productsAdapter.submitList(products)
            storiesAdapter.submitList(it.stories)
        }
        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            if (profile != null && mainActivityViewModel.session.value?.isLogged == true && profile.email == null) {
                launchChangeEmailContract()
            }
        }
        viewModel.wasAdded.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Only a successful add shows a snackbar and is marked as seen. Other results are
                // read and dropped without any UI.
                if (it.isAddSuccess) {
                    SnackBarUtils.showSnackMessage(
                        requireActivity(),
                        msg = getString(R.string.scan_result_success_about, it.coinsAmount),
                        actionText = getString(R.string.scan_result_success),
                        snackType = SnackBarUtils.SnackType.SUCCESS,
                    )
                    viewModel.setWasAddedSeen()
                }
            }
        }
        // Each session change first checks notification permission if logged in. It then stores
        // the session in the view model and refetches, so the list follows login and logout.
        listener.getCurrentSession().observe(viewLifecycleOwner) { session ->
            if (session.isLogged) {
                checkNotificationPermission()
            }
            viewModel.currentSession = session
            listener.fetchData()
        }
        // The !! means a null contentState throws NullPointerException, so the host must never
        // emit null here.
        listener.getContentState().observe(viewLifecycleOwner) { contentState ->
            viewModel.setState(contentState!!)
        }
    }

    private fun onProductClicked(product: MainProduct.Product) {
        ProductDetailsActivity.start(requireContext(), product.id)
    }

    private fun onReceiptClicked(receipt: MainProduct.Receipt) {
        // Receipts with a null id do nothing when tapped.
        receipt.id?.let {
            ReceiptDetailsActivity.start(requireContext(), receiptId = it)
        }
    }

    private fun onStoryClicked(storyUrl: String) {
        // Added to the back stack, so pressing back from the story returns to this screen.
        replaceTopFragment(R.id.layoutRoot, addToBackStack = true) { StoryFragment.newInstance(storyUrl) }
    }

    /**
     * Called by the explaining dialog after the camera is permanently denied. It opens settings
     * through IntentUtils so the permission can be granted by hand.
     */
    override fun onPositiveClick() {
        IntentUtils.launchOpenSettingsIntent(requireContext())
    }
}

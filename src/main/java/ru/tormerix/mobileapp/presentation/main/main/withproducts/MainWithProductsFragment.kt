/*
 * Builds the main screen for a user with products: a stories strip, a snapping banner carousel, a
 * three-column category grid and a two-column paged catalog, all under a collapsing app bar with
 * pull-to-refresh. Two sources feed it. The host listener supplies session, main data, content
 * state and errors. The screen's own view model supplies catalog pages, category lists, basket,
 * favorite and subscription updates, the game balance and scan results. Taps do not open screens
 * in place; they switch the bottom tab through the activity view model and leave a pending action
 * in the catalog or cabinet shared view model. Camera and notification permission flows decide
 * whether to scan, show an explaining dialog or ask the system.
 */
package ru.tormerix.mobileapp.presentation.main.main.withproducts

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.banners.models.Banner
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentMainWithProductsBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetSharedViewModel
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.NotificationPermissionRequestStateHolder
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.decorations.GridDecoration
import ru.tormerix.mobileapp.presentation.common.decorations.GridVerticalDecoration
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.dialogs.ExplainingPermissionDialog
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainFragmentListener
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.banner.BannerFragment
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.main.main.BannersAdapter
import ru.tormerix.mobileapp.presentation.main.main.NoProductsAdapter
import ru.tormerix.mobileapp.presentation.main.main.ProductsAdapter
import ru.tormerix.mobileapp.presentation.main.main.StoriesAdapter
import ru.tormerix.mobileapp.presentation.main.story.StoryFragment
import ru.tormerix.mobileapp.presentation.main.support.SupportActivity
import ru.tormerix.mobileapp.presentation.permissions.NotificationRationaleDialog
import ru.tormerix.mobileapp.presentation.product.ProductDetailsActivity
import ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsActivity
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters

/**
 * The class is open, and its adapters, decorations and handleError are protected open, so a
 * subclass can swap the catalog and category presentation while keeping the observers and
 * navigation.
 */
open class MainWithProductsFragment : Fragment(),
    ExplainingPermissionDialog.ExplainingScanPermissionDialogListener {

    lateinit var binding: FragmentMainWithProductsBinding

    /**
     * The application context is cast to the holder, so a ClassCastException is thrown on first
     * use if the Application does not implement NotificationPermissionRequestStateHolder.
     */
    private val notificationPermissionsRequestStateHolder by lazy {
        requireContext().applicationContext as NotificationPermissionRequestStateHolder
    }

    private val viewModel: MainWithProductsViewModel by viewModel()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val catalogSharedViewModel: CatalogSharedViewModel by activityViewModels()
    private val personalCabinetSharedViewModel: PersonalCabinetSharedViewModel by activityViewModels()

    private val noProductsAdapter by lazy {
        NoProductsAdapter()
    }

    private val productsAdapter by lazy {
        ProductsAdapter(
            itemClickListener = ::onProductClicked,
            receiptClickListener = ::onReceiptClicked
        )
    }

    private val storiesAdapter by lazy {
        StoriesAdapter(itemClickListener = ::onStoryClicked)
    }
    private val bannersAdapter by lazy {
        BannersAdapter(itemClickListener = ::onBannerClicked)
    }

    /**
     * Lazy, so it is built on first access in initViews, after the fragment is attached and
     * requireActivity can succeed inside the callbacks.
     */
    protected open val gridAdapter: CatalogAdapter by lazy {
        CatalogAdapter(
            CatalogViewType.CatalogGrid,
            object : CatalogAdapter.CatalogItemListener {
                override fun onDecreaseClicked(catalog: CatalogItemUi) =
                    viewModel.removeFromBasket(catalog)

                override fun onFavoriteClicked(catalog: CatalogItemUi) =
                    viewModel.setFavorite(catalog)

                // Refuses the add when the cart already holds the available stock. For example,
                // cart 3 with available 3 shows an error snackbar and returns, while cart 2 with
                // available 3 goes on to addToBasket. A null availableQuantity means no limit is
                // checked.
                override fun onBasketClicked(catalog: CatalogItemUi) {
                    val cartQuantity = catalog.cartQuantity
                    val availableQuantity = catalog.availableQuantity

                    if (availableQuantity != null && cartQuantity >= availableQuantity) {
                        SnackBarUtils.showSnackMessage(
                            requireActivity(),
                            "Невозможно добавить больше товаров.",
                            snackType = SnackBarUtils.SnackType.ERROR
                        )
                        return
                    }

                    viewModel.addToBasket(catalog)
                }

                override fun goToBasketClicked(catalog: CatalogItemUi) {
                    Log.i(TAG, "goToBasketClicked: $catalog")
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.BASKET.menuItemId)
                    )
                }

                override fun onSubscribeClicked(item: CatalogItemUi) =
                    viewModel.toggleSubscription(item)
            },
            object : CatalogAdapter.CatalogListListener {
                // The tab switches to the catalog first, then a ByParams action is stored carrying
                // the item's category and its id as the scroll target.
                override fun onItemClicked(catalog: CatalogItemUi) {
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
                    )

                    catalogSharedViewModel.setSharedAction(
                        CatalogSharedViewModel.SharedCategoryAction.ByParams(
                            CatalogSharedViewModel.SharedProductParams(
                                categoryId = catalog.categoryId,
                                catalogId = catalog.id
                            )
                        )
                    )
                }
            }
        )
    }

    protected open val categoriesGridAdapter: CategoryGridAdapter by lazy {
        // A category tap switches to the catalog tab and leaves an OpenCategoryProducts action
        // naming that category in the shared view model.
        CategoryGridAdapter { clickedItem ->
            mainActivityViewModel.onNavBarChanged(
                MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
            )

            catalogSharedViewModel.setSharedAction(
                CatalogSharedViewModel.SharedCategoryAction.OpenCategoryProducts(clickedItem)
            )
        }
    }

    private val listener: MainFragmentListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, MainFragmentListener::class.java)
    }
    /**
     * Nullable: when no ToolbarListener is found, onResume skips setting the toolbar state.
     */
    private val toolbarListener: ToolbarListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }
    /**
     * The lambdas reach supportContract and requireContext only when tapped, so declaring
     * supportContract later in the class is fine at that time.
     */
    private var toolbarState = ToolbarView.ToolbarState.MainSearch(
        onChatClicked = { supportContract.launch(SupportActivity.newIntent(requireContext())) },
        onSearchClicked = {
            mainActivityViewModel.onNavBarChanged(
                MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
            )

            catalogSharedViewModel.setOpenSearchNeeded(true)
        }
    )

    /**
     * All launchers are registered in property initializers, that is, during construction, which
     * the Activity Result API requires before the fragment is created. After the scanner returns,
     * checkIfAdded lets the view model publish a result through wasAdded.
     */
    private val openScanner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.checkIfAdded()
        }

    private val emailContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * When granted, the scanner opens. When denied and the system says no rationale should be
     * shown, the explaining dialog appears, and its positive button opens app settings. A denial
     * that still allows a rationale does nothing.
     */
    private val requireCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                openScan()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showExplainingDialog()
            }
        }

    private val notificationPermissionsListener =
        object : NotificationRationaleDialog.NotificationPermissionsDialogListener {

            // POST_NOTIFICATIONS exists only from API 33, so older devices return without a
            // request.
            override fun onPositiveClick() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

                requireNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    private val requireNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // do nothing
        }

    private val supportContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    /**
     * Horizontal and top spacing use the larger margin, and vertical and bottom spacing use the
     * smaller one.
     */
    protected open val productsDecoration: GridVerticalDecoration by lazy {
        val margin = AppConstants.MARGIN_16
        val marginSmall = AppConstants.MARGIN_12

        GridVerticalDecoration(
            horizontalMargin = margin,
            firstVerticalMargin = margin,
            verticalMargin = marginSmall,
            lastVerticalMargin = marginSmall
        )
    }

    protected open val categoriesDecoration: GridDecoration by lazy {
        GridDecoration(
            AppConstants.MARGIN_16,
            AppConstants.MARGIN_16
        )
    }

    /**
     * Not lazy, but resources are read only inside getItemOffsets. That runs at layout time, when
     * the fragment is attached.
     */
    protected open val bannersDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // During item removal this can be RecyclerView.NO_POSITION (-1), which falls into the
            // middle-item branch.
            val position = parent.getChildAdapterPosition(view)
            val itemCount = state.itemCount

            val margin = resources.getDimensionPixelSize(R.dimen.margin_standard)
            // A quarter of the standard margin. If margin_standard resolves to 16 px, outer edges
            // get 16 and inner edges 4.
            val marginSmall = margin / 4

            // With three banners, position 0 gets left 16 and right 4, position 1 gets 4 and 4,
            // and position 2 gets left 4 and right 16. With a single banner both ifs run, and the
            // last one wins: left 4, right 16.
            if (position == 0 || position == itemCount - 1) {
                if (position == 0) {
                    outRect.left = margin
                    outRect.right = marginSmall
                }

                if (position == itemCount - 1) {
                    outRect.right = margin
                    outRect.left = marginSmall
                }
            } else {
                outRect.left = marginSmall
                outRect.right = marginSmall
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainWithProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rationale dialog that the framework recreated gets its listener back.
        (childFragmentManager.findFragmentByTag(NotificationRationaleDialog.TAG) as? NotificationRationaleDialog)
            ?.callback = notificationPermissionsListener

        // Binds the included layoutRoot as its own data binding so its expressions can read
        // viewModel. The result is nullable, so both assignments use safe calls.
        val layoutBinding = DataBindingUtil.bind<FragmentMainWithProductsBinding>(binding.layoutRoot)

        layoutBinding?.viewModel = viewModel

        layoutBinding?.lifecycleOwner = viewLifecycleOwner

        // Observers are registered before the views are set up, and both use viewLifecycleOwner,
        // so they are dropped with the view.
        initObservers()
        initViews()
    }

    override fun onResume() {
        super.onResume()

        KeyboardUtils.hideKeyboard(requireActivity())
        // Refreshes host data and the toolbar on every resume, then reattaches the scroll-based
        // refresh gating and reloads this screen's own data.
        listener.fetchData()
        toolbarListener?.setToolbarState(toolbarState)

        setupSwipeRefreshControl()

        viewModel.fetchData()
    }

    private fun setupSwipeRefreshControl() {
        // Each call adds another scroll listener and another offset listener. Every listener only
        // recomputes the same flag.
        binding.recyclerCatalog.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateSwipeRefreshEnabled()
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener { _, _ ->
            updateSwipeRefreshEnabled()
        }
    }

    /**
     * Pull-to-refresh is enabled only when the app bar sits fully expanded (top is 0) and the
     * catalog cannot scroll further up. This keeps a downward swipe inside a scrolled list from
     * triggering a refresh.
     */
    private fun updateSwipeRefreshEnabled() {
        val canScrollUp = binding.recyclerCatalog.canScrollVertically(-1)
        val isAppBarExpanded = binding.appBarLayout.top == 0

        binding.layoutContent.isEnabled = isAppBarExpanded && !canScrollUp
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

        binding.storiesRecycler.apply {
            adapter = storiesAdapter

            val margin = resources.getDimensionPixelSize(R.dimen.margin_standard)
            addItemDecoration(
                SimpleEmptySpaceDecoration(
                    betweenItemsPx = margin,
                    startMarginPx = margin,
                    endMarginPx = margin,
                    isHorizontal = true,
                    addBeforeFirst = true,
                    addAfterLast = true
                )
            )
            // Nested scrolling is off, so the horizontal strips do not drive the app bar collapse.
            isNestedScrollingEnabled = false
        }

        // PagerSnapHelper makes the banner list settle on one banner per fling, like a pager.
        val bannersSnapHelper = PagerSnapHelper()

        bannersSnapHelper.attachToRecyclerView(binding.bannersRecycler)

        binding.bannersRecycler.apply {
            adapter = bannersAdapter
            addItemDecoration(bannersDecoration)
            isNestedScrollingEnabled = false
        }

        binding.recyclerCatalog.apply {
            // The catalog uses two columns and the categories use three; the decorations assume
            // those spans.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = gridAdapter
            addItemDecoration(productsDecoration)
        }

        binding.recyclerCategories.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = categoriesGridAdapter
            addItemDecoration(categoriesDecoration)
        }

        // A swipe reloads both sources. The spinner stops when the host's mainData observer next
        // fires.
        binding.layoutContent.setOnRefreshListener {
            listener.fetchData(fromRefresh = true)
            viewModel.fetchData()
        }

        binding.btnBalance.setClickCallback({
            mainActivityViewModel.onNavBarChanged(MainTabs.getByMenuItemId(MainTabs.GAME.menuItemId))
        })

        binding.btnReceipts.setClickCallback({
            // The receipts flag is set before the tab switch, so it is already in place when the
            // cabinet tab is selected.
            personalCabinetSharedViewModel.setOpenReceiptsNeeded(true)
            mainActivityViewModel.onNavBarChanged(
                MainTabs.getByMenuItemId(MainTabs.CABINET.menuItemId)
            )
        })

        binding.allCategoriesText.setOnClickListener {
            // A null action clears any pending category request, so the catalog opens at its root
            // instead of a previously chosen category.
            catalogSharedViewModel.setSharedAction(null)
            mainActivityViewModel.onNavBarChanged(
                MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
            )
        }

        binding.fabScrollUp.setOnClickListener {
            // Сначала разворачиваем AppBar
            binding.appBarLayout.setExpanded(true, true)
            // А потом скроллим
            binding.recyclerCatalog.smoothScrollToPosition(0)
        }
    }

    /**
     * Already granted opens the scanner directly; otherwise the result callback of
     * requireCameraPermission decides what happens next.
     */
    private fun checkCameraPermission() {
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (!isPermissionGranted) {
            requireCameraPermission.launch(Manifest.permission.CAMERA)
            return
        }
        openScan()
    }

    private fun launchChangeEmailContract() {
        emailContract.launch(EnterEmailActivity.newIntent(requireContext()))
    }

    /**
     * The holder is told about the request before the grant check. As a result, a call that finds
     * the permission already granted still counts as a request. When the system says a rationale
     * should be shown, the rationale dialog goes first; otherwise the system prompt is launched
     * directly.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (!notificationPermissionsRequestStateHolder.canRequestNotificationPermission()) return

        notificationPermissionsRequestStateHolder.notifyAboutRequestNotificationPermission()

        val isPermissionsGranted = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        if (isPermissionsGranted) return

        val shouldShowRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

        if (shouldShowRationale) {
            showNotificationRationaleDialog()
        } else {
            requireNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun openScan() {
        // The attempt is tracked before the scanner launches, so it counts even if the user backs
        // out.
        viewModel.trackAttempt()
        openScanner.launch(ScanActivity.newInstance(requireContext()))
    }

    private fun initObservers() {
        listener.getError().observe(viewLifecycleOwner) {
            // contentIfNotHandled yields each error once, so a configuration change does not
            // replay it. The retry action reloads host data.
            ErrorViewHandler.handle(binding.layoutError, it.contentIfNotHandled) {
                listener.fetchData()
            }
        }

        listener.mainData.observe(viewLifecycleOwner) {
            binding.layoutContent.isRefreshing = false

            // Null products become an empty list, which turns the no-products item on.
            val products = it.products.orEmpty()

            noProductsAdapter.showItem(show = products.isEmpty())
            productsAdapter.submitList(products)

            storiesAdapter.submitList(it.stories)

            val banners = it.promos.orEmpty()

            // Promos are mapped to Banner with id, url as link and photoUrl as photo. With no
            // promos, both the banner recycler and the pager are hidden.
            if (banners.isNotEmpty()) {
                with(ViewBindingAdapters) { binding.bannersRecycler.isGone(false) }
                bannersAdapter.submitList(banners.map {
                    Banner(
                        id = it.id,
                        articleUrl = it.url,
                        thumbUrl = it.photoUrl
                    )
                })
            } else {
                with(ViewBindingAdapters) { binding.bannersRecycler.isGone(true) }
                with(ViewBindingAdapters) { binding.bannersPager.isGone(true) }
            }
        }

        // For a logged-in session whose profile has no email, the email entry screen opens; its
        // result is ignored.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            if (profile != null && mainActivityViewModel.session.value?.isLogged == true) {
                if (profile.email == null) {
                    launchChangeEmailContract()
                }
            }
        }

        viewModel.wasAdded.observe(viewLifecycleOwner) {
            // Only a successful add shows the coins snackbar and marks the result seen. A failed
            // result is consumed and dropped.
            it.contentIfNotHandled?.let { scanResult ->
                if (!scanResult.isAddSuccess) return@observe

                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(
                        R.string.scan_result_success_about,
                        scanResult.coinsAmount
                    ),
                    getString(R.string.scan_result_success),
                    SnackBarUtils.SnackType.SUCCESS
                )
                viewModel.setWasAddedSeen()
            }
        }

        // Every session change is pushed into the view model and triggers a host reload. Only
        // logged-in sessions go through the notification permission check.
        listener.getCurrentSession().observe(viewLifecycleOwner) {
            if (it.isLogged) {
                checkNotificationPermission()
            }

            viewModel.currentSession = it

            listener.fetchData()
        }

        listener.getContentState().observe(viewLifecycleOwner) {
            viewModel.setState(it)
        }

        viewModel.currentGameLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.btnBalance.title = it.userBalance.toString()
            }
        }

        viewModel.catalog.observe(viewLifecycleOwner) {
            // Paged data is submitted against the fragment lifecycle, so the adapter keeps
            // collecting until the fragment itself is destroyed.
            gridAdapter.submitData(lifecycle, it)
        }

        viewModel.catalogFavorite.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { catalogItemUi ->
                gridAdapter.updateItem(catalogItemUi)

                // After the item is updated, removing a favorite offers a return action that calls
                // setFavorite with the same item to restore it.
                if (catalogItemUi.isFavorite) {
                    SnackBarUtils.showSnackMessage(
                        activity = requireActivity(),
                        msg = getString(R.string.catalog_add_to_favorite),
                        snackType = SnackBarUtils.SnackType.SUCCESS
                    )
                } else {
                    SnackBarUtils.showSnackMessage(
                        activity = requireActivity(),
                        msg = getString(R.string.catalog_remove_from_favorite),
                        snackType = SnackBarUtils.SnackType.FAILURE,
                        actionText = getString(R.string.common_return),
                        action = { viewModel.setFavorite(catalogItemUi) }
                    )
                }
            }
        }

        viewModel.catalogBasket.observe(viewLifecycleOwner) { data ->
            data.contentIfNotHandled?.let {
                gridAdapter.updateItem(it)
            }
        }

        viewModel.catalogSubscribe.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                gridAdapter.updateItem(it)
            }
        }

        viewModel.catalogCategory.observe(viewLifecycleOwner) {
            categoriesGridAdapter.submitList(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let(::handleError)
        }
    }

    /**
     * Favorite and basket failures offer a sign-in action. A first-load failure takes over the
     * error layout with a retry that reloads the view model. A page failure shows a snackbar. Any
     * other error type is ignored.
     */
    protected open fun handleError(error: BaseCatalogError) {
        if (error is BaseCatalogError.FavoriteError) {
            SnackBarUtils.showSnackMessage(
                activity = requireActivity(),
                msg = getString(R.string.common_change_favorite_error),
                snackType = SnackBarUtils.SnackType.FAILURE,
                actionText = getString(R.string.common_sign_in),
                action = {
                    AuthActivity.start(requireContext())
                }
            )
        } else if (error is BaseCatalogError.FirstLoadingError) {
            ErrorViewHandler.handle(
                binding.layoutError, error.error
            ) { viewModel.fetchData() }
        } else if (error is BaseCatalogError.PageLoadingError) {
            SnackBarUtils.handleError(error.error, requireActivity())
        } else if (error is BaseCatalogError.AddBasketError) {
            SnackBarUtils.showSnackMessage(
                activity = requireActivity(),
                msg = getString(R.string.common_add_to_basket_error),
                snackType = SnackBarUtils.SnackType.FAILURE,
                actionText = getString(R.string.common_sign_in),
                action = {
                    AuthActivity.start(requireContext())
                }
            )
        }
    }

    private fun onProductClicked(product: MainProduct.Product) {
        ProductDetailsActivity.start(requireContext(), product.id)
    }

    private fun onReceiptClicked(receipt: MainProduct.Receipt) {
        // Receipts without an id are not clickable in effect: the tap does nothing.
        receipt.id?.let {
            ReceiptDetailsActivity.start(requireContext(), it)
        }
    }

    private fun onStoryClicked(link: String) {
        // The story is placed into the R.id.layoutRoot container via replaceTopFragment with
        // isAddState set. The banner handler below does the same with BannerFragment.
        replaceTopFragment(
            container = R.id.layoutRoot,
            addToBackStack = true,
            block = { StoryFragment.newInstance(link) }
        )
    }

    private fun onBannerClicked(link: String) {
        replaceTopFragment(
            container = R.id.layoutRoot,
            addToBackStack = true,
            block = { BannerFragment.newInstance(link) }
        )
    }

    /**
     * Called from the explaining dialog after the camera permission was denied without a
     * rationale. At that point settings are the only way to grant it.
     */
    override fun onPositiveClick() {
        IntentUtils.launchOpenSettingsIntent(requireContext())
    }

    companion object {
        /**
         * Used as the log tag in goToBasketClicked.
         */
        val TAG: String = MainWithProductsFragment::class.java.simpleName

        fun newInstance(): MainWithProductsFragment {
            return MainWithProductsFragment()
        }
    }
}

/*
 * Shows the signed-in user's orders page in a WebView and keeps a loading, content or error view
 * in step with it. Each onResume hides the WebView and asks UserOrdersViewModel to authenticate by
 * token. The view model then emits either EnterEmail, which starts the email activity, or LoadPage
 * with auth data, which builds the page URL and loads it. WebView callbacks report back through
 * the view model: page start sets CONTENT and marks the page loaded, and an offline error before
 * that sets ERROR. Catalog links tapped inside the page switch to the catalog tab through
 * activity-scoped view models.
 */
package ru.tormerix.mobileapp.presentation.cabinet.userorders

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentUserOrdersBinding
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.basket.model.WebViewInfoAction
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/**
 * Screen state lives in UserOrdersViewModel, so the WebView client only writes state there, and
 * the collector started in onViewCreated does all the rendering.
 */
class UserOrdersFragment: BaseFragment<FragmentUserOrdersBinding>() {
    private val viewModel: UserOrdersViewModel by viewModel()
    /**
     * Activity-scoped, so the back action and tab switches reach the host screen's shared view
     * models rather than copies owned by this fragment.
     */
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val catalogSharedViewModel: CatalogSharedViewModel by activityViewModels()

    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }
    /**
     * Lazy, so personalCabinetViewModel is first read when onResume sets the toolbar state, after
     * the fragment is attached.
     */
    private val toolbarState by lazy { ToolbarView.ToolbarState.Back { personalCabinetViewModel.goBack() } }
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment starts. The result callback is empty, and the next onResume runs authentication
     * again anyway.
     */
    private val emailContract: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentUserOrdersBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun makeAuth() {
        viewModel.makeAuthByToken()
    }

    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contentState.collect {
                renderPageAsState(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageEvent.collect { event ->
                when (val action = event?.getContentIfNotHandled()) {
                    WebViewInfoAction.EnterEmail -> launchChangeEmailContract()
                    is WebViewInfoAction.LoadPage -> loadWebView(action.authData)
                    null -> Unit
                }
            }
        }
    }

    /**
     * The three handled states each show exactly one of error, progress or WebView. Other
     * ContentState values leave the views unchanged. The error layout's retry button reruns token
     * authentication, which starts the whole load cycle again.
     */
    private fun renderPageAsState(state: ContentState) {
        when (state) {
            ContentState.LOADING -> {
                binding.layoutError.isVisible = false
                binding.viewProgress.isVisible = true
                binding.webViewOrders.isVisible = false
            }
            ContentState.CONTENT -> {
                binding.layoutError.isVisible = false
                binding.viewProgress.isVisible = false
                binding.webViewOrders.isVisible = true
            }
            ContentState.ERROR -> {
                binding.viewProgress.isVisible = false
                binding.layoutError.isVisible = true
                binding.webViewOrders.isVisible = false
                binding.layoutError.setBtnCallback({ makeAuth() })
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Stays hidden until a new load reaches onPageStarted, so the page from the previous visit
        // is not shown while authentication runs again.
        binding.webViewOrders.isVisible = false
        initToolBarListener()
        makeAuth()
    }

    private fun initToolBarListener() {
        toolbarListener.setToolbarState(toolbarState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(authData: WebViewAuthData) {
        // A LoadPage event that arrives while isClosed is true is dropped.
        if (isClosed) return

        // The flag is reset before each load so that onReceivedError can tell a failure of this
        // load apart from one after the page began.
        markPageAsLoaded(false)

        setContentState(ContentState.LOADING)

        // Example: with userId 42 and token abc, the URL is the profile link resource followed by
        // "&user_id=42&token=abc&appkitfort".
        val webUrl = getWebViewLink(authData.userId, authData.userToken)
        val webViewOrders = binding.webViewOrders

        webViewOrders.webViewClient =  ordersWebViewClient

        clearFullWebViewCache(webViewOrders)
        webViewOrders.settings.javaScriptEnabled = true
        webViewOrders.loadUrl(webUrl)
    }

    fun clearCookies() {
        showCookies()
    }

    fun showCookies() {
        CookieManager.getInstance()
    }

    private fun setContentState(state: ContentState) {
        viewModel.updateContentState(state)
    }

    private fun launchChangeEmailContract() {
        emailContract.launch(EnterEmailActivity.newIntent(requireContext()))
    }

    private fun markPageAsLoaded(mark: Boolean) {
        viewModel.markPageAsLoaded(mark)
    }

    private fun getWebViewLink(userId: String, token: String) =
        resources.getString(R.string.link_tormerix_personal_profile) + "&user_id=$userId&token=$token&appkitfort"

    private val ordersWebViewClient = object: WebViewClient() {
        // Catalog links leave the web view and open the catalog tab instead
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The catalog branches return true, so the WebView does not load those URLs itself.
            // Other paths and a null request return false.
            val url = request?.url ?: return false

            url.path?.let {
                if (isClosed) return false

                // Let C be the catalog path. A path ending in C + "/" opens the catalog tab with
                // no shared action. A path containing C but not ending in C, such as C/kettles,
                // opens the tab and passes the full URL to CatalogSharedViewModel as a ByLink
                // action. A path ending exactly in C matches neither branch and stays in the
                // WebView.
                if (it.contains(getCatalogLink()) && it.endsWith(getCatalogLink() + "/")) {
                    // The WebView is hidden and blanked because navigation continues in the
                    // catalog tab.
                    binding.webViewOrders.isVisible = false
                    binding.webViewOrders.clearCache(true)
                    binding.webViewOrders.loadData("", "", "")

                    // Cleared so that a category left from an earlier link is not reopened on the
                    // catalog root.
                    catalogSharedViewModel.setSharedAction(null)
                    mainActivityViewModel.onNavBarChanged(MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId))
                    return true
                }

                else if (it.contains(getCatalogLink()) && !it.endsWith(getCatalogLink())) {
                    binding.webViewOrders.isVisible = false
                    binding.webViewOrders.clearCache(true)
                    binding.webViewOrders.loadData("", "", "")

                    mainActivityViewModel.onNavBarChanged(MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId))
                    catalogSharedViewModel.setSharedAction(CatalogSharedViewModel.SharedCategoryAction.ByLink(url.toString()))
                    return true
                }
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (isClosed) return
            showCookies()
            // Content is shown as soon as loading starts. The loaded flag, set when the page
            // finishes, then stops later errors from switching to ERROR.
            setContentState(ContentState.CONTENT)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isClosed) return
            markPageAsLoaded(true)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // Errors after onPageFinished are ignored, for example failures of parts of a page that
            // has already loaded.
            if (viewModel.pageLoaded.value == true) return

            error?.description?.let {
                // Only the offline error text switches to ERROR. Other errors leave the progress
                // view set by loadWebView in place until onPageStarted or the next load.
                if (it.contains(getPageNotLoadedFlag())) {
                    setContentState(ContentState.ERROR)
                }
            }
        }
    }

    private fun getPageNotLoadedFlag() = "ERR_INTERNET_DISCONNECTED"
    private fun getCatalogLink(): String {
        // Guarded because resources needs an attached context, and WebView callbacks can arrive
        // after the fragment is detached.
        return if (isAdded && context != null) {
            resources.getString(R.string.link_tormerix_catalog_path)
        } else {
            ""
        }
    }

    companion object {

        fun newInstance() = UserOrdersFragment()

        val TAG = UserOrdersFragment::class.java.simpleName
    }
}

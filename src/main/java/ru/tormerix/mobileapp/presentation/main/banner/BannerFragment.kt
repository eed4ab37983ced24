/*
 * Shows a banner web page in a WebView while the bottom navigation bar is hidden, and routes some
 * of its links back into the app's own tabs. On every resume the fragment asks its view model to
 * authenticate. The view model's page events then either load the page with the user id and token
 * or open the email-entry screen, and its content state flow chooses which of progress, error
 * layout or WebView is visible. The WebViewClient catches basket and catalog links, switches the
 * bottom tab through MainActivityViewModel, passes catalog links on through CatalogSharedViewModel
 * and pops this fragment. The isClosed flag, set by the close button, makes WebView callbacks stop
 * touching the view once the user has left.
 */
package ru.tormerix.mobileapp.presentation.main.banner

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentBannerBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.main.BottomNavBarListener
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.basket.model.WebViewInfoAction
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class BannerFragment : BaseFragment<FragmentBannerBinding>() {

    private val viewModel: BannerFragmentViewModel by viewModel()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val catalogSharedViewModel: CatalogSharedViewModel by activityViewModels()
    /**
     * Lazy, so the listener is looked up on first use, from onResume or a WebView callback, when
     * the fragment is attached.
     */
    private val bottomNavBarListener: BottomNavBarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, BottomNavBarListener::class.java)
    }

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is started; the email screen's result is ignored.
     */
    private val emailContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // no op, just handle activity result
        }

    /**
     * Every branch returns false, so the WebView still handles the navigation itself, while the
     * fragment switches tabs and pops itself.
     */
    private val storyWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // при переходе на корзину переходим во вкладку корзины в приложении
            // при переходе на конкретный товар переходим во вкладку каталога
            if (context != null && !isClosed) {
                val url = request?.url
                // The tab change is requested before popBackStack, so the basket tab is chosen
                // when the banner screen goes away.
                if (url?.path?.contains(getBasketLink()) == true) {
                    bottomNavBarListener.showBottomNavBar()
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.BASKET.menuItemId)
                    )
                    parentFragmentManager.popBackStack()
                    return false
                } else if (url?.path?.contains(getCatalogLink()) == true && url.path?.endsWith("${getCatalogLink()}/") == true) {
                    // The WebView is hidden and its content replaced before popping, so the
                    // catalog page does not keep showing during the transition.
                    binding.bannerWebView.visibility = View.GONE
                    binding.bannerWebView.clearCache(true)
                    binding.bannerWebView.loadData("", "", "")
                    // Clearing the shared action makes the catalog open at its root, with no
                    // category still pending from an earlier action.
                    catalogSharedViewModel.setSharedAction(null)
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
                    )
                    bottomNavBarListener.showBottomNavBar()
                    parentFragmentManager.popBackStack()
                    return false
                } else if (url?.path?.contains(getCatalogLink()) == true && url.path?.endsWith(getCatalogLink()) == false && isAppHost(url)) {
                    binding.bannerWebView.visibility = View.GONE
                    binding.bannerWebView.clearCache(true)
                    binding.bannerWebView.loadData("", "", "")
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
                    )
                    catalogSharedViewModel.setSharedAction(CatalogSharedViewModel.SharedCategoryAction.ByLink("$url" + (if (url.query == null) "?" else "&") + "user_id=" + viewModel.authData.value?.userId + "&token=" + viewModel.authData.value?.userToken + "&appkitfort"))
                    bottomNavBarListener.showBottomNavBar()
                    parentFragmentManager.popBackStack()
                    return false
                }
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (isClosed) return
            binding.viewProgress.isVisible = false
            // Injected on each page start. Clicks on elements with class add_to_cart are
            // cancelled, and their data-id is sent to the BannerInterface that loadWebView
            // registers under the name Android.
            view?.evaluateJavascript("document.addEventListener('click', function(e) { if (e.target.classList.contains('add_to_cart')) {e.preventDefault(); var productId = e.target.getAttribute('data-id');Android.addToCart(productId); } });", null)
            // Content is shown as soon as loading starts, not when it finishes.
            setContentState(ContentState.CONTENT)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isClosed) return
            // After this, onReceivedError ignores later failures, so a failed sub-resource does
            // not replace a page that has already loaded.
            markPageAsLoaded(true)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (viewModel.pageLoaded.value == true) return
            // Only an error whose description contains the disconnected-internet text switches to
            // the error layout. Any other error leaves the views as they are.
            if (error?.description?.contains(getPageNotLoadedFlag()) == true) {
                binding.viewProgress.isVisible = false
                binding.layoutError.isVisible = true
                binding.bannerWebView.isVisible = false
                if (error.description?.contains(getPageNotLoadedFlag()) == true) {
                    setContentState(ContentState.ERROR)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBannerBinding {
        // attachToRoot is ignored because the fragment's container, not the inflater, attaches the
        // view.
        return FragmentBannerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = DataBindingUtil.bind<FragmentBannerBinding>(binding.layoutRoot)
        // Lets bindings in the layout follow the view lifecycle, not the fragment's.
        binder?.lifecycleOwner = viewLifecycleOwner
        initViews()
        observeViewModels()
    }

    private fun observeViewModels() {
        // Both collectors run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contentState.collect { state ->
                renderPageAsState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null events, and events for which getContentIfNotHandled returns null, are skipped.
            viewModel.pageEvent.collect { event ->
                event?.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        is WebViewInfoAction.LoadPage -> loadWebView(action.authData)
                        WebViewInfoAction.EnterEmail -> launchChangeEmailContract()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page loads only when the view model later emits LoadPage in answer to this auth
        // request.
        bottomNavBarListener.hideBottomNavBar()
        makeAuth()
    }

    override fun onStop() {
        super.onStop()
        // Restores the bar for whichever screen comes next, even if this fragment stays on the
        // back stack.
        bottomNavBarListener.showBottomNavBar()
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun loadWebView(
        authData: WebViewAuthData
    ) {
        // The view model may still emit a LoadPage after the close button was pressed.
        if (isClosed) return

        // Resets the loaded flag so that errors during this new load are shown again.
        markPageAsLoaded(false)
        setContentState(ContentState.LOADING)

        val link = getWebViewLink(
            authData.userId,
            authData.userToken,
        )

        val webView = binding.bannerWebView
        webView.webViewClient = storyWebViewClient
        webView.settings.javaScriptEnabled = true
        clearFullWebViewCache(webView)
        // When either the user id or the token is blank, an add-to-cart click from the page opens
        // AuthActivity.
        webView.addJavascriptInterface(
            BannerInterface { elementId ->
                if (authData.userId != "" && authData.userToken != "") {

                } else {
                    AuthActivity.start(requireContext())
                }
            },
            "Android"
        )
        webView.loadUrl(link + if (!link.contains("appkitfort")) "?appkitfort" else "")
    }

    private fun makeAuth() {
        viewModel.makeAuthByToken()
    }

    private fun initViews() {
        with(binding.btnClose) {
            bringToFront()
            setOnClickListener {
                // Set before popping, so WebView callbacks that are still in flight return early.
                isClosed = true
                parentFragmentManager.popBackStack()
            }
        }
    }

    internal fun launchChangeEmailContract() {
        val intent = EnterEmailActivity.newIntent(requireContext())
        emailContract.launch(intent)
    }

    private fun setContentState(contentState: ContentState) {
        viewModel.updateContentState(contentState)
    }

    private fun markPageAsLoaded(loaded: Boolean) {
        viewModel.markPageAsLoaded(loaded)
    }

    /**
     * Matched as a substring of the WebResourceError description in onReceivedError.
     */
    private fun getPageNotLoadedFlag(): String = "ERR_INTERNET_DISCONNECTED"

    internal fun renderPageAsState(state: ContentState) {
        when (state) {
            ContentState.LOADING -> {
                binding.viewProgress.isVisible = true
                binding.layoutError.isVisible = false
                binding.bannerWebView.isVisible = false
            }
            ContentState.ERROR -> {
                binding.viewProgress.isVisible = false
                binding.layoutError.isVisible = true
                binding.bannerWebView.isVisible = false
                // Retry runs the same auth request as onResume, which leads to a new LoadPage
                // event.
                binding.layoutError.setBtnCallback({ makeAuth() })
            }
            ContentState.CONTENT -> {
                binding.layoutError.isVisible = false
                binding.viewProgress.isVisible = false
                binding.bannerWebView.isVisible = true
            }
            else -> {}
        }
    }

    private fun getWebViewLink(
        userId: String,
        token: String,
    ): String {
        return "${
            arguments?.get(KEY_BANNER_LINK) as? String ?: ""
        }?user_id=$userId&token=$token&appkitfort"
    }

    private fun getBasketLink(): String {
        // runCatching falls back to the default if the lookup throws, for example when a callback
        // arrives after the fragment has detached and resources is unavailable.
        return kotlin.runCatching {
            resources.getString(R.string.link_tormerix_basket_path)
        }.getOrDefault("")
    }

    private fun getCatalogLink(): String {
        return kotlin.runCatching {
            resources.getString(R.string.link_tormerix_catalog_path)
        }.getOrDefault("")
    }

    private fun isAppHost(url: Uri): Boolean {
        // The user id and token go only to the app's own site, compared without regard to case.
        val appHost = Uri.parse(resources.getString(R.string.link_tormerix)).host ?: return false
        return url.host.equals(appHost, ignoreCase = true)
    }

    companion object {
        /**
         * The link is kept in the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(bannerLink: String): BannerFragment {
            return BannerFragment().apply {
                this.arguments = bundleOf(
                    KEY_BANNER_LINK to bannerLink
                )
            }
        }

        private const val KEY_BANNER_LINK = "banner.link"
        val TAG: String = BannerFragment::class.java.simpleName
    }

    class BannerInterface(private val listener: (String) -> Unit) {
        @JavascriptInterface
        fun addToCart(elementId: String) {
            listener.invoke(elementId)
        }
    }

}

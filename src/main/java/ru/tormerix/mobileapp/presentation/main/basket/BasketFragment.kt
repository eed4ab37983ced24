/*
 * Shows the basket as a web page inside a WebView and reloads it each time the fragment resumes,
 * using the user id and token that BasketViewModel supplies. onResume blanks the WebView and asks
 * the view model to authenticate. The view model then emits a LoadPage action carrying auth data,
 * or an EnterEmail action, and observeViewModel routes these to loadWebView or to the email
 * screen. The WebViewClient watches each navigation: order-make paths feed analytics, catalog
 * paths hand off to the catalog tab through activity-scoped view models, and the payment host
 * opens outside the app. Loading, content and error states pass through the view model's
 * contentState and come back into renderPageAsState.
 */
package ru.tormerix.mobileapp.presentation.main.basket

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.CheckoutStartEvent
import ru.tormerix.domain.analytics.OrderMakeEvent
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentBasketBinding
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.basket.model.WebViewInfoAction
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.main.webview.BaseWebViewFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class BasketFragment : BaseWebViewFragment() {

    private val viewModel: BasketViewModel by viewModel()
    lateinit var binding: FragmentBasketBinding
    /**
     * Activity-scoped, so the tab switch and catalog action set here reach the same instances the
     * catalog screen and main activity use.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val catalogSharedViewModel: CatalogSharedViewModel by activityViewModels()

    /**
     * Any exception from the resource lookup is caught, and the fallback string is returned
     * instead of crashing the navigation callback.
     */
    private val catalogLink: String
        get() = runCatching { resources.getString(R.string.link_tormerix_catalog_path) }.getOrDefault("")

    private var authData = WebViewAuthData("", "")
    /**
     * Registered as a property initializer so registration happens before the fragment starts. The
     * result is ignored, because returning from the email screen triggers onResume, which
     * authenticates and loads again.
     */
    private val emailContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var toolbarListener: ToolbarListener? = null

    private val supportInteractor: SupportInteractor by inject()
    private val analyticsDispatcher: AnalyticsDispatcher by inject()
    /**
     * Limits OrderMakeEvent to one send per resume; onResume resets it.
     */
    private var orderMakeTracked: Boolean = false
    /**
     * Holds the last ORDER_ID seen in an order-make URL, for CheckoutStartEvent. It is not reset
     * on resume.
     */
    internal var orderID: String = ""

    // Error description that marks the page as not loaded
    private val pageNotLoadedFlag = "ERR_INTERNET_DISCONNECTED"

    companion object {
        val TAG: String = BasketFragment::class.java.simpleName

        fun newInstance(): BasketFragment {
            return BasketFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBasketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }


    private fun makeAuth() {
        viewModel.makeAuthByToken()
    }

    /**
     * Both collectors run in the view lifecycle scope, so they stop when the view is destroyed and
     * restart with the next view. Only content returned by getContentIfNotHandled is acted on; a
     * null event does nothing.
     */
    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contentState.collect { state -> renderPageAsState(state) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageEvent.collect { page ->
                page?.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        is WebViewInfoAction.LoadPage -> loadWebView(action.authData)
                        WebViewInfoAction.EnterEmail -> launchChangeEmailContract()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result may be null when no host provides a ToolbarListener; initToolBarListener then
        // does nothing.
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }

    /**
     * Runs on every return to the tab, so the basket always reloads with fresh auth rather than
     * showing a stale page.
     */
    override fun onResume() {
        super.onResume()
        binding.webViewBasket.visibility = View.GONE
        // Replaces the previous page with an empty document so nothing old flashes before the new
        // load.
        binding.webViewBasket.loadData("", "", "")
        orderMakeTracked = false
        initToolBarListener()
        makeAuth()
    }

    private fun initToolBarListener() {
        toolbarListener?.run {
            setToolbarState( ToolbarView.ToolbarState.CenterTitle(
                getString(R.string.basket_title),
            ))
        }
    }

    internal fun loadWebView(authData: WebViewAuthData) {

        // Returns early when isClosed is set, so no load starts after the screen has been closed.
        if (isClosed) return
        // Resets the loaded flag so onReceivedError can report failures for this new load.
        markPageAsLoaded(false)

        setContentState(ContentState.LOADING)

        val userId = authData.userId
        val token = authData.userToken

        val url = getWebViewLink(userId, token)

        binding.webViewBasket.run {

            // Exposes TelLinkHandler to page scripts under the name AndroidTelHandler, which is
            // the name the script in injectTelLinkInterceptor calls.
            addJavascriptInterface(
                TelLinkHandler(requireContext(), supportInteractor),
                "AndroidTelHandler"
            )

            // The client is set before loadUrl so that the first navigation also goes through its
            // checks.
            webViewClient = basketWebViewClient
            clearFullWebViewCache(this)
            // The injected tel-link script and the JavaScript interface both need scripts enabled.
            settings.javaScriptEnabled = true
            loadUrl(url)

        }
    }

    /**
     * Each handled state leaves exactly one of progress, error layout and WebView visible. Any
     * other state changes nothing.
     */
    internal fun renderPageAsState(state: ContentState) {
        when (state) {

            ContentState.ERROR -> {
                binding.viewProgress.visibility = View.GONE
                binding.layoutError.visibility = View.VISIBLE
                binding.webViewBasket.visibility = View.GONE

                // The retry button reruns authentication, which leads to a new LoadPage action
                // instead of just reloading the old URL.
                binding.layoutError.setBtnCallback({ makeAuth() })
            }

            ContentState.CONTENT -> {
                binding.layoutError.visibility = View.GONE
                binding.viewProgress.visibility = View.GONE
                binding.webViewBasket.visibility = View.VISIBLE
            }

            ContentState.LOADING -> {
                binding.layoutError.visibility = View.GONE
                binding.viewProgress.visibility = View.VISIBLE
                binding.webViewBasket.visibility = View.GONE
            }

            else -> {}
        }
    }

    private fun setContentState(state: ContentState) {
        viewModel.updateContentState(state)
    }

    internal fun launchChangeEmailContract() {
        emailContract.launch(
            EnterEmailActivity.newIntent(requireContext())
        )
    }

    private fun markPageAsLoaded(mark: Boolean) {
        viewModel.markPageAsLoaded(mark)
    }

    private fun injectTelLinkInterceptor(webView: WebView) {
        // The listener runs in the capture phase (third argument true) so it acts before page
        // handlers. It climbs from the clicked element to the nearest anchor, and for a tel: link
        // it cancels navigation and passes the text after the four-character prefix, so "tel:+123"
        // sends "+123".
        val js = """
        (function() {
            document.addEventListener('click', function(event) {
                var target = event.target;
                
                // Ищем ближайший якорь
                while (target && target.tagName !== 'A') {
                    target = target.parentElement;
                }
                
                if (target && target.href && target.href.startsWith('tel:')) {
                    event.preventDefault();
                    event.stopPropagation();
                    
                    var phoneNumber = target.href.substring(4);
                    AndroidTelHandler.handleTelClick(phoneNumber);
                    
                    return false;
                }
            }, true);
        })();
    """.trimIndent()

        webView.evaluateJavascript(js, null)
    }


    private val basketWebViewClient = object : WebViewClient() {

        // Returning true means the app handled the URL and the WebView does not load it. Returning
        // false lets the WebView load it.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url ?: return false

            // For example, an order-make URL with ORDER_ID=77 stores "77". The same path without
            // ORDER_ID sends OrderMakeEvent once per resume.
            if (url.path?.contains("/personal/order/make/") == true) {
                if (url.getQueryParameter("ORDER_ID") != null) {
                    orderID = url.getQueryParameter("ORDER_ID").toString()
                } else if (!orderMakeTracked) {
                    orderMakeTracked = true
                    lifecycleScope.launch {
                        analyticsDispatcher.trackEvent(OrderMakeEvent())
                    }
                }
            }

            Log.i(TAG, "shouldOverrideUrlLoading: catch redirect to $url")
            val path = url.path ?: return false

            // Hosts that do not contain the payment host go through the catalog checks. The
            // payment host itself is handed to an external app.
            if (url.host?.contains("auth.robokassa.ru") != true) {

                if (isClosed) return false
                // The catalog root path clears the shared action, so the catalog tab opens at its
                // start page, then switches tabs and blanks the basket WebView.
                if (path.contains(catalogLink) && path.endsWith(catalogLink + "/")) {
                    binding.webViewBasket.visibility = View.GONE
                    binding.webViewBasket.clearCache(true)
                    binding.webViewBasket.loadData("", "", "")
                    catalogSharedViewModel.setSharedAction(null)
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
                    )
                    return true
                } else if (path.contains(catalogLink) && !path.endsWith(catalogLink) && isAppHost(url)) {
                    binding.webViewBasket.visibility = View.GONE
                    binding.webViewBasket.clearCache(true)
                    binding.webViewBasket.loadData("", "", "")
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId)
                    )
                    catalogSharedViewModel.setSharedAction(
                        CatalogSharedViewModel.SharedCategoryAction.ByLink(
                            "$url" + (if (url.query == null) "?" else "&") + "user_id=" + viewModel.authDataCache.value.userId + "&token=" + viewModel.authDataCache.value.userToken + "&appkitfort"
                        )
                    )
                    return true
                }
            } else {
                lifecycleScope.launch {
                    // Sends the stored orderID, or its empty initial value if no ORDER_ID URL has
                    // been seen by this fragment.
                    analyticsDispatcher.trackEvent(CheckoutStartEvent(orderID))
                }
                val openUrlIntent =
                    Intent(Intent.ACTION_VIEW, url)
                // Opens the URL through ACTION_VIEW, usually in a browser. Returning true keeps
                // the WebView from loading it.
                view?.context?.startActivity(openUrlIntent)
                return true
            }

            // Any other URL loads inside the WebView as normal.
            return false
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {

            if (isClosed) return

            super.onPageStarted(view, url, favicon)

            // The WebView becomes visible as soon as a navigation starts, and the tel-link script
            // is injected on each page start.
            setContentState(ContentState.CONTENT)
            view?.let { injectTelLinkInterceptor(it) }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isClosed) return
            // Once a page has finished loading, onReceivedError stops switching the screen to the
            // error state.
            markPageAsLoaded(true)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // After a page has loaded, later errors are ignored. Before that, only an error whose
            // description contains pageNotLoadedFlag shows the error layout; other errors leave
            // the current state unchanged.
            if (viewModel.pageLoaded.value == true) return

            error?.let {
                if (it.description?.contains(pageNotLoadedFlag) == true) {
                    setContentState(ContentState.ERROR)
                }
            }
        }
    }

    private fun isAppHost(url: Uri): Boolean {
        // The user id and token go only to the basket's own site, compared without regard to case.
        val appHost = Uri.parse(resources.getString(R.string.link_tormerix_basket)).host ?: return false
        // If the URL has no host, the null-receiver equals returns false.
        return url.host.equals(appHost, ignoreCase = true)
    }

    /**
     * The resource must already end in "?" or "&". With user "42" and token "abc", the result is
     * that link followed by "user_id=42&token=abc&appkitfort".
     */
    private fun getWebViewLink(userId: String, token: String): String {
        return resources.getString(R.string.link_tormerix_basket) +
                "user_id=" + userId +
                "&token=" + token +
                "&appkitfort"
    }
}

/*
 * Shows a product page in a WebView and drives it from two sources: the fragment arguments read in
 * onViewCreated, and the load and email events the view model emits. A link or params argument is
 * handed to DetailsWebViewModel through Koin, and initView loads the link straight away. Every
 * resume also asks the view model to re-authenticate, and any LoadPage event it emits reloads the
 * page with auth data appended. The WebViewClient writes load progress and errors back into the
 * view model's pageLoaded and contentState, and the collector of contentState toggles the
 * progress, error and WebView views. A JavaScript bridge named "Android" forwards add-to-cart
 * clicks to native code.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.detailswebview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentDetailsWebViewBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.detailswebview.model.ProductPageAction
import ru.tormerix.mobileapp.presentation.main.webview.BaseWebViewFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class DetailsWebViewFragment : BaseWebViewFragment() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws an uninitialized-property
     * error.
     */
    lateinit var binding: FragmentDetailsWebViewBinding
    /**
     * Resolved in onAttach and may stay null, in which case initToolBarListener does nothing.
     */
    private var toolbarListener: ToolbarListener? = null

    /**
     * Each factory stores only one of the two keys, so one of these parameters always reaches the
     * view model as null.
     */
    private val viewModel by viewModel<DetailsWebViewModel> {
        parametersOf(
            arguments?.get(KEY_PRODUCT_PARAMS),
            arguments?.get(KEY_PRODUCT_LINK)
        )
    }
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeViewModel()
    }

    private fun makeAuth() {
        viewModel.makeAuthByToken()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }

    /**
     * Runs on every resume, not just the first, so returning to this screen re-requests auth and
     * restores the Back toolbar.
     */
    override fun onResume() {
        super.onResume()
        makeAuth()
        initToolBarListener()
    }

    private fun getPageNotLoadedFlag(): String = "ERR_INTERNET_DISCONNECTED"
    /**
     * Falls back to an empty string when the resource cannot be read.
     */
    private fun getBasketLink(): String = try {
        resources.getString(R.string.link_tormerix_basket_path)
    } catch (e: Exception){
        ""
    }


    private fun initView() {
        // get<String>() throws when the wrapped argument is null or not a String, and that
        // exception is what routes control into the catch branch.
        val productLink = parametersOf(arguments?.get(KEY_PRODUCT_LINK))
        val productParams =
            parametersOf(arguments?.get(KEY_PRODUCT_PARAMS))

        if (productLink.isNotEmpty()) {
            try {
                loadWebView(itemLink = productLink.get<String>(), authData = null)
            } catch (e: Exception) {
                // No link in the arguments: fall back to the link held by the view model
                viewModel.productLink.value?.let {
                    // Empty user id and token make the add-to-cart bridge open AuthActivity on any
                    // click.
                    loadWebView(itemLink = it, authData = WebViewAuthData("", ""))
                }
            }
        }
    }

    private fun initToolBarListener() {
        toolbarListener?.setToolbarState(
            ToolbarView.ToolbarState.Back {
                FragmentListenerUtils.getFragmentListenerOrNull(
                    this@DetailsWebViewFragment,
                    ParentFragmentListener::class.java
                )?.onBackPressed()
            }
        )
    }

    /**
     * Held as a field so every loadWebView call installs the same client.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // pageLoaded turns true in onPageFinished and false in loadWebView, so errors that
            // arrive after the page has finished are ignored.
            if (viewModel.pageLoaded.value == true) {
                return
            }

            if (error?.description?.contains(getPageNotLoadedFlag()) == true) {
                // Only a description containing the page-not-loaded flag hides the WebView, and
                // the ERROR state sent next also attaches the retry callback.
                binding.apply {
                    viewProgress.isVisible = false
                    layoutError.isVisible = true
                    webViewDetails.isVisible = false
                }
            }
            if (error?.description?.contains(getPageNotLoadedFlag()) == true) {
                setContentState(ContentState.ERROR)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if(isClosed){
                return
            }
            // Routes clicks on "add to cart" buttons to the Android bridge
            view?.evaluateJavascript(
                "document.addEventListener('click', function(e) {" +
                        " if (e.target.classList.contains('add_to_cart')) {" +
                        "e.preventDefault(); var productId = e.target.getAttribute('data-id');" +
                        "Android.addToCart(productId); } });", null
            )
            // The page is shown as soon as it starts; it counts as loaded only when it finishes.
            setContentState(ContentState.CONTENT)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isClosed) return
            markPageAsLoaded(true)
        }

        // Returning false lets the WebView load the URL itself, and returning true stops it.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url ?: return false

            url.path?.let {
                if (isClosed) return false
                // A basket path switches the app to the basket tab but still returns false, so the
                // WebView goes on to load it too.
                if (it.contains(getBasketLink())) {
                    makeAuth()
                    mainActivityViewModel.onNavBarChanged(
                        MainTabs.getByMenuItemId(MainTabs.BASKET.menuItemId)
                    )
                }

                // Matches the whole URL lowercased, so "/a/B.PDF" opens externally while
                // "/a/b.pdf?x=1" stays in the WebView.
                if(url.toString().lowercase().endsWith(".pdf")){
                    openPdfInSystemBrowser(url)
                    return true
                }


            }

            return false
        }
    }

    private fun openPdfInSystemBrowser(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A missing handler and any other failure each show a short toast and a log line, so the
        // WebView never crashes on a PDF link.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Не найдено приложение для открытия PDF", Toast.LENGTH_SHORT).show()
            Log.e("WebViewPDF", "No app to handle PDF: ${e.message}")
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Не удалось открыть PDF", Toast.LENGTH_SHORT).show()
            Log.e("WebViewPDF", "Error opening PDF: ${e.message}")
        }
    }

    /**
     * Does nothing once isClosed is true, and otherwise resets the loaded flag and shows the
     * spinner before building the URL.
     */
    internal fun loadWebView(itemLink: String, authData: WebViewAuthData?) {
        if(isClosed){ return }

        markPageAsLoaded(false)
        setContentState(ContentState.LOADING)

        // With authData of userId "5" and userToken "t", the link "/p/1" becomes
        // "/p/1?user_id=5&token=t&appkitfort", and null authData leaves the link unchanged.
        val urlToLoad = authData?.let { auth ->
            "$itemLink?user_id=${auth.userId}&token=${auth.userToken}&appkitfort"
        } ?: itemLink

        binding.webViewDetails.apply {
            // The product id is ignored, and AuthActivity opens only when the user id or the token
            // is an empty string; null authData compares unequal to "" and does nothing.
            addJavascriptInterface(
                BasketInterface { productId ->
                    if (authData?.userId == "" || authData?.userToken == "")
                        AuthActivity.start(requireContext())
                },
                "Android"
            )
            clearFullWebViewCache(this)
            webViewClient = this@DetailsWebViewFragment.webViewClient
            settings.javaScriptEnabled = true
            // The bridge is registered before this load, so the page it produces can call
            // Android.addToCart.
            loadUrl(urlToLoad)
        }
    }

    private fun markPageAsLoaded(mark: Boolean) {
        viewModel.markPageAsLoaded(mark)
    }

    /**
     * Both collectors run in the view lifecycle's lifecycleScope, and the Job returned is only the
     * second one.
     */
    private fun observeViewModel(): Job = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            contentState.collect { renderPageAsState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            pageEvent.collect {
                // A null event, or one whose content yields null, is skipped, so each action is
                // handled at most once.
                val action = it?.contentIfNotHandled ?: return@collect
                when (action) {
                    is ProductPageAction.LoadPage -> {
                        loadWebView(action.link, action.authData)
                    }
                    ProductPageAction.EnterEmail -> {
                        launchChangeEmailContract()
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires, and its result is ignored.
     */
    private val emailContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    internal fun launchChangeEmailContract() {
        emailContract.launch(
            EnterEmailActivity.newIntent(requireContext())
        )
    }


    /**
     * Each handled state shows exactly one of progress, error layout and WebView, and states not
     * listed leave the views as they are.
     */
    internal fun renderPageAsState(state: ContentState) {
        when (state) {
            ContentState.LOADING -> {
                binding.apply {
                    layoutError.isVisible = false
                    viewProgress.isVisible = true
                    webViewDetails.isVisible = false
                }
            }
            ContentState.CONTENT -> {
                binding.apply {
                    layoutError.isVisible = false
                    viewProgress.isVisible = false
                    webViewDetails.isVisible = true
                }
            }
            ContentState.ERROR -> {
                binding.apply {
                    viewProgress.isVisible = false
                    layoutError.isVisible = true
                    webViewDetails.isVisible = false
                }
                // The retry button re-runs makeAuth instead of reloading the WebView directly.
                binding.layoutError.setBtnCallback({ makeAuth() })
            }
            else -> {

            }
        }
    }

    private fun setContentState(state: ContentState) {
        viewModel.updateContentState(state)
    }

    class BasketInterface(private val listener: (String) -> Unit) {
        @JavascriptInterface
        fun addToCart(elementId: String) {
            listener(elementId)
        }
    }

    companion object {

        /**
         * Stores only the product params, so the link key stays absent.
         */
        fun newInstance(productParams: CatalogProductParams): DetailsWebViewFragment {
            return DetailsWebViewFragment()
                .apply {
                    arguments = bundleOf(
                        KEY_PRODUCT_PARAMS to productParams,
                    )
                }
        }

        fun newInstance(productLink: String): DetailsWebViewFragment {
            return DetailsWebViewFragment()
                .apply {
                    arguments = bundleOf(KEY_PRODUCT_LINK to productLink)
                }
        }

        private const val KEY_PRODUCT_LINK = "KEY_PRODUCT_LINK"
        private const val KEY_PRODUCT_PARAMS = "KEY_PRODUCT_PARAMS"


        /**
         * Holds the simple class name, DetailsWebViewFragment.
         */
        val TAG: String = DetailsWebViewFragment::class.java.simpleName
    }
}

/*
 * Shows the favorites page in a WebView and sends catalog links from it to the native catalog tab.
 * Each onResume hides the WebView and calls makeAuth, and the view model then emits a pageEvent:
 * LoadPage builds the URL from the user id and token and loads it through basketWebViewClient,
 * while EnterEmail opens the email screen. Loading state goes one way: loadWebView and the client
 * push ContentState into the view model, and observeViewModel collects contentState and switches
 * the progress, error and WebView views. The pageLoaded flag is set false before a load and true
 * once a page finishes, and it stops later errors from replacing shown content.
 */
package ru.tormerix.mobileapp.presentation.main.favorite

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentFavoriteWebBinding
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailActivity
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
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

/**
 * WebView основного контента избранного в приложении
 * */

class FavoriteWebFragment : BaseWebViewFragment() {

    companion object {
        val TAG: String = FavoriteWebFragment::class.java.simpleName

        fun newInstance() = FavoriteWebFragment()
    }

    /**
     * Assigned in onCreateView and read by onResume and the WebView client callbacks, so those
     * must run only after the view has been created.
     */
    lateinit var binding: FragmentFavoriteWebBinding
    /**
     * Resolved in onAttach; it stays null when no ToolbarListener is found, and the toolbar calls
     * then do nothing.
     */
    private var toolbarListener: ToolbarListener? = null
    private val viewModel by viewModel<FavoriteWebViewModel>()
    /**
     * These view models are scoped to the activity, so tab switches, catalog actions and back
     * navigation reach screens outside this fragment.
     */
    private val personalCabinetViewModel by activityViewModels<PersonalCabinetViewModel>()
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    private val catalogSharedViewModel by activityViewModels<CatalogSharedViewModel>()
    private var authData = WebViewAuthData("", "")
    /**
     * Registered while the fragment is constructed, as the result API requires. The callback is
     * empty, so the result is ignored; the page is refreshed on return because onResume calls
     * makeAuth again.
     */
    private val emailContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){}

    //DI
    private val supportInteractor by inject<SupportInteractor>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here, before the first onResume, ensures that the events produced by
        // makeAuth have a collector.
        observeViewModel()
        initToolBarListener()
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
            viewModel.pageEvent.collect {
                // A null event, or one with no unhandled content, falls through to the null branch
                // and is ignored.
                when(val action = it?.contentIfNotHandled) {
                    is WebViewInfoAction.LoadPage -> {
                        loadWebView(action.authData)
                    }
                    WebViewInfoAction.EnterEmail -> {
                        launchChangeEmailContract()
                    }
                    null -> Unit
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(this, ToolbarListener::class.java)
    }

    /**
     * Runs on every return to the fragment, so the page is always requested again with the current
     * auth data rather than kept from before.
     */
    override fun onResume() {
        super.onResume()
        binding.webViewBasket.visibility = View.GONE
        binding.webViewBasket.loadData("","","")
        initToolBarListener()
        makeAuth()
    }

    private fun initToolBarListener() {
        // Sends the lazily built Back state, whose action calls personalCabinetViewModel.goBack().
        toolbarListener?.setToolbarState(toolbarState)
    }

    private fun loadWebView(authData: WebViewAuthData) {
        if (isClosed) return

        // pageLoaded is reset before LOADING so that an error from this new load can still switch
        // the screen to ERROR.
        markPageAsLoaded(false)
        setContentState(ContentState.LOADING)
        // The parts are joined with no separator: with user id 42 and token abc, the favorites
        // link resource gets "user_id=42&token=abc&appkitfort" appended, so that resource must
        // already end with "?" or "&".
        val url = getWebViewLink(authData.userId, authData.userToken)
        binding.webViewBasket.apply {
            // The client is installed before loadUrl so that the first navigation already passes
            // through it.
            webViewClient = basketWebViewClient
            clearFullWebViewCache(this)
            settings.javaScriptEnabled = true
        }
        binding.webViewBasket.loadUrl(url)
    }

    private fun renderPageAsState(state: ContentState) {
        when(state) {
            ContentState.CONTENT -> {
                binding.layoutError.isVisible = false
                binding.viewProgress.isVisible = false
                binding.webViewBasket.isVisible = true
            }
            ContentState.ERROR -> {
                binding.viewProgress.isVisible = false
                binding.layoutError.isVisible = true
                binding.webViewBasket.isVisible = false
                // Retry restarts the whole flow through makeAuth, not just a reload of the last
                // URL.
                binding.layoutError.setBtnCallback({
                    makeAuth()
                })
            }
            ContentState.LOADING -> {
                binding.layoutError.isVisible = false
                binding.viewProgress.isVisible = true
                binding.webViewBasket.isVisible = false
            }
            else -> Unit
        }
    }


    private val basketWebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // The catalog branches below hide the WebView, switch the native tab and return true,
            // so the WebView does not load those URLs itself; other paths return false.
            val url = request?.url ?: return false
            val path = url.path ?: return false
            if (isClosed) return false

            // Order matters. If catalogLink were "/catalog", then "/catalog/" takes this branch on
            // any host, even though it also meets the next condition. "/catalog/kettles" on the
            // favorites host takes the next branch, and a bare "/catalog" matches neither.
            if (path.contains(catalogLink) && path.endsWith(catalogLink + "/")) {
                // На главную показываем каталог
                binding.webViewBasket.isVisible = false
                binding.webViewBasket.clearCache(true)
                binding.webViewBasket.loadData("","","")
                // Clearing the shared action makes the catalog open at its root rather than at a
                // category left over from earlier.
                catalogSharedViewModel.setSharedAction(null)
                mainActivityViewModel.onNavBarChanged(MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId))
                return true
            } else if (path.contains(catalogLink) && !path.endsWith(catalogLink) && isAppHost(url)) {
                // Выбираем категорию и показываем ее
                binding.webViewBasket.isVisible = false
                binding.webViewBasket.clearCache(true)
                binding.webViewBasket.loadData("","","")
                mainActivityViewModel.onNavBarChanged(MainTabs.getByMenuItemId(MainTabs.CATALOG.menuItemId))
                // The category link is given the same query as getWebViewLink, taken from
                // authDataCache: "…/catalog/kettles" becomes
                // "…/catalog/kettles?user_id=42&token=abc&appkitfort".
                catalogSharedViewModel.setSharedAction(
                    CatalogSharedViewModel.SharedCategoryAction.ByLink(url.toString() + (if (url.query == null) "?" else "&") +
                            "user_id=${viewModel.authDataCache.value.userId}&token=${viewModel.authDataCache.value.userToken}&appkitfort")
                )
                return true
            }
            return false
        }


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (isClosed) return
            super.onPageStarted(view, url, favicon)
            // Content is shown as soon as a page starts, not when it finishes; pageLoaded is set
            // true only when the page finishes.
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
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // Once a page has finished, every later error is ignored. Before that, only an error
            // whose description contains pageNotLoadedFlag switches to ERROR; any other error
            // leaves the LOADING screen in place.
            if (viewModel.pageLoaded.value == true) return
            if (error?.description?.contains(pageNotLoadedFlag) == true) {
                setContentState(ContentState.ERROR)
            }
        }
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

    private fun isAppHost(url: Uri): Boolean {
        // Returns false when the favorites link has no host or when the URL has none; otherwise
        // the hosts are compared without regard to case.
        val appHost = Uri.parse(resources.getString(R.string.link_tormerix_favorites_secure)).host ?: return false
        return url.host.equals(appHost, ignoreCase = true)
    }

    private fun getWebViewLink(userId: String, token: String): String {
        return resources.getString(R.string.link_tormerix_favorites_secure) + "user_id=$userId" + "&token=$token" + "&appkitfort"
    }

    private val catalogLink get() =
        try {
            resources.getString(R.string.link_tormerix_catalog_path)
        } catch (e: Exception) {
            ""
        }

    /**
     * Built once, on first use, so the same Back state object is sent on every toolbar update.
     */
    private val toolbarState by lazy {
        ToolbarView.ToolbarState.Back {
            personalCabinetViewModel.goBack()
        }
    }

    // Ошибка WebView, при которой показываем экран ошибки
    private val pageNotLoadedFlag get() = "ERR_INTERNET_DISCONNECTED"
}

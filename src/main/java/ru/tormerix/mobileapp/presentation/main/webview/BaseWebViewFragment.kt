/*
 * Gives WebView screens helpers that wipe a WebView's history, form data, SSL choices, search
 * matches and cache, and that delete all cookies. It also keeps an isClosed flag that the
 * lifecycle overrides update.
 */
package ru.tormerix.mobileapp.presentation.main.webview

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewDatabase

import androidx.fragment.app.Fragment

open class BaseWebViewFragment : Fragment() {

    /**
     * Set in onPause and cleared in onResume, so it is true while the fragment is paused.
     */
    protected var isClosed: Boolean = false

    protected fun clearFullWebViewCache(webView: WebView) {
        webView.clearHistory()
        webView.clearFormData()
        webView.clearSslPreferences()
        webView.clearMatches()
        webView.clearCache(true)
        WebViewDatabase.getInstance(requireContext())
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.domStorageEnabled = true
    }

    protected fun clearWebCookies() {
        val cookieManager = CookieManager.getInstance()
        // Passing null skips the completion callback, and flush then writes the emptied cookie
        // store to disk.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    override fun onPause() {
        super.onPause()
        isClosed = true
    }

    override fun onResume() {
        super.onResume()
        isClosed = false
    }
}

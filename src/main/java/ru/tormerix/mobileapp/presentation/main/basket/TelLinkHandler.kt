/*
 * The basket page's JS bridge (AndroidTelHandler): a tapped tel: link opens the dialer with its number.
 */
package ru.tormerix.mobileapp.presentation.main.basket

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface

import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class TelLinkHandler(
    private val context: Context,
    private val supportInteractor: SupportInteractor
) {

    @JavascriptInterface
    fun handleTelClick(phoneNumber: String) {
        (context as? Activity)?.let { IntentUtils.openDialer(phoneNumber, it) }
    }
}

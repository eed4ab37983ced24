/*
 * Intents that leave the app: a link in the browser or a Custom Tab, the app's system settings,
 * the dialer, and the add-receipt web form (for users outside the QR scanner's country) with the
 * phone and code filled in when known. A link no installed app can open is ignored.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.browser.customtabs.CustomTabsIntent

import ru.tormerix.mobileapp.R

object IntentUtils {

    private const val PARAM_PHONE = "phone"
    private const val PARAM_CODE = "code"

    fun launchBrowserIntent(context: Context, url: String) =
        context.startSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    fun launchCustomTabIntent(context: Context, url: String) = context.startSafely(
        CustomTabsIntent.Builder().build().intent.setData(Uri.parse(url))
    )

    fun launchOpenSettingsIntent(context: Context) = context.startSafely(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    )

    fun launchAddReceipt(activity: Activity, phoneNumber: String?, code: String? = null) {
        val uri = Uri.parse(activity.getString(R.string.link_add_receipt)).buildUpon().apply {
            phoneNumber?.let { appendQueryParameter(PARAM_PHONE, it) }
            code?.let { appendQueryParameter(PARAM_CODE, it) }
        }.build()
        launchBrowserIntent(activity, uri.toString())
    }

    fun openDialer(number: String, activity: Activity) =
        activity.startSafely(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))

    private fun Context.startSafely(intent: Intent) {
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device can open it.
        }
    }
}

/*
 * Shows styled bottom notifications through CookieBar. handleError turns a failure into titled
 * messages for network or backend errors, lets a caller hook claim other errors, and otherwise
 * shows the raw exception message; showSnackMessage builds the custom view and keeps it above the
 * bottom navigation bar.
 */
package ru.tormerix.mobileapp.presentation.common

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.aviran.cookiebar2.CookieBar
import ru.tormerix.domain.common.BackendFailure
import ru.tormerix.domain.common.NoInternetFailure
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.LayoutCustomCookieBinding
import ru.tormerix.mobileapp.presentation.common.extentions.setTextWithVisibility

object SnackBarUtils {
    /**
     * Display time in milliseconds passed to CookieBar.setDuration.
     */
    private const val SNACK_DURATION = 3_000L

    fun handleError(
        error: Throwable?,
        activity: FragmentActivity,
        snackType: SnackType = SnackType.ERROR,
        actionText: String? = null,
        action: () -> Unit = {},
        handleSpecific: ((Throwable) -> Boolean)? = null
    ) {
        // A null error shows nothing; known failure types are checked before handleSpecific, so
        // the hook cannot intercept them.
        if (error is NoInternetFailure) showSnackMessage(
            activity = activity,
            msg = activity.getString(R.string.error_internet_text),
            title = activity.getString(R.string.error_internet_title),
            snackType = snackType,
            actionText = actionText,
            action = action
        )
        else if (error is BackendFailure) showSnackMessage(
            activity = activity,
            msg = activity.getString(R.string.error_backend_text),
            title = activity.getString(R.string.error_backend_title),
            snackType = snackType,
            actionText = actionText,
            action = action
        )
        else if (error != null && handleSpecific?.invoke(error) == true) {
            // already handled by the caller
        } else if (error != null) showSnackMessage(
            activity = activity,
            msg = error.message
        )
    }

    fun showSnackMessage(
        activity: FragmentActivity,
        msg: String?,
        title: String? = null,
        snackType: SnackType = SnackType.ERROR,
        actionText: String? = null,
        action: () -> Unit = {},
    ) {

        // Each call builds and shows a new CookieBar bound to the given activity.
        CookieBar.build(activity)
            .setCustomView(R.layout.layout_custom_cookie)
            .setCustomViewInitializer {
                val binding = LayoutCustomCookieBinding.bind(it)
                // keep the snack above the bottom navigation
                it.post {
                    // If the activity has no bottomNavigation view, the position CookieBar chose
                    // is kept.
                    val bottomNavigationView = activity.findViewById<View>(R.id.bottomNavigation)
                    bottomNavigationView?.let { bottomNavigationView ->
                        it.y =
                            bottomNavigationView.y - it.height - it.paddingBottom
                    }
                }
                binding.cookie.setBackgroundResource(snackType.background)
                binding.textCookieMessage.setTextWithVisibility(msg)
                binding.textCookieTitle.setTextWithVisibility(title)
                binding.textCookieAction.setTextWithVisibility(actionText)
                // The listener is always attached; with the default action, a click does nothing.
                binding.textCookieAction.setOnClickListener { action() }
            }
            .setCookiePosition(Gravity.BOTTOM)
            .setDuration(SNACK_DURATION)
            .show()
    }

    /**
     * Each type carries the drawable resource applied as the cookie background.
     */
    enum class SnackType(val background: Int) {
        SUCCESS(R.drawable.bg_snack_bar_success),
        FAILURE(R.drawable.bg_snack_bar_failure),
        ERROR(R.drawable.bg_snack_bar_error)
    }
}

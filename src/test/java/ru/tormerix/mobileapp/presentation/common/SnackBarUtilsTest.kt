/*
 * Checks which text SnackBarUtils.handleError puts into the activity's cookie title and message
 * views for each kind of error, reading a view's text only while that view is visible.
 */
package ru.tormerix.mobileapp.presentation.common

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.domain.common.BackendFailure
import ru.tormerix.domain.common.NoInternetFailure
import ru.tormerix.mobileapp.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnackBarUtilsTest {

    @Test
    fun `known failures get their titled texts, a claimed error shows nothing, others show their message`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Returns null for a view that is not VISIBLE, so an assertion can tell a hidden view from
        // a view with empty or stale text.
        fun shown(id: Int) = activity.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

        SnackBarUtils.handleError(NoInternetFailure(), activity)
        assertEquals(activity.getString(R.string.error_internet_title), shown(R.id.textCookieTitle))
        SnackBarUtils.handleError(BackendFailure("raw"), activity)
        // For a BackendFailure the message is the app's backend string resource, not the raw text
        // "raw" carried by the failure.
        assertEquals(activity.getString(R.string.error_backend_text), shown(R.id.textCookieMessage))

        // A handleSpecific that returns true claims the error, so nothing new is shown and the
        // message view still holds the backend text from the previous call.
        SnackBarUtils.handleError(IllegalStateException("claimed"), activity, handleSpecific = { true })
        assertEquals(activity.getString(R.string.error_backend_text), shown(R.id.textCookieMessage))
        SnackBarUtils.handleError(IllegalStateException("boom"), activity)
        // An exception the helper does not map shows its own message, and the title view is
        // hidden.
        assertEquals("boom", shown(R.id.textCookieMessage))
        assertEquals(null, shown(R.id.textCookieTitle))
    }
}

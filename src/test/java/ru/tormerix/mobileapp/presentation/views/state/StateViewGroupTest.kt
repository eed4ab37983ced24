/*
 * Inflates the self-info fragment layout under the app theme and checks that each value set on
 * StateViewGroup.currentState leaves visible only the child tied to that state.
 */
package ru.tormerix.mobileapp.presentation.views.state

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.tormerix.mobileapp.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateViewGroupTest {

    @Test
    fun `each content state shows only the child its attribute names`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_self_info, null) as ViewGroup
        // The cast depends on the StateViewGroup being the first child of the layout's root, so
        // reordering fragment_self_info makes this line fail first.
        val group = root.getChildAt(0) as StateViewGroup
        val views = listOf(R.id.errorView, R.id.rootView, R.id.viewProgress).map { group.findViewById<View>(it) }
        // Each list reads in the order of views above, [error, content, progress], so [false,
        // true, false] means only rootView is visible.
        fun visible() = views.map { it.visibility == View.VISIBLE }

        // Before any state is set, the freshly inflated group shows only viewProgress.
        assertEquals(listOf(false, false, true), visible())
        group.currentState = ContentState.CONTENT
        assertEquals(listOf(false, true, false), visible())
        group.currentState = ContentState.ERROR
        assertEquals(listOf(true, false, false), visible())
        // No view is named for EMPTY, so every child is hidden.
        group.currentState = ContentState.EMPTY
        assertEquals(listOf(false, false, false), visible())
    }
}

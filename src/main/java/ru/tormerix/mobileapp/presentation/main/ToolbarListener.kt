/*
 * A Serializable callback that sets toolbar state, so it can travel inside a Bundle.
 */
package ru.tormerix.mobileapp.presentation.main

import java.io.Serializable
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView

interface ToolbarListener : Serializable {
    fun setToolbarState(toolbarState: ToolbarView.ToolbarState)
}

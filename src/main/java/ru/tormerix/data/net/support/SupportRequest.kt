/*
 * Request body for the support hash call; platform defaults to android.
 */
package ru.tormerix.data.net.support

import kotlinx.serialization.Serializable

@Serializable
data class SupportRequest(
    val platform : String = "android"
)

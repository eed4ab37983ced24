/*
 * Actions sent to the basket web view: load with auth data, or EnterEmail.
 */
package ru.tormerix.mobileapp.presentation.main.basket.model

import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData

sealed class WebViewInfoAction {

    data class LoadPage(val authData: WebViewAuthData) : WebViewInfoAction()

    object EnterEmail : WebViewInfoAction()

}

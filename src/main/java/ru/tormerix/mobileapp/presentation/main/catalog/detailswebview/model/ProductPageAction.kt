/*
 * Sealed actions for the product page: load a link with web view auth data, or ask for an email.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.detailswebview.model

import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData

internal sealed class ProductPageAction {
    data class LoadPage(
        val authData: WebViewAuthData,
        val link: String
    ) : ProductPageAction()

    object EnterEmail : ProductPageAction()
}

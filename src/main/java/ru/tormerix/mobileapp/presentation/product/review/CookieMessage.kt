package ru.tormerix.mobileapp.presentation.product.review

/**
 * Заголовок и текст сообщения.
 */
data class CookieMessage(val title:String?, val message:String?)

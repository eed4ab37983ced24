/*
 * Process-wide bus for the cart item count: any caller posts a number, and every collector of
 * badgeFlow receives it, a late one getting the most recent count.
 */
package ru.tormerix.mobileapp.presentation.main

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Синглтон-шина для обновления счётчика товаров в корзине.
 * [MutableSharedFlow] с replay = 1, чтобы подписчик, начавший сбор позже,
 * получил последнее отправленное значение.
 */
object CartBadgeUpdater {
    private val _badgeCount = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val badgeFlow: SharedFlow<Int> = _badgeCount.asSharedFlow()

    fun updateBadge(count: Int) {
        // tryEmit не выбросит исключение, если коллектора нет
        _badgeCount.tryEmit(count)
    }
}

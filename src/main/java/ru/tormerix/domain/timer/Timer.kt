/*
 * Declares a timer that init configures with duration, tick interval and the finish and tick
 * callbacks.
 */
package ru.tormerix.domain.timer

interface Timer {
    fun init(duration: Long, interval: Long, onTimerFinish: () -> Unit, onTick: (Long) -> Unit)

    fun start()

    fun abort()

    companion object {
        const val ONE_SECOND = 1000L
        // ONE_MINUTE equals sixty ONE_SECOND units.
        const val ONE_MINUTE = 60000L
    }
}

/*
 * Counts down a set duration on the given scope, reporting the remaining time at each interval and
 * then signalling completion. init must store the settings and callbacks before start is called.
 * start drives a coroutine from a fixed-delay ticker channel and adds one interval to timePassed
 * per tick. Once timePassed reaches the duration, cancelTimer stops both and the finish callback
 * runs, while abort stops them without calling it.
 */
package ru.tormerix.domain.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ObsoleteCoroutinesApi::class)
class CoroutineTimer(
    private val appScope: CoroutineScope
): Timer {

    private var duration: Long = 0
    private var interval: Long = 0
    private var timePassed: Long = 0
    private var tickListenerJob: Job? = null
    private var tickerChannel: ReceiveChannel<Unit>? = null

    private var onTick: ((Long) -> Unit)? = null
    private var onTimerFinish: (() -> Unit)? = null

    override fun init(duration: Long, interval: Long, onTimerFinish: () -> Unit, onTick: (Long) -> Unit) {
        this.duration = duration
        this.interval = interval
        this.onTick = onTick
        this.onTimerFinish = onTimerFinish
    }

    override fun start() {

        // Without positive values or any callback, start returns silently.
        if (duration <= 0 || interval <= 0 || (onTick == null && onTimerFinish == null)
        ) {
            return
        }

        Timber.d("Timer started with duration $duration and interval $interval")

        cancelTimer()

        onTick?.invoke(duration)

        tickerChannel = ticker(
            delayMillis = interval,
            initialDelayMillis = 50L,
            context = appScope.coroutineContext,
            mode = TickerMode.FIXED_DELAY
        )

        tickListenerJob =
            appScope.launch {
                tickerChannel?.consume {
                    for (element in this) {
                        // With duration 3000 and interval 1000, the ticks report 2000, then 1000,
                        // and the third tick finishes.
                        timePassed += interval
                        if(timePassed >= duration) {
                            Timber.d("Timer finished, time passed $timePassed")
                            // The finish callback still runs after this, because cancellation only
                            // takes effect at the next suspension point.
                            cancelTimer()
                            onTimerFinish?.invoke()
                        } else {
                            onTick?.invoke(duration - timePassed)
                        }
                    }
                }
            }
    }

    override fun abort() {
        cancelTimer()
    }

    private fun cancelTimer() {
        tickListenerJob?.cancel()
        tickerChannel?.cancel()
        // Resetting here lets a later start count from zero.
        timePassed = 0
        Timber.d("Timer cancelled")
    }
}

/*
 * A Timber tree that writes to Logcat only when constructed enabled, and splits long messages so
 * that no piece exceeds MAX_LOG_LENGTH characters.
 */
package ru.tormerix.mobileapp.app.log

import android.util.Log
import timber.log.Timber
import kotlin.math.min

// Дерево, которое пишет в Logcat только когда включено, разбивая длинные сообщения на части
class ReleaseTree(private val isEnabled: Boolean) : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = isEnabled

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isLoggable(tag, priority)) {
            // Messages shorter than 4000 characters go out whole. A message of exactly 4000 takes
            // the splitting path.
            if (message.length < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message)
                } else {
                    Log.println(priority, tag, message)
                }
                return
            }
            // Разбиваем, по возможности, по строкам
            var i = 0
            val length = message.length
            // Each pass handles one line, and the do-while cuts it into chunks of at most 4000.
            // Because it runs at least once, a blank line prints as an empty part. A
            // 9000-character line without newlines is cut at 4000, 8000 and 9000.
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    val end = min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part)
                    } else {
                        Log.println(priority, tag, part)
                    }
                    i = end
                } while (i < newline)
                // Steps over the newline itself, which is never printed.
                i++
            }
        }
    }

    companion object {
        private const val MAX_LOG_LENGTH = 4_000
    }
}

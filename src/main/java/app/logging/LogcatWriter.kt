/*
 * Sends logger items to Android Logcat. An item is dropped when the minimum level is null or above
 * the item's effective level. The tag is the fixed tag, optionally followed by the item's tags,
 * and the message can have the item's data map appended. The Log call is chosen by level, with a
 * separate branch that passes the throwable along.
 */
package app.logging

import android.util.Log
import ir.dorravo.utils.log.LogLevel
import ir.dorravo.utils.log.LogLevel.*

internal class LogcatWriter(
    private val logTag: String,
    private val minLevel: LogLevel?,
    private val appendData: Boolean,
    private val appendTags: Boolean,
) : LogWriter {
    override fun write(logItem: Logger.LogItem) {
        if (minLevel == null) return
        // A levelOverride wins over the creation level, both for this filter and for the Log
        // method chosen below.
        val itemLevel = logItem.levelOverride ?: logItem.level
        if (minLevel > itemLevel) return
        // With tags "net" and "db", the tag becomes "<logTag> net , db".
        val tag = if (appendTags) logTag + " " + logItem.tags.joinToString(" , ") else logTag
        var finalTag = tag
        // The tag is cut to its first 23 characters, so added tags past that length never show in
        // Logcat.
        if (finalTag.length > 23) {
            finalTag = finalTag.substring(0, 23)
        }
        var message = logItem.message
        val throwable = logItem.throwable
        if (appendData) {
            // The map's toString follows two spaces, as in "sent  {id=5}".
            message += "  ${logItem.logData}"
        }
        if (throwable == null) {
            // Without a throwable, a null message is logged as an empty string.
            val msg = message ?: ""
            when (itemLevel) {
                INFO -> Log.i(finalTag, msg)
                WARN -> Log.w(finalTag, msg)
                ERROR -> Log.e(finalTag, msg)
                DEBUG -> Log.d(finalTag, msg)
                WTF -> Log.wtf(finalTag, msg)
                TRACE -> Log.v(finalTag, msg)
            }
        } else {
            when (itemLevel) {
                INFO -> Log.i(finalTag, message, throwable)
                WARN -> Log.w(finalTag, message, throwable)
                ERROR -> Log.e(finalTag, message, throwable)
                DEBUG -> Log.d(finalTag, message, throwable)
                // For WTF with no message, the overload that takes only the throwable is used.
                WTF -> if (message == null) Log.wtf(finalTag, throwable) else Log.wtf(finalTag, message, throwable)
                TRACE -> Log.v(finalTag, message, throwable)
            }
        }
    }
}

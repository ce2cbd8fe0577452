/*
 * Builds log items at fixed severities and routes them through submit, which drops items below
 * levelFilter. Items without an aggregation key go to dispatch. Dispatch hands each item to every
 * writer in list order, then submits it to the parent, where the parent's own filter, writers and
 * scheduling apply. Items with an aggregation key are wrapped with this logger in a
 * LogDispatchTask and given to the scheduler. LogItem is an inner class, so each item is bound to
 * the logger that made it, and its with* methods change and return that same item for chaining.
 */
package app.logging

import C3.n_2
import K3.a_2
import app.runtime.TimeSpan
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.subjects.PublishSubject
import ir.dorravo.internal.log.LogDispatchTask
import ir.dorravo.utils.log.LogLevel
import java.util.Calendar
import java.util.LinkedHashMap

internal open class Logger(
    /*
    * A parent logger to hand the logs over to.
    */
    val parent: Logger? = null,
    var levelFilter: LogLevel = LogLevel.INFO
) {
    /**
     * The object named by scheduler receives aggregated items through its c method in submit, and
     * it can be replaced because it is a var.
     */
    var scheduler: n_2 = a_2.a()

    val writers: MutableList<LogWriter> = ArrayList()

    /**
     * The returned item is not submitted, so nothing is logged until the caller passes it to
     * submit.
     */
    fun createWarnItem(): LogItem {
        return LogItem(level = LogLevel.WARN)
    }

    fun createErrorItem(): LogItem {
        return LogItem(level = LogLevel.ERROR)
    }

    fun dispatch(logItem: LogItem) {
        // Filtering uses the creation level, not levelOverride, and it is checked again here
        // because dispatch is public and can be reached without submit.
        if (logItem.level < levelFilter) return
        for (writer in writers) writer.write(logItem)
        // The parent filters again with its own levelFilter, and if the item carries an
        // aggregation key, the parent schedules it instead of writing it.
        parent?.submit(logItem)
    }

    /**
     * Data pairs become a map, and a repeated key keeps its last value: ("id",1),("id",2) gives
     * {id=2}.
     */
    fun logInfo(tag: String, message: String, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.INFO,
                logData = data.toList().toMap()
            )
        )
    }

    fun logWarn(tag: String, message: String, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.WARN,
                logData = data.toList().toMap()
            )
        )
    }

    /**
     * A null throwable makes this the same as logWarn.
     */
    fun logWarnWithThrowable(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg data: Pair<String, Any?>
    ) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.WARN,
                throwable,
                logData = data.toList().toMap()
            )
        )
    }

    fun logDebug(tag: String, message: String, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.DEBUG,
                logData = data.toList().toMap()
            )
        )
    }

    fun logTrace(tag: String, message: String, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.TRACE,
                logData = data.toList().toMap()
            )
        )
    }

    fun logError(tag: String, message: String, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.ERROR,
                logData = data.toList().toMap()
            )
        )
    }

    fun logErrorWithThrowable(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg data: Pair<String, Any?>
    ) {
        submit(
            LogItem(
                message,
                mutableSetOf(tag),
                LogLevel.ERROR,
                throwable,
                logData = data.toList().toMap()
            )
        )
    }

    /**
     * The message is an empty string, so writers log only the throwable at ERROR.
     */
    fun logThrowable(tag: String, throwable: Throwable?, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                "",
                mutableSetOf(tag),
                LogLevel.ERROR,
                throwable,
                logData = data.toList().toMap()
            )
        )
    }

    /**
     * The same as logThrowable, but at WTF level.
     */
    fun logWtfThrowable(tag: String, throwable: Throwable?, vararg data: Pair<String, Any?>) {
        submit(
            LogItem(
                "",
                mutableSetOf(tag),
                LogLevel.WTF,
                throwable,
                logData = data.toList().toMap()
            )
        )
    }

    // Items with an aggregation key are handed to the scheduler, the rest are dispatched right away.
    @Synchronized
    fun submit(logItem: LogItem) {
        // submit is synchronized on this logger, and the parent's submit locks the parent in turn,
        // so locks are taken child first, then parent.
        if (logItem.level < levelFilter) return
        if (logItem.aggregationKey == null) {
            dispatch(logItem)
            return
        }
        scheduler.c(LogDispatchTask(this, logItem))
    }


    val subjects: MutableMap<String, PublishSubject<Boolean>> = LinkedHashMap()
    val buffers: MutableMap<String, MutableList<LogItem>> = LinkedHashMap()

    /**
     * level is fixed once made, while levelOverride can change the severity at which writers
     * output the item.
     */
    open inner class LogItem(
        var message: String? = "",
        val tags: MutableSet<String> = mutableSetOf(),
        internal val level: LogLevel,
        var throwable: Throwable? = null,
        var levelOverride: LogLevel? = null,
        var logData: Map<String, Any?> = mapOf()
    ) {
        // A non-null key makes submit schedule the item instead of dispatching it.
        var aggregationKey: String? = null
        // Set only by withAggregation, to the TimeSpan in milliseconds, not to a clock reading.
        var timestamp: Long? = null
        var aggregator: ((AggregateLogItem) -> Unit)? = null

        init {
            val calendar = Calendar.getInstance()
            calendar.time
        }

        @CheckReturnValue
        open fun withMessage(value: String): LogItem {
            this.message = value
            return this
        }

        @CheckReturnValue
        open fun withData(key: String, value: Any?): LogItem {
            // A map that is not a MutableMap is copied before the put, and a mutable one is
            // changed in place.
            val output = if (logData !is MutableMap<String, Any?>) {
                logData.toMutableMap()
            } else {
                logData as MutableMap<String, Any?>
            }
            output.put(key, value)
            logData = output
            return this
        }

        @CheckReturnValue
        fun withThrowable(value: Throwable): LogItem {
            this.throwable = value
            return this
        }

        @CheckReturnValue
        open fun withAggregation(
            key: String,
            time: TimeSpan,
            aggregator: (AggregateLogItem) -> Unit
        ): LogItem {
            // Setting the key is what changes routing in submit, and the callback is kept to
            // receive the AggregateLogItem.
            aggregationKey = key
            timestamp = time.toMillis()
            this.aggregator = aggregator
            return this
        }

        @CheckReturnValue
        fun withTags(vararg values: String): LogItem {
            // Tags are added to the item's existing set, and duplicates collapse.
            this.tags.addAll(values)
            return this
        }
    }

    /**
     * Carries the grouped items in logs, and its own logData starts empty because it is not passed
     * to the parent constructor.
     */
    inner class AggregateLogItem(
        val logs: List<LogItem>,
        message: String?,
        tags: MutableSet<String>,
        level: LogLevel,
        throwable: Throwable?,
        levelOverride: LogLevel?
    ) : LogItem(message, tags, level, throwable, levelOverride) {
        /**
         * Aggregation is ignored here, so the aggregate keeps a null key and submit dispatches it
         * directly instead of scheduling it again.
         */
        override fun withAggregation(
            key: String,
            time: TimeSpan,
            aggregator: (AggregateLogItem) -> Unit
        ): LogItem {
            // Do Nothing
            return this
        }
    }
}

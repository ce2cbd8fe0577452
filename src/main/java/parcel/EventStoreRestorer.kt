/*
 * Reads every key in the store's preferences and parses each value with the store's event adapter.
 * Parsed events go into the store's pending events and known ids, and each one increments the
 * count for its type. Keys whose value fails to parse are logged and later reported on the store's
 * relay as Removed actions. Blank values and adapter results of null are skipped without being
 * reported.
 */
package parcel

import com.squareup.moshi.JsonDataException
import ir.dorravo.messaging.SendPriority
import ir.dorravo.events.EventStore
import app.logging.LogManager

import java.io.IOException
import java.util.concurrent.Callable

/**
 * Restores events persisted in shared preferences into the store's pending events
 * and returns the highest priority among them, or null when nothing was restored.
 */
class EventStoreRestorer(private val store: EventStore) : Callable<SendPriority?> {

    override fun call(): SendPriority? {

        val eventsKeys = store.preferences.all.keys
        val removedEvents = mutableListOf<String>()
        val events = mutableListOf<StoredEvent>()
        // Raised only by a parsed event of greater priority, so with no parsed events it stays
        // WHENEVER.
        var highestPriority: SendPriority = SendPriority.WHENEVER

        if (eventsKeys.isNotEmpty()) {
            eventsKeys.forEach {
                val json = store.preferences.getString(it, "")
                // Covers a missing key too, because the default passed to getString is empty.
                if (json.isNullOrBlank()) {
                    return@forEach
                }

                val event: StoredEvent?
                try {
                    event = store.eventAdapter.fromJson(json)
                } catch (ex: Exception) {
                    // Only IOException and JsonDataException are treated as corrupt data; any
                    // other exception escapes from call.
                    if (ex !is IOException && ex !is JsonDataException)
                        throw ex
                    LogManager.logger.logWarnWithThrowable(
                        "EventStore",
                        "Unable to recover persisted event",
                        ex,
                        "Event Data" to json
                    )
                    // The key is kept so a Removed action can be emitted for it once the loop
                    // ends.
                    removedEvents.add(it)
                    return@forEach
                }
                event?.run {
                    events.add(this)
                    store.incrementTypeCount(this.type)
                    if (this.priority > highestPriority) {
                        highestPriority = this.priority
                    }
                }
            }

            // Restored events are added in one batch after every key has been read.
            store.pendingEvents.addAll(events)
            store.knownIds.addAll(events.map { it.id })
            LogManager.logger.logDebug(
                "EventStore",
                "Restored ${eventsKeys.size} pending events, " +
                    "will schedule with priority $highestPriority",
                "Event Types" to events.groupBy { it.type }.map { it.key to it.value.size }.toMap()
            )

            removedEvents.forEach {
                store.relay.accept(EventAction.Removed(it))
            }

            // Null only when every key failed to parse. For example, 3 keys with 3 failures gives
            // null, but 3 keys with 1 blank value and 2 failures gives WHENEVER.
            if (removedEvents.size == eventsKeys.size) {
                return null
            }

            return highestPriority
        }
        return null
    }
}

/*
 * Holds events in memory and mirrors changes to shared preferences. Stored and Removed actions
 * come through relay, and schedulePersistence collects them and writes them all after a one-second
 * pause. Callers keep pendingEvents, deletedIds, knownIds and typeCounts up to date. drainEvents
 * then merges pending events into events and drops deleted ones.
 */
package ir.dorravo.events

import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import app.logging.LogManager
import ir.dorravo.messaging.EventType
import parcel.EventAction
import parcel.StoredEvent
import sdk.MoshiProvider
import sdk.SchedulerHub
import sdk.SdkConfigManager
import sdk.subscribeSafely
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class EventStore @Inject constructor(
    val moshi: MoshiProvider,
    val metrixConfig: SdkConfigManager,
    context: Context
) {

    val preferences = context.getSharedPreferences("metrix_event_store", Context.MODE_PRIVATE)
    val eventAdapter = moshi.adapterFor(StoredEvent::class.java)
    val relay = PublishRelay.create<EventAction>()
    /**
     * Pending events per type, used for the limit check when storing and lowered when events are
     * sent.
     */
    val typeCounts = mutableMapOf<EventType, Int>()

    var events: List<StoredEvent> = emptyList()
    var pendingEvents: MutableList<StoredEvent> = mutableListOf()
    var deletedIds: MutableSet<String> = mutableSetOf()

    val knownIds = mutableSetOf<String>()

    /**
     * Emits Stored only when forced or when the id is already known, and returns whether it did.
     */
    fun publishEvent(event: StoredEvent, force: Boolean = true): Boolean =
        if (force || event.id in knownIds) {
            relay.accept(EventAction.Stored(event))
            true
        } else false

    fun incrementTypeCount(type: EventType) {
        typeCounts[type] = (typeCounts[type] ?: 0) + 1
    }

    init {
        schedulePersistence()
    }

    /**
     * Actions are gathered as they arrive, and the debounce holds the write until one second
     * passes with no new action.
     */
    fun schedulePersistence() {
        val eventsToPersist = ArrayList<EventAction>()
        relay.observeOn(SchedulerHub.cpuScheduler)
            .doOnNext {
                // Locked because actions are added and written out on scheduler threads that may
                // differ.
                synchronized(eventsToPersist) { eventsToPersist.add(it) }
            }
            .debounce(1000, TimeUnit.MILLISECONDS, SchedulerHub.cpuScheduler)
            .subscribeSafely {
                synchronized(eventsToPersist) {
                if (eventsToPersist.isNotEmpty()) {
                    LogManager.logger.logTrace(
                        "EventStore",
                        "Persisting ${eventsToPersist.size} changes in event store"
                    )
                    // Every gathered action goes into a single editor, with preference keys taken
                    // from event ids.
                    val editor = preferences.edit()
                    for (action in eventsToPersist) {
                        when (action) {
                            is EventAction.Stored -> {
                                val event = action.event
                                val data = eventAdapter.toJson(event)
                                editor.putString(event.id, data).apply()
                            }

                            is EventAction.Removed -> {
                                editor.remove(action.eventId)
                            }
                        }
                    }
                    editor.apply()
                    // Cleared inside the lock, so an action added during the write is kept for the
                    // next round.
                    eventsToPersist.clear()
                }
                }
            }
    }

    /**
     * For example, events [a], pending [b, c] and deleted {a} give [b, c], which also becomes the
     * new events list.
     */
    fun drainEvents(): List<StoredEvent> {
        var result = events
        if (pendingEvents.isNotEmpty()) {
            result += pendingEvents
            pendingEvents = mutableListOf()
        }
        if (deletedIds.isNotEmpty()) {
            val filteredList =
                result.filter { event -> event.id !in deletedIds }
            result = filteredList
            deletedIds = mutableSetOf()
        }
        events = result
        return result
    }

}

/*
 * Turns stored events into scheduled background uploads. storeEvent admits an event after checking
 * for a duplicate id and a per-type pending limit, then hands it to EventStore and pushes its send
 * priority onto relay. The streams built in subscribeSignals react to those signals by calling
 * sendPending: at once, after a quiet period, or after a set count. sendPending enqueues one
 * unique WorkManager task once the app has been seen in the foreground. toParcelEvents converts
 * stored events into sendable records, and onSendSuccess clears the sent ones from EventStore's
 * ids, type counts and persisted data.
 */
package ir.dorravo.events

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import courier.NetworkCourier
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Predicate
import ir.dorravo.UserInfoHolder
import ir.dorravo.messaging.CustomEvent
import ir.dorravo.messaging.CustomParcelEvent
import ir.dorravo.messaging.EventType
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.messaging.ParcelRevenue
import ir.dorravo.messaging.Revenue
import ir.dorravo.messaging.SendPriority
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.messaging.SessionStartParcelEvent
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SessionStopParcelEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.messaging.SystemParcelEvent
import ir.dorravo.network.ResponseModel
import ir.dorravo.rx.buffer.subscribeSafely
import app.logging.LogManager
import model.MessageAdapter
import parcel.EventAction
import parcel.EventRecord
import parcel.EventStoreRestorer
import parcel.StampFactory
import parcel.StoredEvent
import app.runtime.TimeSpan
import sdk.MoshiProvider
import sdk.SchedulerHub
import sdk.SdkConfigManager
import sdk.SdkLifecycle
import sdk.TruthyFilter
import sdk.subscribeSafely
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class EventPipeline @Inject constructor(
    private val eventStore: EventStore,
    private val parcelStamper: StampFactory,
    private val metrixConfig: SdkConfigManager,
    private val networkCourier: NetworkCourier,
    private val userInfoHolder: UserInfoHolder,
    private val context: Context,
    private val metrixLifecycle: SdkLifecycle,
    moshi: MoshiProvider
) {

    val messageAdapter by lazy { moshi.adapterFor(MessageAdapter::class.java) }
    /**
     * Also read by EventSizeMapper, which measures an event as the length of its JSON text.
     */
    val eventAdapter by lazy { moshi.adapterFor(StoredEvent::class.java) }
    /**
     * Declared above the init block so it is already set when subscribeSignals runs there, since
     * Kotlin runs initializers and init blocks in textual order.
     */
    val relay: Relay<PriorityEvent> = PublishRelay.create<PriorityEvent>()

    /**
     * The throttle time and trigger count are read once, while the streams are built, so later
     * config updates do not change them; each further call adds another set of subscribers.
     */
    fun subscribeSignals() {
        // Every IMMEDIATE signal leads to its own sendPending call, with no throttling.
        relay.filter(ImmediatePriorityFilter)
            .observeOn(SchedulerHub.cpuScheduler)
            .subscribeSafely {
                sendPending()
            }

        // A send happens only after WHENEVER signals pause for the throttle time; with 5000 ms and
        // signals at 0, 1 s and 2 s, one send runs at about 7 s.
        relay.filter(WheneverPriorityFilter)
            .debounce(metrixConfig.config.eventsPostThrottleTime.millis, TimeUnit.MILLISECONDS, SchedulerHub.ioScheduler)
            .observeOn(SchedulerHub.cpuScheduler)
            .subscribeSafely {
                sendPending()
            }

        // Fires once every trigger-count WHENEVER signals; with a count of 10, every tenth signal
        // starts a send, even while the debounce above is still waiting.
        relay.filter(WheneverBatchFilter).buffer(metrixConfig.config.eventsPostTriggerCount)
            .observeOn(SchedulerHub.cpuScheduler)
            .subscribeSafely {
                sendPending()
            }
    }

    init {
        subscribeSignals()
        // Each pre-init emission reloads stored events; whatever the restorer yields is pushed as
        // a priority signal, so restored events also trigger a send.
        metrixLifecycle.observePreInit()
            .subscribeSafely {
                // An empty Maybe pushes nothing, and a failure goes to RestoreErrorLogger instead
                // of the relay.
                Maybe.fromCallable(EventStoreRestorer(eventStore))
                    .subscribeOn(SchedulerHub.cpuScheduler)
                    .subscribeSafely(RestoreErrorLogger) {
                        relay.accept(PriorityEvent(it))
                    }
            }

    }

    fun sendPending() {
        // Refreshes config before it is read inside the subscription below.
        metrixConfig.updateConfig()

        // Waits for the first truthy foreground value, then enqueues on each config-update
        // emission; each call adds a new subscription.
        metrixLifecycle.foregroundRelay.filter(TruthyFilter).take(1).ignoreElements()
            .observeOn(SchedulerHub.cpuScheduler)
            .andThen(metrixLifecycle.observeConfigUpdates())
            .subscribeSafely {
                // Read when the update arrives, so disabling sending skips the enqueue, but the
                // pending events are kept.
                if (metrixConfig.config.eventsSendingEnabled) {
                    // Exponential backoff from 10 s means WorkManager retries after about 10, 20,
                    // 40 seconds and so on.
                    val workRequest = OneTimeWorkRequest.Builder(EventsPosterTask::class.java)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                        .addTag("metrix_events_sender_task")
                        .addTag("metrix")

                    // KEEP with one unique name keeps at most one poster task queued, however
                    // many triggers fire, and never cancels a task that is already sending.
                    WorkManager.getInstance(context)
                        .beginUniqueWork(
                            "metrix_events_sender_task",
                            ExistingWorkPolicy.KEEP,
                            workRequest.build()
                        )
                        .enqueue()
                }
            }
    }

    fun storeEvent(event: StoredEvent, force: Boolean = true) {
        // A repeated id is logged and dropped, so the store and the type counts stay unchanged.
        if (event.id in eventStore.knownIds) {
            LogManager.logger.logError(
                "EventStore",
                "Attempted to store event with duplicate id",
                "Event" to eventStore.eventAdapter.toJson(event)
            )
            return
        }

        // Check limits before storing
        val typeCount = eventStore.typeCounts[event.type] ?: 0
        // Revenue is capped by the custom limit but counted under its own type, so custom and
        // revenue events each may reach that limit.
        val maxCount = when (event.type) {
            EventType.CustomParcel -> eventStore.metrixConfig.config.maxPendingCustom
            EventType.SystemParcel -> eventStore.metrixConfig.config.maxPendingSystem
            EventType.Revenue -> eventStore.metrixConfig.config.maxPendingCustom
            EventType.SessionStartParcel -> eventStore.metrixConfig.config.maxPendingSessionStart
            EventType.SessionStopParcel -> eventStore.metrixConfig.config.maxPendingSessionStop
        }
        // With a limit of 3 and three pending events of a type, the fourth is rejected; rejections
        // within 500 ms merge into one warning.
        if (typeCount >= maxCount) {
            LogManager.logger.createWarnItem()
                .withMessage("Ignoring event with type ${event.type}, too many events of this type are already pending")
                .withTags("EventStore")
                .withData("Pending Count", eventStore.typeCounts[event.type])
                .withAggregation(
                    // Batch multiple events that exceed capacity with same event type into one log
                    key = "event_type_limit",
                    aggregationPeriod = TimeSpan(500, TimeUnit.MILLISECONDS),
                    onAggregated = {
                        withMessage("Ignoring ${logs.size} events with type ${event.type}, too many events of this type are already pending")
                        withData("Pending Count", eventStore.typeCounts[event.type])
                    }
                ).submit()
            return
        }
        // Without force the event is kept in memory and counted but no Stored action is emitted,
        // so nothing is written to preferences for it.
        eventStore.pendingEvents.add(event)
        eventStore.knownIds.add(event.id)
        if (force) {
            eventStore.publishEvent(event)
        }
        // The count rises only for accepted events, and the send signal follows, so a send never
        // starts before the event is in pendingEvents.
        eventStore.incrementTypeCount(event.type)
        // Tell pipeline to send events for this priority
        relay.accept(PriorityEvent(event.sendPriority))
    }

    /**
     * Each cast assumes the stored type matches the event class; a mismatch throws
     * ClassCastException and fails the whole list.
     */
    fun toParcelEvents(storedEvents: List<StoredEvent>): List<EventRecord> =
        storedEvents.map { event ->
            when (event.type) {
                EventType.SessionStartParcel -> with(event as SessionStartEvent) {
                    SessionStartParcelEvent(event.type, event.id, sessionId, sessionNumber, event.time)
                }

                EventType.SessionStopParcel -> with(event as SessionStopEvent) {
                    SessionStopParcelEvent(event.type, event.id, sessionId, sessionNumber, event.time, tags, duration)
                }

                EventType.CustomParcel -> with(event as CustomEvent) {
                    CustomParcelEvent(
                        event.type, event.id, sessionId, sessionNumber, event.time, name, attributes, metrics
                    )
                }

                EventType.Revenue -> with(event as Revenue) {
                    ParcelRevenue(
                        event.type, event.id, sessionId, sessionNumber, event.time, productId, amount, orderId,
                        currency
                    )
                }

                // System events carry no session id or session number.
                EventType.SystemParcel -> with(event as SystemEvent) {
                    SystemParcelEvent(event.type, event.id, event.time, metrixMessage, attributes)
                }
            }
        }

    /**
     * Marks the sent events as removed from the event store and lowers the pending count of their types.
     */
    fun onSendSuccess(sentParcels: List<EventRecord>, network: ResponseModel) {
        LogManager.logger.logDebug(
            "Event",
            "Parcel successfully sent",
            "Event Count" to sentParcels.size
        )

        // User info from the response is applied before the sent events are cleared.
        userInfoHolder.updateFromResponse(network.userInfo)

        val sentEventIds = sentParcels.map { Pair(it.id, it.type) }

        // Each id goes into deletedIds for the next drainEvents, leaves knownIds so the id can be
        // stored again, and is sent as Removed for persistence.
        for ((eventId, eventType) in sentEventIds) {
            // Delete sent parcels.
            eventStore.deletedIds.add(eventId)
            eventStore.knownIds.remove(eventId)
            eventStore.relay.accept(EventAction.Removed(eventId))
            val typeCount = eventStore.typeCounts[eventType]
            // A count of 2 becomes 1, and a type with no count entry becomes 0.
            eventStore.typeCounts[eventType] = (typeCount ?: 1) - 1
        }
    }

    /**
     * Carries only a send priority, not the event itself.
     */
    class PriorityEvent(val priority: SendPriority)

    object ImmediatePriorityFilter : Predicate<PriorityEvent> {
        override fun test(t: PriorityEvent) =
            t.priority == SendPriority.IMMEDIATE
    }

    object WheneverPriorityFilter : Predicate<PriorityEvent> {
        override fun test(t: PriorityEvent) =
            t.priority == SendPriority.WHENEVER
    }

    /**
     * Tests the same condition as WheneverPriorityFilter, so each WHENEVER signal feeds both the
     * debounce and the batch stream.
     */
    object WheneverBatchFilter : Predicate<PriorityEvent> {
        override fun test(t: PriorityEvent) =
            t.priority == SendPriority.WHENEVER
    }
}

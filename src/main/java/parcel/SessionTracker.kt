/*
 * Builds session-stop and deeplink re-attribution events and hands each one to the pipeline
 * through storeEvent. A session stop reads the current session id before refreshing the provider's
 * id. It then records the names of the session's activities and their summed duration. A deeplink
 * event is created only for a non-empty deeplink. It carries the token and the last session time
 * in milliseconds.
 */
package parcel

import ir.dorravo.messaging.EventType
import ir.dorravo.messaging.MetrixMessage
import ir.dorravo.messaging.SendPriority
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.session.SessionActivity
import ir.dorravo.events.EventPipeline
import ir.dorravo.TrackerInfo
import sdk.SdkConfigManager
import sdk.SdkLifecycle
import sdk.currentTime
import app.logging.LogManager
import runtime.IdGenerator
import app.runtime.TimeSpan
import session.SessionIdProvider
import session.LastSessionHolder

import javax.inject.Inject

class SessionTracker @Inject constructor(
    private val postOffice: EventPipeline,
    private val sessionIdProvider: SessionIdProvider,
    lifecycle: SdkLifecycle,
    private val metrixConfig: SdkConfigManager,
    private val userConfiguration: TrackerInfo,
    private val lastSessionHolder: LastSessionHolder
) {

    /**
     * Calling this changes the provider's session id, so every call both sends a stop and starts a
     * new id.
     */
    fun sendSessionStop(
        sessionFlow: List<SessionActivity>,
        stopTime: TimeSpan
    ) {
        val sessionStopId = IdGenerator.generateId(12)
        // The stop event carries the id of the session it stops; the id is refreshed after reading
        // it, so no later event reuses it.
        val sessionId = sessionIdProvider.sessionId
        sessionIdProvider.refreshSessionId()
        val sessionNumber = sessionIdProvider.sessionNumber()
        // IMMEDIATE priority, unlike the WHENEVER priority of deeplink events.
        val sendPriority = SendPriority.IMMEDIATE
        // The flow's names keep their list order; for example, activities lasting 3 and 5 give a
        // total duration of 8. An empty flow gives no names and a total of 0.
        val sessionStop = SessionStopEvent(
            EventType.SESSION_STOP,
            sessionStopId,
            sessionId,
            sessionNumber,
            stopTime,
            sendPriority,
            sessionFlow.map { it.name },
            sessionFlow.map { it.duration }.sum()
        )
        postOffice.storeEvent(sessionStop)
    }

    fun handleDeeplink(deeplink: String?) {
        // Null and empty deeplinks store nothing and log nothing.
        if (deeplink.isNullOrEmpty()) return
        LogManager.logger.logInfo("Attribution", "Deeplink received. Calling for reAttribution")
        // The token and the last session time are both passed as strings, the time as its
        // millisecond value.
        SystemEvent(
            id = IdGenerator.generateId(12),
            time = currentTime(),
            priority = SendPriority.WHENEVER,
            message = MetrixMessage.DEEPLINK_RE_ATTRIBUTION,
            params = mapOf(
                "metrix_token" to deeplink,
                "last_session" to lastSessionHolder.lastSession.toMillis().toString()
            )
        ).run {
            postOffice.storeEvent(this)
        }
    }
}

/*
 * Logs a failed activity-duration update under the "Session" tag with the session id, the session
 * number and any extras a SessionException carries.
 */
package session.flow

import app.logging.LogManager
import app.reactive.functions.Consumer
import ir.dorravo.session.SessionException

internal class DurationErrorLogger(val flow: ActivityDurationFlow) : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
        LogManager.logger.logError(
            "Session", "Error trying to update activity duration in sessionFlow: ${error.message}",
            "Session Id" to flow.session.sessionIdProvider.run {
                // renewSession runs before each value is read, so a pending provider creates the
                // new id and number here.
                renewSession()
                sessionId
            },
            "Session Number" to flow.session.sessionIdProvider.run {
                renewSession()
                sessionNumber
            },
            *(error as? SessionException)?.extras ?: arrayOf()
        )
    }
}

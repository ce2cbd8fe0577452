package session.flow

import app.logging.LogManager
import app.reactive.functions.Consumer
import ir.dorravo.session.SessionException

/**
 * Logs a failed resume update along with the throwable, the session id, the session number and any
 * SessionException extras.
 */
internal class ResumeErrorLogger(val flow: ActivityResumeFlow) : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
        LogManager.logger.logErrorWithThrowable(
            "Session", "Error trying to update session flow on activity resume", error,
            "Session Id" to flow.session.sessionIdProvider.run {
                // renewSession runs before each read, so a pending provider is renewed at this
                // point.
                renewSession()
                sessionId
            },
            "Session Number" to flow.session.sessionIdProvider.run {
                renewSession()
                sessionNumber
            },
            *(error as? SessionException)?.extras.orEmpty()
        )
    }
}

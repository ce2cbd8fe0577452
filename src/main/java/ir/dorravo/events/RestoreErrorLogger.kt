/*
 * Logs a failed restore, wrapping its cause in an EventRestoreException.
 */
package ir.dorravo.events

import app.logging.LogManager
import ir.dorravo.messaging.EventRestoreException

internal object RestoreErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogManager.logger.logThrowable("Event", EventRestoreException("Restoring events failed", e))
    }
}

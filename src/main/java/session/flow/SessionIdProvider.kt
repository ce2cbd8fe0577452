/*
 * Holds the current session id and a session number persisted in preferences. A new session starts
 * only while pending is true, and SessionResetTask sets it back.
 */
package session.flow

import app.runtime.RandomIdGenerator
import ir.dorravo.environment.PreferenceStore
import javax.inject.Inject

internal class SessionIdProvider @Inject constructor(
    metrixStorage: PreferenceStore
) {
    var pending = true
        get() = field
        set(value) {
            field = value
        }

    var sessionId = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Defaults to -1, so the first renewal stores 0 and the second stores 1.
     */
    val sessionNumberStore = metrixStorage.storedInt(
        "user_session_number",
        -1
    )

    var sessionNumber by sessionNumberStore
        private set

    fun isSessionNumberMissing(): Boolean {
        // True for the stored default of -1 and for 0.
        return sessionNumber <= 0
    }

    /**
     * Synchronized so that concurrent callers can't both see pending and increment twice.
     */
    @Synchronized
    fun renewSession() {
        if (pending) {
            sessionId = RandomIdGenerator.generateId(16)
            sessionNumber += 1
            pending = false
        }
    }

}

/*
 * Prepares the flow for a new session: it clears the tracked activities and marks the id provider
 * pending.
 */
package session.flow

import app.reactive.functions.Action

internal class SessionResetTask(val flow: SessionFlow) : Action {
    override fun run() {
        flow.sessionActivities.clear()
        flow.activityState.resumedActivities.clear()
        flow.sessionIdProvider.pending = true
        flow.activityDuration.time = flow.duration
    }
}

/*
 * Maps each activity name to the session's duration update with start, error and finish hooks;
 * onErrorComplete completes after the error hook logs a failure.
 */
package session.flow

import app.reactive.functions.Mapper

internal class ActivityDurationFlow(
    internal val session: SessionFlow
) : Mapper<Any, Any> {
    override fun apply(activity: Any): Any {
        activity as String
        return session.updateActivityDuration(activity)
            .doOnSubscribe(DurationStartAction(this))
            .doOnError(DurationErrorLogger(this))
            .doFinally(DurationFinishAction(this))
            .onErrorComplete()
    }
}

/*
 * Maps each event name to a deferred ResumeActivityCallable run on subscription, with start, error
 * and finish hooks; after logging, onErrorComplete completes instead of erroring.
 */
package session.flow

import app.reactive.Completable
import app.reactive.functions.Mapper

internal class ActivityResumeFlow(
    internal val session: SessionFlow
) : Mapper<Any, Any> {

    override fun apply(event: Any): Any {
        event as String
        return Completable.fromCallable(ResumeActivityCallable(session, event))
            .doOnSubscribe(ResumeSubscribeAction(this))
            .doOnError(ResumeErrorLogger(this))
            .doFinally(ResumeFinishAction(this))
            .onErrorComplete()
    }
}

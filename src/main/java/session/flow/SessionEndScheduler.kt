/*
 * Schedules a one-shot SessionEndDetectorTask to run after the configured session-end delay. It
 * enqueues unique work under a fixed name with REPLACE, so each call drops any still-waiting job
 * of that name and restarts the delay.
 */
package session.flow

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.reactive.functions.Consumer
import ir.dorravo.session.SessionEndDetectorTask
import java.util.concurrent.TimeUnit

internal class SessionEndScheduler(val session: SessionFlow) : Consumer<Any> {
    override fun accept(event: Any) {
        // The event is only cast and never read; any value other than a Boolean throws
        // ClassCastException.
        event as Boolean
        // The session-number tag is read after renewSession, so a pending session is renewed
        // first.
        val work = OneTimeWorkRequest.Builder(SessionEndDetectorTask::class.java)
            .addTag("metrix_session_end_detector")
            .addTag("metrix")
            .addTag(
                "SessionNumber: ${
                    session.sessionIdProvider.run {
                        renewSession()
                        sessionNumber
                    }
                }"
            )
            .setInitialDelay(
                session.config.currentConfig().sessionEndDelay.toMillis(),
                TimeUnit.MILLISECONDS
            )
            .build()
        WorkManager.getInstance(session.context)
            .beginUniqueWork(
                "metrix_session_end_detector",
                ExistingWorkPolicy.REPLACE,
                work
            )
            .enqueue()
    }
}

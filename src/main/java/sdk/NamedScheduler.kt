package sdk

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import ir.dorravo.utils.MetrixUnhandledException
import app.logging.LogManager
import java.util.concurrent.TimeUnit

/**
 * A wrapper around rx schedulers that gives an exclusive name to it
 */
internal class NamedScheduler(
    val name: String,
    val scheduler: Scheduler
) : Scheduler() {

    override fun createWorker(): Scheduler.Worker {
        return NamedWorker(name, scheduler.createWorker())
    }

    /**
     * Catches every Throwable so one failing task does not kill the shared single thread.
     */
    public override fun scheduleDirect(run: Runnable): Disposable {
        // Any error thrown by the wrapped task is unexpected,
        // so it is logged and sent to the crash reporter.
        val safeRun = Runnable {
            try {
                run.run()
            } catch (e: Throwable) {
                LogManager.error("Unhandled error occurred in Metrix $name", MetrixUnhandledException(e))
                // Reporting is skipped when no component or reporter exists yet; the error is
                // still logged.
                AppInfo.metrixComponent?.run {
                    createExceptionReporter()?.sendReport(e, "Unhandled error occurred in Metrix $name")
                }
            }
        }
        return super.scheduleDirect(safeRun)
    }

    /**
     * Same wrapping as scheduleDirect without delay, for tasks run after the given delay.
     */
    public override fun scheduleDirect(
        run: Runnable,
        delay: Long,
        unit: TimeUnit?
    ): Disposable {
        // Any error thrown by the wrapped task is unexpected,
        // so it is logged and sent to the crash reporter.
        val safeRun = Runnable {
            try {
                run.run()
            } catch (e: Throwable) {
                LogManager.error("Unhandled error occurred in Metrix $name", MetrixUnhandledException(e))
                AppInfo.metrixComponent?.run {
                    createExceptionReporter()?.sendReport(e, "Unhandled error occurred in Metrix $name")
                }
            }
        }
        return super.scheduleDirect(safeRun, delay, unit)
    }
}

package sdk

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Schedulers shared by Metrix code: a single-thread scheduler for CPU work
 * and a two-thread scheduler for IO work.
 */
internal object MetrixSchedulers {
    /**
     * One thread means CPU tasks run in submission order and never concurrently.
     */
    val cpuExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    val cpu: Scheduler = NamedScheduler("computation thread", Schedulers.from(cpuExecutor))

    /**
     * IO work can run at most two tasks at once; further tasks queue.
     */
    val ioScheduler: Scheduler = NamedScheduler("io thread", Schedulers.from(Executors.newFixedThreadPool(2)))
}

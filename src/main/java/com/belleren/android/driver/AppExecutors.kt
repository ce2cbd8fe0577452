package com.belleren.android.driver

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executors of the sign-in version (data/remote, ui/entrance): io() runs work off the main
 * thread, main() posts it to the main thread.
 */
class AppExecutors {
    /**
     * Threads are created as needed and reused when idle, with no upper limit on their number.
     */
    private val ioExecutor: Executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This always posts, so even a call made on the main thread runs later rather than inline.
     */
    private val mainExecutor = Executor { mainHandler.post(it) }

    fun io(): Executor = ioExecutor
    fun main(): Executor = mainExecutor
}

/*
 * Checks under Robolectric that the application object wires its shared singletons at start. The
 * Hilt entry point and App.singleton must hand out the same database and Gson, and the database
 * must be open and empty. The installed RxJava error handler must swallow two known error kinds
 * and rethrow any other.
 */
package com.belleren.android.driver

import com.belleren.android.driver.di.SingletonHolderEntryPoint
import com.google.firebase.FirebaseApp
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application starts through the Hilt glue: DI graph, database, Firebase, Rx error handler. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun applicationStartsAndTheGraphHandsOutTheOpenDatabase() {
        assertTrue(app is Application)
        val fromGraph = EntryPointAccessors.fromApplication(app, SingletonHolderEntryPoint::class.java).getSingletonHolder()
        // assertSame rather than assertEquals: the graph must return the very instances
        // App.singleton holds, not a second copy.
        assertSame(App.singleton.db, fromGraph.db)
        assertSame(App.singleton.gson, fromGraph.gson)
        assertTrue(App.singleton.db.openHelper.writableDatabase.isOpen)
        // A fresh test database has no rows, so this lookup with false finds none.
        assertEquals(0, App.singleton.db.getOrderDao().findByEndEmpty(false).size)
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
    }

    @Test
    fun rxErrorHandlerLogsUndeliverableAndNullCallableErrorsAndRethrowsTheRest() {
        val handler = RxJavaPlugins.getErrorHandler()!!
        // These two calls must return normally; a throw from either fails the test.
        handler.accept(UndeliverableException(IllegalStateException("late")))
        handler.accept(NullPointerException("Callable returned null"))
        val other = IllegalStateException("boom")
        // runCatching captures the throw, so the test can check that the exact object passed in
        // comes back unwrapped.
        val thrown = runCatching { handler.accept(other) }.exceptionOrNull()
        assertSame(other, thrown)
    }
}

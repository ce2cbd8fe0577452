/*
 * Runs DriverRepository's callback, LiveData and Rx calls against a StubServer whose base URL is
 * passed in a system property. Each test sets or clears the token in AppPrefs first, then polls
 * with until, which idles the main looper until a callback or LiveData has reported. Result
 * records whichever of onSuccess or onError ran. isAvailable reads the repository's availability
 * LiveData through an observer.
 */
package com.belleren.android.driver.repository.network

import android.os.Looper
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.repository.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import stub.server.StubServer

/** The repository's error paths (non-200, 401, a failed call) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DriverRepositoryTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("belleren.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps later test classes from being sent to a stopped server.
        System.clearProperty("belleren.server")
    }

    /**
     * The main looper is idled on every pass because answers are delivered on it; after 10 s,
     * check throws IllegalStateException with "no answer".
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no answer" }
            Thread.sleep(20)
        }
    }

    /**
     * done is set by either callback, so a finished call with both value and error null means
     * onSuccess ran with null data.
     */
    private class Result<T> : ApiCallback<T>() {
        var done = false
        var value: T? = null
        var error: Throwable? = null
        override fun onSuccess(data: T) { value = data; done = true }
        override fun onError(error: Throwable) { this.error = error; done = true }
    }

    /**
     * A null value means no answer yet; the observer replaces it with the first value posted.
     */
    private fun isAvailable(): Boolean? {
        val live = DriverRepository.isAvailable()
        var value: Boolean? = null
        live.observeForever { value = it }
        until { value != null }
        return value
    }

    @Test
    fun aNon200StatusReachesOnErrorWithTheServerMessage() {
        AppPrefs.setToken(server.state().issueToken(101))
        val result = Result<Pair<String, String>>()
        DriverRepository.getOrderTracking("9999", result)
        until { result.done }
        // The message from the server's error body reaches onError unchanged.
        assertEquals("Order 9999 not found.", result.error!!.message)
    }

    @Test
    fun a401ReachesEachTransportAsItsOwnFailure() {
        // An empty token sends no Authorization header at all, as the last assertion checks.
        AppPrefs.setToken("")
        val orders = Result<List<StructData>?>()
        DriverRepository.getOrders(orders)
        until { orders.done }
        assertNull(orders.value)
        // Done with both fields null: for getOrders the 401 arrives as onSuccess with null data,
        // not as onError.
        assertNull(orders.error)
        assertFalse(isAvailable()!!)
        val profile = runCatching { DriverRepository.getDriver().blockingGet() }.exceptionOrNull()
        // The Rx call instead fails with retrofit's HttpException carrying code 401.
        assertEquals(401, (profile as HttpException).code())
        assertTrue(server.requests("/api/get_user_notifs").single().header("Authorization") == null)
    }

    @Test
    fun aFailedCallReachesOnError() {
        AppPrefs.setToken(server.state().issueToken(101))
        assertTrue(isAvailable()!!)
        // With the server stopped, the next call fails before any response, reaching onError with
        // "can't get response" and turning availability false.
        server.stop()
        val result = Result<Pair<String, String>>()
        DriverRepository.getOrderTracking("5004", result)
        until { result.done }
        assertEquals("can't get response", result.error!!.message)
        assertFalse(isAvailable()!!)
    }
}

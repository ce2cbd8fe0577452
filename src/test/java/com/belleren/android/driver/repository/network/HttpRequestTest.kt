/*
 * Builds HttpRequest objects whose JsonCallback stores the last JSON or error string in this
 * test's fields, sends them, and inspects what the StubServer recorded and answered. JUnit makes a
 * new instance per test, so json and error start as null, and awaitAnswer polls until either is
 * set while idling the main looper. The URLs name a fixed host, yet the requests are asserted on
 * the StubServer, whose base URL is put in a system property before each test. The forms covered
 * are url-encoded fields, multipart with a file, a raw body and a body-less GET.
 */
package com.belleren.android.driver.repository.network

import android.os.Looper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** HttpRequest's three request forms and its status handling, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    private lateinit var server: StubServer
    private lateinit var token: String
    private var json: JSONObject? = null
    private var error: String? = null
    private val callback = object : JsonCallback {
        override fun handleJson(json: JSONObject) { this@HttpRequestTest.json = json }
        override fun handleError(error: String) { this@HttpRequestTest.error = error }
    }

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("belleren.server", server.baseUrl())
        // A token for user 101, sent as a Bearer header by every request built with request().
        token = server.state().issueToken(101)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("belleren.server")
    }

    /**
     * Each request made here carries the Authorization header; the body-less GET test builds its
     * own request without it.
     */
    private fun request(path: String) =
        HttpRequest("https://app.movers.example/api/$path", callback).addHeader("Authorization", "Bearer $token")

    /**
     * Stops at the first answer of either kind; after 10 s, check throws IllegalStateException
     * with "no answer".
     */
    private fun awaitAnswer() {
        val end = System.currentTimeMillis() + 10_000
        while (json == null && error == null) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no answer" }
            Thread.sleep(20)
        }
    }

    @Test
    fun formFieldsArePostedToTheStandIn() {
        // Adding a form field makes the request a POST with a url-encoded body.
        request("driver_transportation_history").addFormField("driver_id", "1").send()
        awaitAnswer()
        val sent = server.requests("/api/driver_transportation_history").single()
        assertEquals("POST", sent.method)
        assertEquals("1", sent.field("driver_id"))
        assertTrue(sent.header("Content-Type").startsWith("application/x-www-form-urlencoded"))
        assertEquals("200", json!!.getString("status"))
        // The server's history for driver 1 holds two entries.
        assertEquals(2, json!!.getJSONArray("data").length())
    }

    @Test
    fun multipartCarriesTheFieldsAndThePngFile() {
        // The temp file's name ends in .png and it holds three bytes; the server must see it as
        // image/png of size 3.
        val photo = File.createTempFile("worker", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Text parts pass a null file, and the image part passes a null value with the file.
        request("add_worker")
            .addMultipartField("name", "Reza", null)
            .addMultipartField("family", "Karimi", null)
            .addMultipartField("national_id", "0012345678", null)
            .addMultipartField("driver_id", "1", null)
            .addMultipartField("image", null, photo)
            .send()
        awaitAnswer()
        val sent = server.requests("/api/add_worker").single()
        assertEquals("Reza", sent.field("name"))
        assertEquals("image/png", sent.file("image").contentType)
        assertEquals(3, sent.file("image").size)
        assertEquals("200", json!!.getString("status"))
        // The server's state shows that the worker was added, found by national id.
        assertTrue(server.state().workers.any { it.nationalCode == "0012345678" })
    }

    @Test
    fun aRawBodyIsSentAsGiven() {
        val body = """{"answers":[{"question":1,"answer":4}]}"""
        // setRawBody sends the string byte for byte with the given media type, which the equality
        // check below confirms.
        request("survey/set-answer/1").setRawBody("application/json; charset=utf-8".toMediaTypeOrNull(), body).send()
        awaitAnswer()
        val sent = server.requests("/api/survey/set-answer/1").single()
        assertEquals(body, sent.body)
        // On this endpoint the status sits inside the data object.
        assertEquals("200", json!!.getJSONObject("data").getString("status"))
    }

    @Test
    fun withoutABodyItIsAGetAndTheHttpStatusIsLeftToTheJson() {
        // No Authorization header and no body: the request goes out as a GET and the server
        // answers 401.
        HttpRequest("https://app.movers.example/api/get_order_status/5004", callback).send()
        awaitAnswer()
        val sent = server.requests("/api/get_order_status/5004").single()
        assertEquals("GET", sent.method)
        assertEquals(401, sent.status)
        // A 401 still arrives as JSON through handleJson, with the status left for the caller to
        // read, and handleError is not called.
        assertEquals("401", json!!.getString("status"))
        assertNull(error)
    }

    @Test
    fun aFailedCallReachesHandleError() {
        // With the server stopped, the call gets no response and handleError receives "can't get
        // response".
        server.stop()
        request("get_order_status/5004").send()
        awaitAnswer()
        assertEquals("can't get response", error)
        assertNull(json)
    }
}

/*
 * Runs the driver app's order screens one at a time under Robolectric against a StubServer, and
 * checks both what the screen did (next started activity, dialogs, toasts, finishing) and what the
 * server recorded. Before each test, setUp points the app at the running server, signs in as user
 * 101 with a token the server issued, and grants both location permissions; tearDown stops the
 * server. Orders reach the screens through DriverPreferences by way of saveOrder. Each interaction
 * is followed by settle, so that replies from background requests have reached the main thread
 * before any assertion runs.
 */
package com.belleren.android.driver.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import com.belleren.android.driver.R
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.ui.activity.driverComment.DriverCommentActivity
import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorNewActivity
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.invoice.InvoiceActivity
import com.belleren.android.driver.ui.activity.map.MapActivity
import com.belleren.android.driver.ui.activity.request.RequestActivity
import com.belleren.android.driver.ui.activity.signature.SignatureActivity
import com.belleren.android.driver.ui.activity.worker.EditWorkerActivity
import com.belleren.android.driver.ui.dialogs.PaymentDialog
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.Duration

/** The order flow against the server stand-in: invoice, request, workers, map, comment, final invoice, signature. */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = StubServer.start(0)
        // The base URL is read back from the running server, not built from the argument to start.
        // It is published as a system property before any screen opens, so the screens send their
        // requests to this server.
        System.setProperty("belleren.server", server.baseUrl())
        // The token is issued by the server's own state, so the server accepts it.
        // finalInvoiceLoadsPageWithBearerAndOpensSignature expects this exact token in the
        // Authorization header.
        token = server.state().issueToken(101)
        AppPrefs.setToken(token)
        AppPrefs.setUserId("101")
        AppPrefs.setDriverId("1")
        // Both location permissions are granted up front so screens that ask for them do not stop
        // at a prompt. The coarse-only case is driven later by calling onRequestPermissionsResult
        // directly.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Every JSON field is a string, and only id and barbar_worker come from the arguments. For
     * example, saveOrder(5001) stores id "5001" with "3" workers. The ids must match orders the
     * server state knows, except 9999, which the server answers with 404.
     */
    private fun saveOrder(id: Int, workers: Int = 3) = DriverPreferences.getInstance().saveStructData(
        Gson().fromJson(
            """{"id":"$id","status":"1","barbar_worker":"$workers","has_workers":"0","date":"2020-01-01 10:00:00",
               "reciver_mobile":"09120000009","startAddressLat":"35.7","startAddressLng":"51.4",
               "endAddressLat":"35.8","endAddressLng":"51.5"}""", StructData::class.java
        )
    )

    /**
     * Thirty rounds of draining the main looper and then sleeping 100 ms, about 3 s per call.
     * Callbacks posted by background HTTP threads after one idle() round are run by a later round.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /**
     * setup() takes the activity through its start-up lifecycle, and settle then lets its first
     * load finish, so callers get a screen that has already fetched its data. The lambda only adds
     * extras to an explicit intent for cls.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(intent)).setup().get()
            .also { settle() }

    @Test
    fun invoiceAcceptOpensWorkerChoice() {
        saveOrder(5001)
        val invoice = open(InvoiceActivity::class.java) { putExtra("order_id", "5001"); putExtra("mode_page", 0) }
        invoice.binding.textFirst.performClick(); settle()
        // The driver assigned on the server must be 1, the driver id stored in setUp.
        assertEquals(1, server.state().order(5001).driverId)
        val next = shadowOf(invoice).nextStartedActivity
        assertEquals(EditWorkerActivity::class.java.name, next.component!!.className)
        // The saved order asks for 3 workers, yet the worker screen must be started with
        // workerDriver 2.
        assertEquals(2, next.getIntExtra("workerDriver", 0))
    }

    @Test
    fun invoiceAcceptWithoutCreditOpensPaymentAndBank() {
        saveOrder(5002)
        val invoice = open(InvoiceActivity::class.java) { putExtra("order_id", "5002"); putExtra("mode_page", 0) }
        invoice.binding.textFirst.performClick(); settle()
        // A 409 on the status update must lead to the payment dialog. single() also fails if the
        // dialog was added twice.
        assertEquals(409, server.requests("/api/update_order_driver_status").last().status)
        val dialog = invoice.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().single()
        dialog.tvSubmit.performClick(); settle()
        assertEquals(1, server.requests("/api/send_to_bank_wallet").size)
        assertTrue(shadowOf(invoice).nextStartedActivity.dataString!!.contains("redirect_to_bank?token="))
    }

    @Test
    fun invoiceRotatedWithThePaymentDialogShowsItAgainAndOpensTheBankOnce() {
        saveOrder(5002)
        // Unlike the other invoice tests, no mode_page extra is given here.
        val intent = Intent(RuntimeEnvironment.getApplication(), InvoiceActivity::class.java).putExtra("order_id", "5002")
        val controller = Robolectric.buildActivity(InvoiceActivity::class.java, intent).setup().also { settle() }
        controller.get().binding.textFirst.performClick(); settle()
        // After recreation the dialog must be present again in the new instance and still work.
        val invoice = controller.recreate().get().also { settle() }
        invoice.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().single().tvSubmit.performClick(); settle()
        assertTrue(shadowOf(invoice).nextStartedActivity.dataString!!.contains("redirect_to_bank?token="))
        controller.recreate(); settle()
        // nextStartedActivity removes what it returns, so the bank intent read above is gone. Null
        // here means the second recreate started nothing new.
        assertNull(shadowOf(invoice).nextStartedActivity)
    }

    @Test
    fun invoiceOfAnUnknownOrderEndsItsLoading() {
        saveOrder(9999)
        val invoice = open(InvoiceActivity::class.java) { putExtra("order_id", "9999"); putExtra("mode_page", 0) }
        assertEquals(404, server.requests("/api/v2/bill/9999").single().status)
        // Comparing against false, rather than using assertFalse, also fails when the loading
        // value was never set and is null.
        assertEquals(false, invoice.viewModel.getLoading().value)
    }

    @Test
    fun requestStepSendsStatusWithLocation() {
        saveOrder(5004)
        DriverPreferences.getInstance().saveInt("driverStatus ", 2)
        val request = open(RequestActivity::class.java)
        request.binding.statusView.performClick(); settle()
        // The status goes out as the string "4", while the server state keeps it as the number 4.
        assertEquals("4", server.requests("/api/update_order_driver_status").last().field("status"))
        assertEquals(4, server.state().order(5004).status)
    }

    @Test
    fun requestHoldDialsWithoutTheTapHintAndCoarseLocationKeepsTheScreen() {
        saveOrder(5004)
        val request = open(RequestActivity::class.java)
        // Clearing earlier toasts means only those caused by this gesture are checked below.
        ShadowToast.reset()
        val t = SystemClock.uptimeMillis()
        request.binding.titleView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The clock is moved 700 ms between DOWN and UP, so the gesture counts as a hold and not a
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        request.binding.titleView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
        assertEquals(Intent.ACTION_DIAL, shadowOf(request).nextStartedActivity.action)
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any {
            SignedInDriver().first<android.widget.TextView>(it.view!!).text == request.getString(R.string.hold_button_hint)
        })
        // Fine location is denied and coarse location is granted; the screen must stay open.
        request.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        assertFalse(request.isFinishing)
    }

    @Test
    fun editWorkersNeedsEnoughSelected() {
        saveOrder(5004)
        val workers = open(EditWorkerActivity::class.java) { putExtra("mode_page", 1); putExtra("workerDriver", 2) }
        // The counter is changed after the screen opened, so the check reads it on every tap. With
        // 1 worker out of the 2 given as workerDriver, the tap is refused and no request is sent.
        // With 2, exactly one select_workers request goes out.
        AppPrefs.setWorkerCounter(1)
        workers.binding.loadingOverlay.performClick(); settle()
        assertEquals(workers.getString(R.string.you_must_choose_one_worker),
            SignedInDriver().first<android.widget.TextView>(ShadowToast.getLatestToast().view!!).text.toString())
        assertTrue(server.requests("/api/select_workers").isEmpty())
        AppPrefs.setWorkerCounter(2)
        workers.binding.loadingOverlay.performClick(); settle()
        assertEquals(1, server.requests("/api/select_workers").size)
        assertEquals(RequestActivity::class.java.name, shadowOf(workers).nextStartedActivity.component!!.className)
    }

    @Test
    fun mapDrawsOriginDestinationAndLine() {
        val map = open(MapActivity::class.java) {
            putExtra("map_origin_latitude", 35.7); putExtra("map_origin_longitude", 51.4)
            putExtra("map_dest_latitude", 35.8); putExtra("map_dest_longitude", 51.5)
        }
        // An extra real-time wait runs before settle, then markers are looked up by their
        // localized titles. A delta of 0.0 requires the exact coordinates from the extras.
        Thread.sleep(1200); settle()
        val markers = map.binding.mapView.markers.associateBy { it.title }
        assertEquals(35.7, markers[map.getString(R.string.route_origin)]!!.latLng.latitude, 0.0)
        assertEquals(35.8, markers[map.getString(R.string.route_destination)]!!.latLng.latitude, 0.0)
        assertEquals(1, map.binding.mapView.polylines.size)
    }

    @Test
    fun driverCommentSendsSurveyThenFinalInvoice() {
        val comment = open(DriverCommentActivity::class.java) { putExtra("order_id", "5006") }
        comment.binding.ratingBar.rating = 4f
        comment.binding.titleInput.setText("40")
        // The submit is triggered on the view model directly, carrying the rating of 4 and the
        // text "40".
        comment.viewModel.requestSubmit(); settle()
        assertEquals("5006", server.requests("/api/driver_survey").last().field("order_id"))
        val next = shadowOf(comment).nextStartedActivity
        assertEquals(FinalFactorNewActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("type", 0))
    }

    @Test
    fun finalInvoiceLoadsPageWithBearerAndOpensSignature() {
        val page = open(FinalFactorNewActivity::class.java) { putExtra("order_id", "5006"); putExtra("type", 3) }
        // The WebView shadow records the last URL and the extra headers passed with it, so the
        // Bearer header can be checked without a real page load.
        val web = shadowOf(page.binding.webView)
        assertTrue(web.lastLoadedUrl.endsWith("/api/driver-invoice/5006"))
        assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])
        // No settle is needed here, because the signature screen must be started right away with
        // the same order id.
        page.binding.confirmButton.performClick()
        assertEquals("5006", shadowOf(page).nextStartedActivity.getStringExtra("order_id"))
    }

    @Test
    fun signatureUploadsThenHome() {
        val pad = open(SignatureActivity::class.java) { putExtra("order_id", "5006") }
        // One tap on the pad container uploads the signature. Order 5006 must then carry it on the
        // server before the app goes to the home screen.
        pad.binding.containerLayout.performClick(); settle()
        assertTrue(server.state().order(5006).signature != null)
        assertEquals(HomeActivity::class.java.name, shadowOf(pad).nextStartedActivity.component!!.className)
    }

    @Test
    fun signatureRefusedStaysOnPad() {
        // An order that is not this driver's is refused; the pad stays open with the server's message.
        val pad = open(SignatureActivity::class.java) { putExtra("order_id", "5001") }
        pad.binding.containerLayout.performClick(); settle()
        assertTrue(shadowOf(pad).nextStartedActivity == null)
        assertTrue(!pad.isFinishing)
    }
}

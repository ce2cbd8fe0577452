/*
 * Robolectric tests that open the messages, single message, notifications and wallet screens
 * against the signed-in driver's test server. Each test builds an activity and waits until the
 * server has seen the expected request and the view model stops loading. It then checks views,
 * started intents and the server's recorded state. Some tests first change that state, clearing
 * messages or gateways or blanking the token, to reach the empty and refused paths.
 */
package com.belleren.android.driver.ui

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.ui.activity.accountancy.AccountancyActivity
import com.belleren.android.driver.ui.activity.driverMessage.DriverMessageActivity
import com.belleren.android.driver.ui.activity.messages.AllMessagesActivity
import com.belleren.android.driver.ui.activity.showMessage.ShowMessageActivity
import com.google.android.flexbox.FlexboxLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 10: driver messages, one message, notifications and the wallet top-up. */
@RunWith(RobolectricTestRunner::class)
class MessagesWalletJobsTest {
    @get:Rule val s = SignedInDriver()

    private fun messages(): Pair<DriverMessageActivity, RecyclerView> {
        val a = Robolectric.buildActivity(DriverMessageActivity::class.java).setup().get()
        // Both the request reaching the server and loading turning false are awaited, so the
        // adapter is in its final state before the test reads it.
        s.until("messages answered") { s.server.requests("/api/get_driver_Mesg").isNotEmpty() && a.viewModel.getLoading().value == false }
        return a to a.binding.recyclerView
    }

    @Test fun messageRowOpensTheMessage() {
        val (a, list) = messages()
        assertEquals(3, list.adapter!!.itemCount)
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ShowMessageActivity::class.java.name, next.component!!.className)
        assertEquals(a.viewModel.getMessages().value!![0].messageDrivers.id.toString(), next.getStringExtra("id_message"))
    }

    @Test fun refusedMessagesEndTheLoading() {
        // With a blank token the test expects loading to end with no adapter attached.
        AppPrefs.setToken("")
        assertNull(messages().second.adapter)
    }

    @Test fun noMessages() {
        // An empty message list on the server must still give an adapter, with zero rows.
        s.server.state().messages.clear()
        assertEquals(0, messages().second.adapter!!.itemCount)
    }

    @Test fun oneMessageShownAndMarkedRead() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowMessageActivity::class.java).putExtra("id_message", "302")
        val a = Robolectric.buildActivity(ShowMessageActivity::class.java, intent).setup().get()
        val message = s.server.state().messages.first { it.id == 302 }
        s.until("shown") { a.binding.titleText.text.toString() == message.title }
        // Opening the message is expected to set its seen count to 1 on the server.
        assertEquals(1, message.seen)
    }

    @Test fun notificationsListed() {
        val a = Robolectric.buildActivity(AllMessagesActivity::class.java).setup().get()
        val list = s.first<RecyclerView>(a.binding.root)
        s.until("notifications") { list.adapter!!.itemCount == 2 }
    }

    private fun wallet(amount: String? = null) = Robolectric.buildActivity(AccountancyActivity::class.java).setup().get().also { a ->
        s.until("gateways answered") { s.server.requests("/api/transaction/gates").isNotEmpty() && a.viewModel.getLoading().value == false }
        if (amount != null) {
            s.first<EditText>(a.binding.root).setText(amount)
            a.binding.titleText.performClick()
        }
    }

    @Test fun topUpOpensTheBankPage() {
        val a = wallet()
        assertEquals(2, s.first<FlexboxLayout>(a.binding.root).childCount)
        assertEquals("jibit", a.viewModel.selectedGatewaySlug.value)
        // The grouped text 200,000 must arrive at the server as the amount 200000.
        s.first<EditText>(a.binding.root).setText("200,000")
        a.binding.titleText.performClick()
        s.until("bank page") { shadowOf(a).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val page = shadowOf(a).nextStartedActivity.dataString!!
        val payment = s.server.state().payments.single()
        assertEquals(200000L, payment.amount)
        assertEquals(s.server.baseUrl() + "/api/redirect_to_bank?token=${payment.token}&gateway=jibit", page)
    }

    @Test fun rotatedWalletSendsNoSecondPaymentNorOpensTheBankAgain() {
        val controller = Robolectric.buildActivity(AccountancyActivity::class.java).setup()
        val a = controller.get()
        s.until("gateways answered") { a.viewModel.selectedGatewaySlug.value != null }
        s.first<EditText>(a.binding.root).setText("200,000")
        a.binding.titleText.performClick()
        // nextStartedActivity consumes the intent, so the final check sees only activities started
        // after re-creation.
        s.until("bank page") { shadowOf(a).nextStartedActivity?.action == Intent.ACTION_VIEW }
        controller.recreate()
        // Ten idle rounds with short sleeps give any repeated event or request time to run before
        // counting.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(1, s.server.requests("/api/send_to_bank_wallet").size)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test fun emptyAmountIsRefused() {
        val a = wallet("")
        assertEquals(a.getString(R.string.minimumCreditRequired), s.first<EditText>(a.binding.root).error)
        assertTrue(s.server.requests("/api/send_to_bank_wallet").isEmpty())
    }

    @Test fun noGatewayChosenSendsNone() {
        // With no gateways the slug stays null, yet a payment request is still sent without a
        // gateway field and the refusal appears as a toast.
        s.server.state().gateways.clear()
        val a = wallet("200,000")
        assertNull(a.viewModel.selectedGatewaySlug.value)
        s.until("refused") { s.toast() == "Unknown gateway null." }
        assertNull(s.server.requests("/api/send_to_bank_wallet").single().field("gateway"))
    }

    @Test fun failedGatewayListIsReported() {
        // A blank token makes the gateway list fail; the error toast appears and the FlexboxLayout
        // stays empty.
        AppPrefs.setToken("")
        val a = wallet()
        s.until("reported") { s.toast() == "Unauthenticated." }
        assertEquals(0, s.first<FlexboxLayout>(a.binding.root).childCount)
    }
}

/*
 * Robolectric tests of the driver's profile screen, the Sheba-number sheet, the password change
 * and the trip history, each run against the local HTTP server that the SignedInDriver rule starts
 * with user 101 signed in. The private helpers build an activity and drive it to a known point:
 * profile(), sheba(), changePassword() and history(). The tests then act on the views and poll
 * with s.until, which idles the main looper until the server's records, AppPrefs and view-model
 * values show the expected result. Tests of refused input also check the server's request log to
 * show that nothing was sent.
 */
package com.belleren.android.driver.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorNewActivity
import com.belleren.android.driver.ui.activity.history.HistoryActivity
import com.belleren.android.driver.ui.activity.history.HistoryDetailActivity
import com.belleren.android.driver.ui.activity.password.ChangePasswordActivity
import com.belleren.android.driver.ui.activity.profile.ProfileActivity
import com.belleren.android.driver.ui.dialogs.sheba.ShebaDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Issue 9: profile, avatar, Sheba number, change password, history and history detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    /**
     * The rule starts a fresh server and stores a token and ids for user 101 before each test,
     * then stops the server after it.
     */
    @get:Rule val s = SignedInDriver()

    /**
     * Waits until the initial status request has gone out and pushEnabled reads true, so each test
     * starts with the switch on and its own calls don't race the first load.
     */
    private fun profile() = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().also { a ->
        s.until("availability read") { s.server.requests("/api/driver-activity-status").isNotEmpty() && a.viewModel.pushEnabled.value == true }
    }

    @Test fun availabilityOffAfterConfirming() {
        val a = profile()
        a.binding.notificationSwitch.performClick()
        // The switch asks for confirmation first; s.click finds the visible view showing the
        // Confirm text inside the latest dialog and clicks it.
        s.click(ShadowDialog.getLatestDialog().window!!.decorView, a.getString(R.string.Confirm))
        // Both the server's record and the stored preference are polled, because the answer comes
        // back on a background thread.
        s.until("switched off") { s.server.state().user(101).activityStatus == 0 }
        s.until("stored") { !AppPrefs.isServiceDriverSwitch() }
        assertEquals(false, a.viewModel.pushEnabled.value)
    }

    @Test fun avatarPickedAndUploaded() {
        val a = profile()
        // A real 120x120 JPEG at quality 90 in the cache dir, so the Uri handed back as the picked
        // image points at a decodable file.
        val photo = File(a.cacheDir, "me.jpg").apply {
            outputStream().use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        a.binding.avatarView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test expects the dialog's positive button to lead to startActivityForResult, which
        // the shadow records but never runs.
        s.until("gallery") { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult
        // Delivers RESULT_OK with the file's Uri to the activity, as the gallery would after a
        // pick.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        s.until("uploaded") { s.server.state().user(101).avatar != null && a.viewModel.avatarUrl.value!!.startsWith(s.server.baseUrl()) }
        // The avatar URL is the server base, then /storage/app/img/, then the name the server
        // stored for user 101.
        assertTrue(a.viewModel.avatarUrl.value!!.endsWith("/storage/app/img/" + s.server.state().user(101).avatar))
        assertEquals(a.viewModel.avatarUrl.value, AppPrefs.getUserPhotoUrl())
    }

    /**
     * Opens the Sheba sheet from the profile, types into the first EditText under its root and
     * submits. It returns the sheet so callers can read its error.
     */
    private fun sheba(number: String): ShebaDialog {
        val a = profile()
        a.binding.badgeView.performClick()
        s.until("sheet") { a.supportFragmentManager.fragments.any { it is ShebaDialog } }
        return (a.supportFragmentManager.fragments.first { it is ShebaDialog } as ShebaDialog).also {
            s.first<EditText>(it.binding.root).setText(number)
            it.binding.submitButton.performClick()
        }
    }

    @Test fun shebaNumberSaved() {
        // "IR" followed by 24 ones, 26 characters in all.
        val number = "IR" + "1".repeat(24)
        sheba(number)
        s.until("saved") { AppPrefs.getSheba() == number }
        assertEquals(number, s.server.state().user(101).shebaNumber)
    }

    @Test fun emptyShebaNumberIsRefused() {
        val d = sheba("")
        s.until("checked") { d.binding.inputLayout.error != null }
        assertEquals(d.getString(R.string.sheba_invalid_format), d.binding.inputLayout.error)
        // Checks that the empty number is refused on the device, with no request sent.
        assertTrue(s.server.requests("/api/set_sheba_number").isEmpty())
    }

    /**
     * Fills the old, new and confirm fields, then clicks changePasswordHideShowIcon. In these
     * tests that click is what sends the form.
     */
    private fun changePassword(old: String, new: String, confirm: String) =
        Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get().apply {
            binding.changePasswordOldInputEdit.setText(old)
            binding.changePasswordNewPasswordEdit.setText(new)
            binding.changePasswordNewPasswordConfirmEdit.setText(confirm)
            binding.changePasswordHideShowIcon.performClick()
        }

    @Test fun passwordChanged() {
        val a = changePassword("secret1", "newpass1", "newpass1")
        // The activity finishing is the sign of success; the test relies on the server accepting
        // secret1 as user 101's current password.
        s.until("changed") { a.isFinishing }
        assertEquals("newpass1", s.server.state().user(101).password)
    }

    @Test fun passwordMismatchIsShown() {
        val a = changePassword("secret1", "newpass1", "newpass2")
        // The mismatch is reported during the click itself, so no waiting is needed.
        assertEquals(a.getString(R.string.text_password_mismatch_error), a.binding.changePasswordErrorText.text.toString())
        assertTrue(s.server.requests("/api/changepassword").isEmpty())
    }

    private fun history(): Pair<HistoryActivity, RecyclerView> {
        val a = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Waits for both the request and loading turning false, so the list holds the answer
        // before rows are counted.
        s.until("history answered") { s.server.requests("/api/driver_transportation_history").isNotEmpty() && a.viewModel.getLoading().value == false }
        return a to s.first<RecyclerView>(a.binding.root)
    }

    @Test fun historyRowOpensFinalInvoice() {
        val (a, list) = history()
        // The driver id "1" comes from the AppPrefs value the rule stored.
        assertEquals("1", s.server.requests("/api/driver_transportation_history")[0].field("driver_id"))
        assertEquals(2, list.adapter!!.itemCount)
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(FinalFactorNewActivity::class.java.name, next.component!!.className)
        assertEquals(a.viewModel.historyLiveData.value!![0].id, next.getStringExtra("order_id"))
        assertEquals(0, next.getIntExtra("type", -1))
    }

    @Test fun emptyHistory() {
        // With every status-5 order removed the list is expected to be empty, so the history is
        // expected to come only from such orders.
        s.server.state().orders.removeIf { it.status == 5 }
        assertEquals(0, history().second.adapter!!.itemCount)
    }

    @Test fun historyDetailShowsTheNonZeroRows() {
        val json = """{"id":"5006","status":"5","moving_time":"2024-05-01 10:00:00","price":"2500000","moving_workers":"2","packing_workers":"0",
            "origin_walking":"10","dest_walking":"0","origin_floor":"3","dest_floor":"0",
            "heavy_things":[{"name":"Piano","id":1,"price":100,"pivot":{"count":"1"}}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity::class.java).putExtra("data", json)
        val a = Robolectric.buildActivity(HistoryDetailActivity::class.java, intent).setup().get()
        s.until("rows") { a.binding.recyclerView.adapter != null }
        // Four matches the three non-zero counts (moving_workers, origin_walking and origin_floor)
        // plus the one heavy item. The zero fields add no rows.
        assertEquals(4, a.binding.recyclerView.adapter!!.itemCount)
        // The price 2500000 is expected to be shown with commas between thousands.
        assertEquals("2,500,000", a.binding.priceView.text.toString())
    }
}

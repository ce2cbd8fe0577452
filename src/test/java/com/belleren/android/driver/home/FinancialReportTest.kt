/*
 * Robolectric tests for the financial report flow. They load a report page and request credit
 * through FinancialReportViewModel against the server state of HomeTestBase, then check
 * RequestCreditDialog's amount check and what happens to it when the activity is re-created.
 */
package com.belleren.android.driver.home

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.models.MessageStruct
import com.belleren.android.driver.ui.dialogs.RequestCreditDialog
import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportViewModel
import com.belleren.android.driver.util.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinancialReportTest : HomeTestBase() {

    @Test
    fun reportPageLoadsAndACreditRequestIsRegistered() {
        val vm = FinancialReportViewModel()
        var report: FinancialReport? = null
        // observeForever needs no lifecycle owner; the value arrives asynchronously, so the test
        // polls until it is set.
        vm.fetchReport(1).observeForever { report = it }
        waitUntil("the report") { report != null }
        assertEquals(300000L, report!!.credit)
        assertEquals(100000L, report!!.minAmount)
        assertTrue(report!!.data.isNotEmpty())

        var answer: MessageStruct? = null
        // 200000 lies between minAmount 100000 and credit 300000, and must be recorded on the
        // server as a transaction with status 3.
        vm.requestCredit("200000").observeForever { answer = it }
        waitUntil("the checkout answer") { answer != null }
        assertEquals("200", answer!!.status)
        assertTrue(server.state().transactions.any { it.amount == 200000L && it.status == 3 })
    }

    @Test
    fun creditDialogRefusesAnEmptyAmountAndSendsAValidOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var amount: String? = null
        // Arguments are callback, max 50000000 and min 100000, so 200000 passes the range check.
        val dialog = RequestCreditDialog(ResultCallback { amount = it }, 50000000, 100000)
        dialog.show(activity.supportFragmentManager, "")
        waitUntil("the dialog") { dialog.view != null }
        val input = viewsOf<EditText>(dialog.requireView()).single()
        val confirm = viewsOf<Button>(dialog.requireView()).single()

        // The field is still empty, so the empty-amount error is set and the callback is not
        // called.
        confirm.performClick()
        assertEquals("Enter an amount.", input.error?.toString())
        assertNull(amount)

        input.setText("200000")
        confirm.performClick()
        assertEquals("200000", amount)
    }

    @Test
    fun creditDialogShownWhileRotatingClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        RequestCreditDialog(ResultCallback { }, 50000000, 100000).show(controller.get().supportFragmentManager, "credit")
        controller.get().supportFragmentManager.executePendingTransactions()
        // Re-creation restores the dialog without constructor arguments, so its callback is null
        // and onCreate dismisses it, leaving no fragment with the tag.
        controller.recreate()
        val manager = controller.get().supportFragmentManager
        manager.executePendingTransactions()
        assertNull(manager.findFragmentByTag("credit"))
    }
}

/*
 * Drives HomeFragmentViewModel, which starts loading open orders as soon as it is built, against
 * the StubServer's state, which the tests can change. Tests alter that state, by removing orders
 * or setting a driver's activityStatus, before or between loads. They then wait until the
 * endpoint's request count and the loading flag show that an answer has been handled, because an
 * unchanged list looks the same as one not yet loaded. The status switch, push token registration
 * and the price report dialog, which posts to the server on submit, are covered the same way.
 */
package com.belleren.android.driver.home

import androidx.fragment.app.FragmentActivity
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.ui.dialogs.reportProblem.ReportProblemFactorDialog
import com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel
import com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel.TypeFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActiveOrdersTest : HomeTestBase() {

    /**
     * Only ids are compared, in the order the view model exposes them, so the expected lists also
     * pin the order.
     */
    private fun ids(vm: HomeFragmentViewModel) = vm.items.map { it.id }

    @Test
    fun openOrdersLoadAndTodayFilterKeepsTodaysOnly() {
        val vm = HomeFragmentViewModel()
        waitUntil("the open orders") { ids(vm) == listOf("5001", "5002", "5003") }
        vm.setFilter(TypeFilter.TODAY)
        // The filter causes a second request to the endpoint; a count of two plus loading false
        // means that answer has been applied.
        waitUntil("the today filter") { server.requests("/api/v1/all_active_order").size == 2 && vm.getLoading().value == false }
        assertEquals(listOf("5001"), ids(vm))
    }

    @Test
    fun emptyListStaysAListSoTheEmptyHintShows() {
        // Dropping every status 1 order before the view model exists makes its first answer empty.
        server.state().orders.removeIf { it.status == 1 }
        val vm = HomeFragmentViewModel()
        waitUntil("the empty answer") { server.requests("/api/v1/all_active_order").isNotEmpty() && vm.getLoading().value == false }
        // filteredItems holds a pair; its first part must be an empty list rather than null, so
        // the empty hint can show.
        assertEquals(emptyList<Any>(), vm.filteredItems.value!!.first)
    }

    @Test
    fun answer407KeepsThePreviousList() {
        val vm = HomeFragmentViewModel()
        waitUntil("the orders") { vm.items.isNotEmpty() }
        val shown = vm.items.toList()
        // With activityStatus 0 the server answers with status "407", as the next assertion
        // confirms from the recorded response.
        server.state().driver(1).activityStatus = 0
        vm.loadItems()
        waitUntil("the 407 answer") { server.requests("/api/v1/all_active_order").size == 2 && vm.getLoading().value == false }
        assertTrue(server.requests("/api/v1/all_active_order").last().response.contains("\"407\""))
        // Equality with the copy taken before the reload shows the 407 answer left the shown
        // orders untouched.
        assertEquals(shown, vm.items)
    }

    @Test
    fun switchedOffShowsNothingUntilConfirmedOnline() {
        // The switch is turned off before construction so that the initial load already runs with
        // it off.
        AppPrefs.setServiceDriverSwitch(false)
        val vm = HomeFragmentViewModel()
        waitUntil("the ignored answer") { server.requests("/api/v1/all_active_order").isNotEmpty() && vm.getLoading().value == false }
        assertTrue(vm.items.isEmpty())
        assertFalse(vm.isServiceDriverSwitchOn)

        // The dialog's confirm sends status "1"; the server's answer turns the switch back on.
        server.state().driver(1).activityStatus = 0
        vm.updateStatus("1")
        // statusChanged turns true once the status answer is handled; only then are the server
        // state and switch compared.
        waitUntil("the status answer") { vm.statusChanged.value == true }
        assertEquals(1, server.state().driver(1).activityStatus)
        assertTrue(vm.isServiceDriverSwitchOn)
    }

    @Test
    fun pushTokenIsRegistered() {
        val vm = HomeFragmentViewModel()
        vm.sendFirebaseToken("token-1", "device-1")
        waitUntil("set_reg_id") { server.state().driver(1).registrationId == "token-1" }
        assertEquals("device-1", server.state().driver(1).deviceId)
    }

    @Test
    fun priceReportDialogSendsASuggestionWithoutGroupingCommas() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ReportProblemFactorDialog(activity, "5001", true)
        dialog.showFromBaseContext()
        waitUntil("the dialog") { dialog.view != null }
        // The amount is typed without separators, and the stored value must equal it exactly, so
        // no grouping commas may be added when it is sent.
        dialog.binding.firstInput.setText("1250000")
        dialog.binding.secondInput.setText("Two heavy boxes")
        dialog.binding.submitButton.performClick()
        // The dialog counts as done only when a report exists and it is no longer added, meaning
        // it closed itself after sending.
        waitUntil("the suggestion") { server.state().reports.isNotEmpty() && !dialog.isAdded }
        val report = server.state().reports.single()
        assertEquals(listOf("price_suggestion", "5001", "1250000", "Two heavy boxes"), listOf(report.kind, report.orderId, report.value, report.text))
    }
}

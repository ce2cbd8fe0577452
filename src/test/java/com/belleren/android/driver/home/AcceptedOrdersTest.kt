/*
 * Checks AcceptOrderFragmentViewModel against the server that HomeTestBase starts. fetchOrders
 * fills ordersLiveData and positionLiveData asynchronously, so each test polls with waitUntil
 * before it asserts. The first test runs as the default signed-in driver and also reads the local
 * order table to see that a fetched order was stored. The second signs in as another user first,
 * which has to happen before the view model is built and fetches.
 */
package com.belleren.android.driver.home

import com.belleren.android.driver.App
import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptedOrdersTest : HomeTestBase() {

    @Test
    fun acceptedOrdersAreListedAndStored() {
        val vm = AcceptOrderFragmentViewModel(app)
        vm.fetchOrders()
        // Both values are awaited because the position may be set after the list; -1 is the
        // no-banner value.
        waitUntil("the accepted orders") { vm.ordersLiveData.value!!.size == 2 && vm.positionLiveData.value != -1 }
        // Sorted by time: 5005 (status 4, under way) comes first, so the banner points at it.
        assertEquals(listOf("5005", "5004"), vm.ordersLiveData.value!!.map { it.id })
        assertEquals(0, vm.positionLiveData.value)
        val stored = App.singleton.db.getOrderDao().findByOrderId("5004")
        assertNotNull(stored)
        // The stored row keeps the order's reciver_name as its title, so the second listed order
        // (5004) must match the row found by that id.
        assertEquals(vm.ordersLiveData.value!![1].reciver_name, stored!!.title)
    }

    @Test
    fun noAcceptedOrdersGivesAnEmptyListAndNoBanner() {
        signIn(102, "2")
        val vm = AcceptOrderFragmentViewModel(app)
        vm.fetchOrders()
        // With no orders there is no size change to wait for, so the wait is on the recorded
        // request plus loading turning false.
        waitUntil("the empty answer") { server.requests("/api/all_my_orders").isNotEmpty() && vm.getLoading().value == false }
        assertEquals(0, vm.ordersLiveData.value!!.size)
        assertEquals(-1, vm.positionLiveData.value)
    }
}

package com.belleren.android.driver.home

import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyActivitiesTest : HomeTestBase() {

    @Test
    fun weeklyActivityFillsTheDayListsRateAndSpecialTarget() {
        val vm = MyActivitiesFragmentViewModel()
        vm.specialLiveData.observeForever { }
        waitUntil("the activity report") { vm.specialLiveData.value != null }
        // Driver 1 has two accepted orders today (5004, 5005) and none on the next two days.
        assertEquals(setOf(5004, 5005), vm.todayOrders.map { it.id }.toSet())
        assertTrue(vm.tomorrowOrders.isEmpty() && vm.dayAfterTomorrowOrders.isEmpty())
        assertEquals(5, vm.specialLiveData.value!!.totalCountSpecial)
        assertTrue(server.requests("/api/my-activity").isNotEmpty())
    }
}

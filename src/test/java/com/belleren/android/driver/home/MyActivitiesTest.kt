/*
 * Loads the weekly activity report through MyActivitiesFragmentViewModel, waits until
 * specialLiveData carries the special target, then checks the day lists and the target count. It
 * then binds order 5004 from today's list into a ChildMyActivityAdapter row and reads the subtitle
 * that the row's data binding produces.
 */
package com.belleren.android.driver.home

import android.widget.FrameLayout
import com.belleren.android.driver.ui.adapter.ChildMyActivityAdapter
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
        // An empty forever-observer keeps specialLiveData active while the test waits for its
        // value.
        vm.specialLiveData.observeForever { }
        waitUntil("the activity report") { vm.specialLiveData.value != null }
        // Driver 1 has two accepted orders today (5004, 5005) and none on the next two days.
        assertEquals(setOf(5004, 5005), vm.todayOrders.map { it.id }.toSet())
        assertTrue(vm.tomorrowOrders.isEmpty() && vm.dayAfterTomorrowOrders.isEmpty())
        assertEquals(5, vm.specialLiveData.value!!.totalCountSpecial)
        assertTrue(server.requests("/api/my-activity").isNotEmpty())
        // A day row names the order's two addresses by their short forms.
        val adapter = ChildMyActivityAdapter(vm.todayOrders.toMutableList(), app)
        // A bare FrameLayout serves as the parent for inflating the row, with view type 0.
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, vm.todayOrders.indexOfFirst { it.id == 5004 })
        // executePendingBindings applies the data binding now instead of on the next frame, so the
        // text can be read at once.
        row.binding.executePendingBindings()
        // The subtitle is the two short address forms joined by " - ".
        assertEquals("نارمک - سعادت آباد", row.binding.subtitleText.text.toString())
    }
}

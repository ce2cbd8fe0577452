/*
 * Starts HomeActivity through Robolectric and walks its screen: the pager's four pages and start
 * page, the unread badge in the toolbar, the status request and the scheduled location work. It
 * then taps an order row, a bottom tab and two toolbar icons. Each started screen is read with
 * nextStartedActivity, which takes intents from the shadow's queue in start order, so the taps and
 * reads have to alternate as written. The order list is reached through the HomeFragment found
 * among the activity's fragments once its adapter reports three rows.
 */
package com.belleren.android.driver.home

import android.view.View
import androidx.work.WorkManager
import com.belleren.android.driver.ui.activity.driverMessage.DriverMessageActivity
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.invoice.InvoiceActivity
import com.belleren.android.driver.ui.activity.profile.ProfileActivity
import com.belleren.android.driver.ui.adapter.HomePagerAdapter
import com.belleren.android.driver.ui.adapter.OrderAdapter
import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragment
import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportFragment
import com.belleren.android.driver.ui.fragment.home.HomeFragment
import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : HomeTestBase() {

    @Test
    fun homeShowsFourPagesBadgeOrdersAndSchedulesTracking() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val b = activity.binding
        val pager = b.viewPager
        val adapter = pager.adapter as HomePagerAdapter
        assertEquals(
            listOf(MyActivitiesFragment::class.java, FinancialReportFragment::class.java, AcceptOrderFragment::class.java, HomeFragment::class.java),
            (0 until adapter.count).map { adapter.getItem(it).javaClass })
        // The last adapter page, index 3 (HomeFragment), is the one shown at start.
        assertEquals(3, pager.currentItem)

        // Two of driver 1's three messages are unseen; the status is read from the server.
        waitUntil("the unread badge") { b.toolbar.subtitleText.text.toString() == "2" }
        assertEquals(View.VISIBLE, b.toolbar.contentLayout.visibility)
        assertTrue(server.requests("/api/driver-activity-status").isNotEmpty())
        // Exactly one entry under the unique work name ".myloc" shows tracking was scheduled once;
        // HomeTestBase installs a fresh WorkManager for each test, so earlier tests add nothing.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork(".myloc").get().size)

        // The start page lists the three open orders; a tap opens its invoice in accept mode.
        val orders = (activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.recyclerView
        waitUntil("the open orders") { orders.adapter?.itemCount == 3 }
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this; 1000 by 3000 pixels
        // leaves room for all three rows.
        orders.measure(0, 0); orders.layout(0, 0, 1000, 3000)
        (orders.findViewHolderForAdapterPosition(0) as OrderAdapter.OrderViewHolder).binding.detailsLayout.performClick()
        val invoice = shadowOf(activity).nextStartedActivity
        assertEquals(InvoiceActivity::class.java.name, invoice.component!!.className)
        // A default of -1 tells a missing extra apart from the accept mode value 0.
        assertEquals(0, invoice.getIntExtra("mode_page", -1))
        // Any of the three ids is accepted, since the row order is not pinned here.
        assertTrue(invoice.getStringExtra("order_id") in listOf("5001", "5002", "5003"))

        // The fourth tab is page 0 with its selected icon; the toolbar opens profile and messages.
        b.bottomNav.fourthTab.performClick()
        assertEquals(0, pager.currentItem)
        // createdFromResId tells which drawable resource the tab icon was last set from.
        assertEquals(0x7f0700ed, shadowOf(b.bottomNav.fourthIcon.drawable).createdFromResId)
        assertEquals(activity.getString(0x7f120196), b.toolbar.titleText.text.toString())
        b.toolbar.endIcon.performClick()
        // The invoice intent was already taken from the queue, so this read gets the intent
        // started by the end icon.
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.toolbar.centerIcon.performClick()
        assertEquals(DriverMessageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

package com.belleren.android.driver.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragment
import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportFragment
import com.belleren.android.driver.ui.fragment.home.HomeFragment
import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragment

/**
 * The four pages of HomeActivity, in the order of its bottom navigation: 0 my activities,
 * 1 financial report, 2 accepted orders, 3 active orders (the start page). The pages rely on
 * setUserVisibleHint, which this adapter's behaviour keeps calling.
 */
@Suppress("DEPRECATION")
class HomePagerAdapter(activity: FragmentActivity) : FragmentPagerAdapter(activity.supportFragmentManager) {

    /**
     * Must equal the number of pages getItem builds and the tabs of the bottom navigation.
     */
    override fun getCount(): Int = 4

    /**
     * Any position other than 0 to 2, not only 3, gives the start page. Each call builds a new
     * fragment, and FragmentPagerAdapter calls this only when no fragment for that position is
     * attached yet.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MyActivitiesFragment()
        1 -> FinancialReportFragment()
        2 -> AcceptOrderFragment()
        else -> HomeFragment()
    }
}

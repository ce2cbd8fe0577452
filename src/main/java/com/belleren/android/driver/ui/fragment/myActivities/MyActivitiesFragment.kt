/*
 * Shows the driver's activity screen: a horizontal rating strip, a list of orders for today,
 * tomorrow and the day after, a step progress for special orders, and a bar chart. LiveData from
 * the view model drive the strip, the progress and the list refresh. The chart is filled once in
 * onViewCreated with fixed values and labels, and touch is turned off on it.
 */
package com.belleren.android.driver.ui.fragment.myActivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentMyActivitysBinding
import com.belleren.android.driver.models.Activity
import com.belleren.android.driver.ui.adapter.OrderWeekActivityAdapter
import com.belleren.android.driver.ui.adapter.RateEmojiAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyActivitiesFragment :
    MyActivitiesFragmentBase<FragmentMyActivitysBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentMyActivitysBinding =
        FragmentMyActivitysBinding::inflate

    private val viewModel: MyActivitiesFragmentViewModel by viewModels()

    private fun setRateAdapter(count: Int) {
        binding.recyclerHistory.adapter = RateEmojiAdapter(count)
    }

    /**
     * Lazy, so the adapter is built on first use. It holds the view model's three order
     * collections directly and is redrawn through notifyDataSetChanged in onViewSpecialChanged.
     */
    private val orderWeekActivityAdapter by lazy {
        OrderWeekActivityAdapter(
            viewModel.todayOrders,
            viewModel.tomorrowOrders,
            viewModel.dayAfterTomorrowOrders
        )
    }

    private fun onViewSpecialChanged(dto: Activity.DataDTO.SpecialDTO?) {
        if(dto != null)
            // Sets one marker per special order. For example, a total of 3 gives markers 1, 2, 3,
            // and a total of 0 gives none.
            binding.stepProgress.setMarkers((1..dto.totalCountSpecial.toInt()).toList())
        // The list is refreshed even when dto is null.
        orderWeekActivityAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.recyclerHistory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerActive.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerActive.adapter = orderWeekActivityAdapter

        viewModel.specialLiveData.observe(viewLifecycleOwner, ::onViewSpecialChanged)

        viewModel.dataLiveData.observe(viewLifecycleOwner) {
            // The rate goes through Float and is truncated, so 4.7 shows 4 emojis. A missing rate
            // or missing data shows 5.
            setRateAdapter(it?.rate?.toFloat()?.toInt() ?: 5)
        }

        // These are fixed bar heights at x positions 0, 1 and 2, which xValues below labels as
        // week, month and year.
        val yVals1 = listOf(
            BarEntry(0f, 11000f),
            BarEntry(1f, 130000f),
            BarEntry(2f, 1000000f),
        )

        val set1 = BarDataSet(yVals1, getString(R.string.status_info))
        set1.setDrawValues(false)

        // chart
        val chart = binding.chart
        chart.axisRight.setDrawGridLines(false)
        chart.axisLeft.setDrawGridLines(false)

        chart.xAxis.setDrawGridLines(false)

        val data = BarData(set1)

        chart.data = data

        chart.invalidate()

        chart.axisRight.isEnabled = false

        chart.setTouchEnabled(false)

        val xValues = listOf<String>(
            getString(R.string.this_week),
            getString(R.string.this_month),
            getString(R.string.this_year)
        )

        // Maps x index 0, 1 and 2 to the this_week, this_month and this_year labels.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.description.isEnabled = false
    }
}

/*
 * Turns one history entry, passed as JSON in an intent, into label/value rows for display.
 * loadHistory parses the JSON with the app's Gson and posts the result to historyLiveData. An
 * observer registered in init through observeUntilCleared rebuilds the rows each time a history is
 * posted and publishes them on detailFactorsLiveData.
 */
package com.belleren.android.driver.ui.activity.history

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.App
import com.belleren.android.driver.R
import com.belleren.android.driver.models.StructDetailFactor
import com.belleren.android.driver.models.StructHistory
import com.belleren.android.driver.ui.BaseAndroidViewModel
import com.belleren.android.driver.setValueOnAnyThread

class HistoryDetailActivityViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    val historyLiveData = MutableLiveData<StructHistory>()
    val detailFactorsLiveData = MutableLiveData<List<StructDetailFactor>>()

    init {
        observeUntilCleared(historyLiveData) { buildFactors(it) }
    }

    /**
     * Rows are built in a fixed order: six base fields (moving workers, packing worker, the two
     * walking distances, from and to floor), then one row per expensive tool using its name and
     * count.
     */
    private fun buildFactors(history: StructHistory) {
        val allFactors = mutableListOf<StructDetailFactor>()
        with(history) {
            allFactors.add(StructDetailFactor(getString(R.string.moving_worker), movingWorkers))
            allFactors.add(StructDetailFactor(getString(R.string.packing_worker), packingWorker))
            allFactors.add(StructDetailFactor(getString(R.string.origin_walking_distance), originWalking))
            allFactors.add(StructDetailFactor(getString(R.string.destination_walking_distance), destWalking))
            allFactors.add(StructDetailFactor(getString(R.string.from_floor), originFloor))
            allFactors.add(StructDetailFactor(getString(R.string.to_floor), destFloor))

            // special tools
            val specialTools = expensiveTools.map { StructDetailFactor(it.name, it.count) }
            allFactors.addAll(specialTools)
        }

        // Rows whose value equals exactly "0" are removed. For example, packingWorker "0" drops
        // that row, but a value "00" stays.
        allFactors.removeAll { it.value == "0" }

        // toList publishes a separate read-only copy rather than the mutable builder list.
        detailFactorsLiveData.setValueOnAnyThread(allFactors.toList())
    }

    fun loadHistory(intent: Intent) {
        // The "data" extra is expected to hold a StructHistory serialized as JSON.
        val json = intent.getStringExtra("data")
        val history = App.getInstance().getGson().fromJson(json, StructHistory::class.java)
        historyLiveData.setValueOnAnyThread(history)
    }
}

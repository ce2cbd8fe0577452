/*
 * Holds the worker list and the current selection for the worker list screen. Workers come from
 * the driver repository into one mutable list that workersLive wraps, so a reload mutates it in
 * place and re-notifies observers. Selection is stored in shared preferences as dot-separated ids
 * plus a separate counter that the add and remove methods keep in step.
 */
package com.belleren.android.driver.ui.fragment.worker

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.StructDriverWorker
import com.belleren.android.driver.notifyCurrentValue
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel

class WorkerListViewModel : BaseViewModel() {

    private val workers = mutableListOf<StructDriverWorker>()

    val workersLive = MutableLiveData(workers)
    /**
     * Read from preferences on every access, not cached.
     */
    val workerCount get() = sharedPrefs.getWorkerCounter()
    /**
     * Split on a literal dot, so ids must not contain dots; the result is re-read from preferences
     * on every access.
     */
    val selectedIds get() = sharedPrefs.getWorkers().split(Regex("\\.")).toTypedArray()

    val deleteError = MutableLiveData<String?>()
    val loadError = MutableLiveData<String?>()

    private fun loadWorkers() {
        showLoading()
        addDisposable(
            driverRepository.getDriverWorkers(
                object : ApiCallback<List<StructDriverWorker>>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        loadError.setValueOnAnyThread(e.message)
                    }

                    override fun onSuccess(response: List<StructDriverWorker>) {
                        hideLoading()
                        // Cleared and refilled rather than replaced, because the fragment and
                        // adapter hold this same list instance.
                        workers.clear()
                        workers.addAll(response)
                        workersLive.notifyCurrentValue()
                    }
                }
            )
        )
    }

    /**
     * Updates the workers list
     */
    fun refresh() = loadWorkers()
    fun removeWorkerSelection(id: String) {
        sharedPrefs.removeWorker(id)
        // The counter moves by exactly one per call, whether or not the id was in the stored list.
        sharedPrefs.setWorkerCounter(sharedPrefs.getWorkerCounter() - 1)
    }

    fun addWorkerSelection(id: String) {
        sharedPrefs.addWorker(id)
        sharedPrefs.setWorkerCounter(sharedPrefs.getWorkerCounter() + 1)
    }

    fun deleteWorker(worker: StructDriverWorker) {
        addDisposable(
            driverRepository.removeDriverWorker(
                worker.id,
                object : ApiCallback<Void?>() {
                    override fun onSuccess(response: Void?) {
                        // Only a selected worker also lowers the counter; otherwise the id is just
                        // removed from the stored list. Either way the list is then reloaded.
                        if (worker.id in selectedIds) removeWorkerSelection(worker.id)
                        else sharedPrefs.removeWorker(worker.id)
                        refresh()
                    }

                    override fun onError(e: Throwable) {
                        deleteError.setValueOnAnyThread(e.message)
                    }
                })
        )
    }

    /**
     * Runs once per view model instance, so each new screen starts with no stored selection and a
     * counter of 0 before the first load.
     */
    init {
        // clear selected workers for new work
        sharedPrefs.clearWorkers()
        sharedPrefs.setWorkerCounter(0)

        // first initialization
        refresh()
    }
}

package com.belleren.android.driver.ui.fragment.worker

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.StructDriverWorker
import com.belleren.android.driver.notifyLiveData
import com.belleren.android.driver.postValueSafe
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel

class WorkerListViewModel : BaseViewModel() {

    private val workers = mutableListOf<StructDriverWorker>()

    /**
     * Holds the same list instance that loadWorkers refills, so observers see changes through
     * notifyLiveData rather than a new value.
     */
    val workersLive = MutableLiveData(workers)
    /**
     * The count is stored separately from the selected ids and is changed only by the add and
     * remove calls here and by init.
     */
    val workerCount get() = prefs.workerCounter
    val selectedIds get() = prefs.workers.split("\\.").toTypedArray()

    val deleteError = MutableLiveData<String>()
    val loadError = MutableLiveData<String>()

    private fun loadWorkers() {
        showLoading()
        addDisposable(
            repository.getDriverWorkers(
                object : ApiCallback<List<StructDriverWorker>> {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        loadError.postValueSafe(e.message)
                    }

                    override fun onSuccess(response: List<StructDriverWorker>) {
                        hideLoading()
                        // The list is cleared and refilled in place so the adapter's reference to
                        // it stays current.
                        workers.clear()
                        workers.addAll(response)
                        workersLive.notifyLiveData()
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
        prefs.removeWorker(id)
        // Each add or remove changes the counter by exactly one, whatever the stored ids hold.
        prefs.workerCounter -= 1
    }

    fun addWorkerSelection(id: String) {
        prefs.addWorker(id)
        prefs.workerCounter += 1
    }

    fun deleteWorker(worker: StructDriverWorker) {
        addDisposable(
            repository.removeDriverWorker(
                worker.id,
                object : ApiCallback<Void?> {
                    override fun onSuccess(response: Void?) {
                        // On success the id is also dropped from the stored selection before the
                        // list reloads.
                        prefs.removeWorker(worker.id)
                        refresh()
                    }

                    override fun onError(e: Throwable) {
                        deleteError.postValueSafe(e.message)
                    }
                })
        )
    }

    /**
     * Each new view model starts with no stored selection and a count of 0, then loads the list.
     */
    init {
        // clear selected workers for new work
        prefs.clearWorkers()
        prefs.workerCounter = 0

        // first initialization
        refresh()
    }
}

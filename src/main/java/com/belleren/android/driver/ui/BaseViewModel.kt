/*
 * Base view model that exposes a loading flag as read-only LiveData and hands subclasses the
 * AppPrefs and DriverRepository objects. It also ties forever-observers, Rx disposables and
 * closeables to its own lifetime. Each registration goes through ViewModel.addCloseable, so
 * clearing the model removes the observers, disposes the subscriptions and closes the resources.
 * Subclasses need no lists of their own for this.
 */
package com.belleren.android.driver.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.repository.network.DriverRepository
import com.belleren.android.driver.setValueOnAnyThread
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {
    protected val sharedPrefs: AppPrefs by lazy { AppPrefs }

    protected val driverRepository = DriverRepository
    /**
     * Starts false. showLoading and hideLoading set it, and getLoading hands it out typed as
     * LiveData so callers cannot write to it.
     */
    private val loading = MutableLiveData(false)

    /**
     * Adds a closeable that passes this same observer to liveData.removeObserver when the ViewModel is cleared.
     */
    fun <T> observeUntilCleared(liveData: LiveData<T>, observer: Observer<T>) {
        // observeForever has no lifecycle owner, so only the closeable below detaches the
        // observer. Without it, the LiveData would keep the observer, and whatever that observer
        // holds, past clearing.
        liveData.observeForever(observer)
        addCloseable { removeObserverSafely(liveData, observer) }
    }

    fun disposeOnCleared(disposable: Disposable) {
        // Disposing when the model is cleared stops the subscription from delivering into a
        // cleared model.
        addCloseable { disposeSubscription(disposable) }
    }

    fun getLoading(): LiveData<Boolean> = loading

    /** Closes what a DriverRepository call returns when the ViewModel is cleared. */
    fun addDisposable(closeable: AutoCloseable) = addCloseable { closeable.close() }

    private companion object {
        private fun <T> removeObserverSafely(liveData: LiveData<T>, observer: Observer<T>) {
            liveData.removeObserver(observer)
        }

        private fun disposeSubscription(disposable: Disposable) {
            disposable.dispose()
        }
    }

    // Delivers only the first value, then removes the observer again.
    @Suppress("UNUSED")
    fun <T> LiveData<T>.observeOnce(owner: BaseViewModel, observer: Observer<T>) {
        owner.observeUntilCleared(this, object : Observer<T> {
            override fun onChanged(value: T) {
                // Removing before delivery means a value set from inside the callback does not
                // reach it again. The later removal by the closeable then has no effect.
                this@observeOnce.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    fun showLoading() {
        loading.setValueOnAnyThread(true)
    }

    fun hideLoading() {
        loading.setValueOnAnyThread(false)
    }
}

/*
 * Base view model that gives subclasses shared access to the application, preferences, repository
 * and a loading flag. Observers and disposables are tied to the view model's lifetime through
 * addCloseable, so they are released when the view model is cleared.
 */
package com.belleren.android.driver.ui

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.repository.network.DriverRepository
import com.belleren.android.driver.setValueOnAnyThread
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A base view model class that other view model classes in the app inherit from.
 */

@HiltViewModel
open class BaseAndroidViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    private val application: Application = app
    /**
     * Starts as false. It is exposed read-only through getLoading and changed only by showLoading
     * and hideLoading.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val sharedPrefs: AppPrefs by lazy { AppPrefs }
    private val networkClient: DriverRepository = DriverRepository

    /**
     * The wrapper removes itself after the first value and then forwards that value. The closeable
     * registered by observeUntilCleared still covers the case where no value ever arrives.
     */
    fun <T> LiveData<T>.observeOnce(owner: BaseAndroidViewModel, observer: Observer<T>) {
        owner.observeUntilCleared(this, object : Observer<T> {
            override fun onChanged(value: T) {
                this@observeOnce.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    fun <T> observeUntilCleared(liveData: LiveData<T>, observer: Observer<T>) {
        // observeForever has no lifecycle owner, so without the closeable below the observer would
        // outlive the view model.
        liveData.observeForever(observer)
        addCloseable {
            liveData.removeObserver(observer)
        }
    }

    /**
     * The disposable is disposed when the view model is cleared, not earlier.
     */
    fun addDisposable(disposable: Disposable) = addCloseable { disposable.dispose() }

    /** Closes what a DriverRepository call returns when the ViewModel is cleared. */
    fun addDisposable(closeable: AutoCloseable) = addCloseable { closeable.close() }

    fun showLoading() = loading.setValueOnAnyThread(true)

    fun hideLoading() = loading.setValueOnAnyThread(false)

    protected fun getNetworkClient(): DriverRepository {
        return networkClient
    }

    protected fun getApp(): Application {
        return application
    }

    fun getString(@StringRes resId: Int): String {
        return application.getString(resId)
    }

    /**
     * The arguments fill the resource's format placeholders in order.
     */
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: String): String {
        return application.getString(resId, *formatArgs)

    }

    protected fun getPrefs(): AppPrefs {
        return sharedPrefs
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

}

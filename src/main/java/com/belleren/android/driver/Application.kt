/*
 * Runs once at process start, after Hilt's own setup: it fills App.singleton from a Hilt entry
 * point, starts Firebase and installs a global RxJava error handler, so code reading App.singleton
 * needs this to have run first.
 */
package com.belleren.android.driver

import com.google.firebase.FirebaseApp
import com.belleren.android.driver.di.SingletonHolderEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

@HiltAndroidApp
class Application : HiltBaseApplication() {
  override fun onCreate() {
    super.onCreate()

    App.singleton =
        EntryPointAccessors.fromApplication(applicationContext, SingletonHolderEntryPoint::class.java)
            .getSingletonHolder()

    // Initialize Firebase
    FirebaseApp.initializeApp(this)

    // Logs undeliverable and "Callable returned null" RxJava errors, rethrows all others
    RxJavaPlugins.setErrorHandler { throwable ->
      when {
        throwable is UndeliverableException -> Timber.d("RxJavaErrorHandler", "Undeliverable exception received", throwable)

        // The match ignores case, and a throwable with a null message falls through to the rethrow
        // branch.
        throwable.message
            ?.contains("Callable returned null", true) == true -> Timber.d("RxJavaErrorHandler", "Callable returned null", throwable)

        else -> throw throwable
      }
    }
  }
}

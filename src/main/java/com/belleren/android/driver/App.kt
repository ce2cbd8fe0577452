package com.belleren.android.driver

import com.belleren.android.driver.di.SingletonHolder
import com.belleren.android.driver.repository.AppPrefs

object App {
  /**
   * Assigned in Application.onCreate; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var singleton: SingletonHolder

  // App.getInstance() / App.instance and their members stand for the singleton holder and AppPrefs.
  @JvmStatic fun getInstance() = this
  // Its getter would clash on the JVM with getInstance(), so it goes by another JVM name.
  @get:JvmName("instanceValue") val instance get() = this
  fun getContext() = singleton.context
  fun getGson() = singleton.gson
  fun getDataBase() = singleton.db
  fun isNetworkAvailable() = singleton.isConnected()
  val userName get() = AppPrefs.getUserName()
}

package com.belleren.android.driver

import com.belleren.android.driver.di.SingletonHolder

object App {
  /**
   * Assigned in Application.onCreate; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var singleton: SingletonHolder
}

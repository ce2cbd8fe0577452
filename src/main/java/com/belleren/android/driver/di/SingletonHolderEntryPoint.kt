/*
 * Hilt entry point that lets code outside constructor injection get a SingletonHolder. The holder
 * is unscoped, so each call may build a new one.
 */
package com.belleren.android.driver.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface SingletonHolderEntryPoint {
    fun getSingletonHolder(): SingletonHolder
}

package com.belleren.android.driver.di.utils

import dagger.MapKey

/**
 * To provide Key information for ViewModel module
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey()

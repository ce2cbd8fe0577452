package com.belleren.android.driver.util

/** Marks a class meant to be used only from its own package. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class PackagePrivate

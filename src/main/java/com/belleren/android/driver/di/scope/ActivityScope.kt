/*
 * Declares a javax.inject scope annotation, retained at runtime, for scoping injected bindings.
 */
package com.belleren.android.driver.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

/*
 * Marker annotation that is retained only in source and discarded when compiled.
 */
package com.nortetec.geolocator.geofencer

@Retention(AnnotationRetention.SOURCE)
annotation class TransitionType

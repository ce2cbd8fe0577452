/*
 * Holds an ordered list of map coordinates as one value.
 */
package com.belleren.android.driver.models

import org.neshan.common.model.LatLng

class LocationTracker(val list: List<LatLng>)

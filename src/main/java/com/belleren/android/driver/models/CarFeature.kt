/*
 * Models a car feature as an id-name-status record, active by default.
 */
package com.belleren.android.driver.models

class CarFeature(id: Int, name: String, status: Boolean = true) : IdName(id, name, status)

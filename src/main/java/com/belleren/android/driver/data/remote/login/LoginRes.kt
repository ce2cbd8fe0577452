/*
 * Login reply: status string, message and the list of driver records.
 */
package com.belleren.android.driver.data.remote.login

data class LoginRes(
    val status : String,
    val message : String,
    val driver_id : ArrayList<DriverUser>
)

/*
 * Holds the username and password sent as the login request body.
 */
package com.belleren.android.driver.data.remote.login

data class Login(
    val username : String,
    val password : String
)

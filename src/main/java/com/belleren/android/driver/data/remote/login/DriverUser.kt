/*
 * Driver profile fields with identifiers and an auth token.
 */
package com.belleren.android.driver.data.remote.login

data class DriverUser(
  val name: String,
  val family: String,
  val email: String,
  val image: String,
  val id: Long,
  val user_id: Long,
  val token: String
)

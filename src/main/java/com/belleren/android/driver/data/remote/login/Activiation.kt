/*
 * Fields returned inside NResponse after the activation code is sent via registerCode.
 */
package com.belleren.android.driver.data.remote.login

data class Activiation(
  val user_id: Long,
  val is_first: Long,
  val name: String,
  val family: String,
  val moneyBag: String,
  val haveTravel: Long,
  val order_id: Long,
  val token: String
)

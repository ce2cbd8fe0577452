/*
 * Stages of the login flow: phone entry, then OTP, then finished as inactive, active or rejected.
 */
package com.belleren.android.driver.enums

enum class LoginState {
    PHONE, OTP, DONE_INACTIVE, DONE_ACTIVE, DONE_REJECT
}

/*
 * Builds the bank redirect URL for a payment token through Hosts.map, and a tracking tag string
 * for an order id.
 */
package com.belleren.android.driver.repository

import com.belleren.android.driver.repository.network.Hosts
import kotlin.jvm.JvmStatic

internal object PaymentUrls {

    /**
     * The gateway query parameter is added only when gateway is non-null: token "abc" with "sep"
     * ends in "?token=abc&gateway=sep", and with null it ends in "?token=abc".
     */
    fun redirectUrl(payToken: String, gateway: String?) =
        Hosts.map("https://app.freight-service.example/api/redirect_to_bank?token=$payToken${gateway?.let { "&gateway=$it" }.orEmpty()}")

    @JvmStatic fun trackingTag(id: String) = "private-order-tracker.$id"

}

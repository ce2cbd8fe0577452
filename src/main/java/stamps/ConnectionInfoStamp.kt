/*
 * Describes the current network connection for a stamp, starting with the connection type and
 * adding fields that depend on which NetworkType subtype the network helper reports.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.stamps.device.BaseStamp
import ir.dorravo.utils.NetworkType
import sdk.AppInfo

internal object ConnectionInfoStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.CONNECTION_INFO_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent

        val networkInfoHelper = metrix.networkInfoHelper().get()
        val networkType = networkInfoHelper.getNetworkType()
        val attributes = mutableMapOf<String, Any?>(
                "connectionType" to networkType.connectionType
        )
        // A network type that matches neither branch leaves the map holding only connectionType.
        when (networkType) {
            is NetworkType.Wifi -> {
                // A Wi-Fi connection adds only the router BSSID.
                attributes.put("wifiRouterBSSId", networkType.bssid)
            }
            is NetworkType.Cellular -> {
                attributes.put("networkType", networkType.networkType)
                // dataAvailability is set to true for every cellular network, without checking
                // whether data actually flows.
                attributes.put("dataAvailability", true)
                attributes.put("networkGeneration", networkType.networkGeneration)
                attributes.put("mnc", networkType.mnc)
                attributes.put("mcc", networkType.mcc)
                attributes.put("gsmCid", networkType.gsmCid)
                attributes.put("gsmLac", networkType.gsmLac)

            }
        }
        return attributes
    }
}

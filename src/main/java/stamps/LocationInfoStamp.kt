/*
 * Reports the location helper's current location for a stamp as latitude, longitude and an address
 * map.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.stamps.device.BaseStamp
import sdk.AppInfo

internal object LocationInfoStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.LOCATION_INFO_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val locationHelper = metrix.locationHelper().get()
        val currentLocation = locationHelper.currentLocation()
        // When currentLocation returns null, all three keys are still written with null values, so
        // the stamp keeps the same shape.
        return mapOf(
                "lat" to currentLocation?.lat,
                "lon" to currentLocation?.lon,
                "address" to currentLocation?.address?.toMap()
        )
    }
}

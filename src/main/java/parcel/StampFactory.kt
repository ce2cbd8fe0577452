/*
 * Returns a Single of one stamp object for each ParcelStampType constant, in enum order. Each
 * constant is mapped by its ordinal, so reordering or inserting constants changes which stamp a
 * type gets. The list is built before Single.just is called, so it is created once per
 * createStamps call.
 */
package parcel

import io.reactivex.Single
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.stamps.device.DeviceInfoStamp
import ir.dorravo.stamps.device.SimInfoStamp
import stamps.AcquisitionInfoStamp
import stamps.AppInfoStamp
import stamps.ConnectionInfoStamp
import stamps.LocationInfoStamp
import stamps.ReferrerInfoStamp
import stamps.SdkInfoStamp
import stamps.SystemAttributesStamp
import stamps.UserGlobalAttributesStamp
import stamps.UserInfoStamp
import stamp.JsonStampAdapter

import javax.inject.Inject

class StampFactory @Inject constructor() {
    fun createStamps(): Single<List<JsonStampAdapter>> {
        return Single.just(
            ParcelStampType.values().map { type ->
                // Stamps are picked by the declaration order of ParcelStampType
                val stamp: JsonStampAdapter = when (type.ordinal) {
                    // The mapping covers ordinals 0 to 10. A constant with a higher ordinal hits
                    // the else branch.
                    0 -> AcquisitionInfoStamp
                    1 -> AppInfoStamp
                    2 -> ReferrerInfoStamp
                    3 -> LocationInfoStamp
                    4 -> ConnectionInfoStamp
                    5 -> DeviceInfoStamp
                    6 -> SimInfoStamp
                    7 -> UserInfoStamp
                    8 -> SystemAttributesStamp
                    9 -> UserGlobalAttributesStamp
                    // That throw happens while the list is built, so it escapes from createStamps
                    // directly rather than as a Single error.
                    10 -> SdkInfoStamp
                    else -> throw NoWhenBranchMatchedException()
                }
                stamp
            }
        )
    }
}

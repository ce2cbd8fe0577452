/*
 * Passes the tracker info's user global attributes map straight through as this stamp's
 * attributes, adding and removing no keys.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import sdk.AppInfo

internal object UserGlobalAttributesStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.USER_GLOBAL_ATTRIBUTES_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        return metrix.trackerInfo().userGlobalAttributes
    }
}

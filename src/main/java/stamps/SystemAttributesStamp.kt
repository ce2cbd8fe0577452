/*
 * Puts the tracker token and the store from the tracker info into a stamp.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import sdk.AppInfo

internal object SystemAttributesStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.SYSTEM_ATTRIBUTES_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val tracker = metrix.trackerInfo()
        // takeIf turns an empty string into null, so an unset token or store is written as null
        // rather than as an empty string.
        return mapOf(
                "trackerToken" to tracker.trackerToken.takeIf { it.isNotEmpty() },
                "store" to tracker.store.takeIf { it.isNotEmpty() }
        )
    }
}

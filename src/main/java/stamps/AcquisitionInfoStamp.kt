/*
 * Builds an acquisition stamp from the stored attribution data, reporting its source, campaign, ad
 * set and ad as one map.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import sdk.AppInfo

internal object AcquisitionInfoStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.ACQUISITION_INFO_STAMP
    override fun getAttributes(): Map<String, Any?> {
        // Reassigned on every call, so the lateinit field is always set before it is read here.
        metrix = AppInfo.metrixComponent
        val data = metrix.attributionStore().attributionData
        return mapOf(
                "source" to data.source(),
                "campaign" to data.campaign(),
                "adSet" to data.adSet(),
                "ad" to data.ad()
        )
    }
}

/*
 * Copies the referrer manager's stored referrer data into a stamp map: availability, ibt, referral
 * time and referrer. The component is fetched again from AppInfo on each call.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import sdk.AppInfo

internal object ReferrerInfoStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.REFERRER_INFO_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val data = metrix.referrerManager().referrerData
        return mapOf(
                "available" to data.available,
                "ibt" to data.ibt,
                "referralTime" to data.referralTime,
                "referrer" to data.referrer
        )
    }
}

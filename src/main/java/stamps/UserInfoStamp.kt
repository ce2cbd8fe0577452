/*
 * Reports the configured user ID as the only attribute of a stamp.
 */
package stamps

import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import sdk.AppInfo

internal object UserInfoStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.USER_INFO_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val userInfo = metrix.userInfo()
        // takeIf maps an empty user ID to null, so an unset ID is written as null rather than as
        // an empty string.
        return mapOf(
                "userId" to userInfo.userId().takeIf { it.isNotEmpty() }
        )
    }
}

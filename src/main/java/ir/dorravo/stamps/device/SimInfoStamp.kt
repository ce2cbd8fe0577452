package ir.dorravo.stamps.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import di.MetrixComponent
import di.MetrixComponentImpl
import ir.dorravo.messaging.stamp.ParcelStampType
import app.runtime.TelephonyInfo
import sdk.AppInfo

// SimInfoStamp collects info about Sim cards
object SimInfoStamp : BaseStamp() {

    override val type: ParcelStampType = ParcelStampType.SIM_INFO_STAMP

    lateinit var metrix: MetrixComponent

    @Suppress("ComplexMethod")
    override fun buildValues(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val TrackerInfo = (metrix as MetrixComponentImpl).trackerInfo()
        val telephonyInfo =  (metrix as MetrixComponentImpl).telephonyInfoProvider.get()
        return mapOf(
                "imsi" to TrackerInfo.getSafely(ImsiProvider(telephonyInfo)),
                "subscriberId" to TrackerInfo.getSafely(SubscriberIdProvider(telephonyInfo)),
                // The maximum subscription count is queried, but the value reported is always null
                "activeSubscription" to try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        (telephonyInfo.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
                                .activeSubscriptionInfoCountMax
                    }
                    null
                } catch (e: Exception) {
                    null
                },
                "carrier" to try { telephonyInfo.telephonyManager?.networkOperatorName } catch (t: Throwable) { null }
        )
    }

    /**
     * Reads the IMSI through the hidden SystemProperties and TelephonyProperties classes.
     */
    private class ImsiProvider(private val telephonyInfo: TelephonyInfo) : () -> Any? {
        override fun invoke(): Any? {
            return try {
                val classLoader = telephonyInfo.context.classLoader
                val systemPropertiesClass = classLoader
                        .loadClass("android.os.SystemProperties")
                val telephonyPropertiesClass = classLoader
                        .loadClass("android.telephony.TelephonyProperties")

                val gsm = systemPropertiesClass.getMethod("get", String::class.java)

                val propertyImsi = telephonyPropertiesClass.getDeclaredField("PROPERTY_IMSI")
                val imsi = propertyImsi.get(null) as String

                gsm.invoke(systemPropertiesClass, imsi) as String
            } catch (t: Throwable) {
                null
            }
        }
    }

    /**
     * Reads the subscriber id when READ_PHONE_STATE is granted.
     */
    private class SubscriberIdProvider(private val telephonyInfo: TelephonyInfo) : () -> Any? {
        @Suppress("HardwareIds", "DEPRECATION")
        @SuppressLint("MissingPermission")
        override fun invoke(): Any? {
            return try {
                if (telephonyInfo.context.checkCallingOrSelfPermission(
                                Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo.telephonyManager?.subscriberId
                } else null
            } catch (t: Throwable) {
                null
            }
        }
    }

}

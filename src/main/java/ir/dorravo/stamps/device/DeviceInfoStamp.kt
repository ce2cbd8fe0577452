package ir.dorravo.stamps.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import di.MetrixComponent
import di.MetrixComponentImpl
import ir.dorravo.device.DeviceInfoHelper
import ir.dorravo.messaging.stamp.ParcelStampType
import app.runtime.ScreenInfo
import sdk.AppInfo
import sdk.toLowerCaseOrNull
import java.util.Locale

object DeviceInfoStamp : BaseStamp() {
    override val type: ParcelStampType = ParcelStampType.DEVICE_INFO_STAMP

    lateinit var metrix: MetrixComponent

    @Suppress("LocalVariableName")
    override fun buildValues(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val deviceInfo =  (metrix as MetrixComponentImpl).deviceInfoHelperProvider.get()
        val TrackerInfo = (metrix as MetrixComponentImpl).trackerInfo()

        return mapOf(
                "os" to "android",
                "osVersionName" to Build.VERSION.RELEASE.toLowerCaseOrNull(),
                "osVersion" to Build.VERSION.SDK_INT,
                "deviceLang" to Locale.getDefault().displayLanguage.toLowerCaseOrNull(),
                // imei
                "imei" to TrackerInfo.getSafely(ImeiProvider(deviceInfo)),
                // android id
                "androidId" to TrackerInfo.getSafely(AndroidIdProvider(deviceInfo)),
                "androidAdId" to deviceInfo.advertisingInfo.advertisingId,
                "limitAdEnabled" to deviceInfo.advertisingInfo.limitAdEnabled,
                "facebookAttributionId" to
                    try {
                        deviceInfo.context.contentResolver.query(
                            Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"),
                            arrayOf("aid"),
                            null,
                            null,
                            null
                        )?.run {
                            if (moveToFirst()) {
                                getString(getColumnIndex("aid")).also { close() }.toLowerCaseOrNull()
                            } else {
                                close()
                                null
                            }
                        }
                    } catch (t: Throwable) {
                        null
                    },
                // Amazon ADID
                "amazonAdvertisingId" to if (Build.MANUFACTURER == "Amazon") {
                    @Suppress("HardwareIds")
                    Settings.Secure.getString(deviceInfo.context.contentResolver, "advertising_id").toLowerCaseOrNull()
                } else {
                    null
                },
                "amazonLimit" to if (Build.MANUFACTURER == "Amazon") {
                    Settings.Secure.getInt(deviceInfo.context.contentResolver, "limit_ad_tracking", 2)
                } else {
                    null
                },
                "model" to Build.MODEL.toLowerCaseOrNull(),
                "brand" to Build.BRAND.toLowerCaseOrNull(),
                "manufacturer" to Build.MANUFACTURER.toLowerCaseOrNull(),
                "board" to Build.BOARD.toLowerCaseOrNull(),
                "product" to Build.PRODUCT.toLowerCaseOrNull(),
                "designName" to Build.DEVICE.toLowerCaseOrNull(),
                "displayName" to Build.DISPLAY.toLowerCaseOrNull(),
                "bootloaderVersion" to Build.BOOTLOADER.toLowerCaseOrNull(),
                "cpuAbi" to deviceInfo.cpuAbi(),
                // macAddress
                "macAddress" to TrackerInfo.getSafely(MacAddressProvider(deviceInfo)),
                "rooted" to deviceInfo.isRooted(),
                "screen" to deviceInfo.run {
                    val size = screenSize()

                    // Size category (1..4) and long/normal shape are taken from the screenLayout bits
                    val sizeCategory = when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                        Configuration.SCREENLAYOUT_SIZE_SMALL -> 1
                        Configuration.SCREENLAYOUT_SIZE_NORMAL -> 2
                        Configuration.SCREENLAYOUT_SIZE_LARGE -> 3
                        Configuration.SCREENLAYOUT_SIZE_XLARGE -> 4
                        else -> null
                    }
                    val densityDpi = try {
                        context.resources.displayMetrics.densityDpi
                    } catch (t: Throwable) {
                        null
                    }
                    val densityName = densityName()
                    val screenShape = when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK) {
                        Configuration.SCREENLAYOUT_LONG_NO -> "normal"
                        Configuration.SCREENLAYOUT_LONG_YES -> "long"
                        else -> null
                    }

                    ScreenInfo(
                            sizeCategory,
                            size.x,
                            size.y,
                            densityDpi,
                            densityName,
                            screenShape
                    )
                }.toMap()
        )
    }

    /**
     * Reads the IMEI when READ_PHONE_STATE is granted.
     */
    private class ImeiProvider(private val deviceInfoHelper: DeviceInfoHelper) : () -> Any? {
        @Suppress("HardwareIds", "DEPRECATION")
        @SuppressLint("MissingPermission")
        override fun invoke(): Any? =
                try {
                    if (deviceInfoHelper.context.checkCallingOrSelfPermission(
                                    Manifest.permission.READ_PHONE_STATE
                            ) == PackageManager.PERMISSION_GRANTED) {
                        deviceInfoHelper.telephonyManager?.deviceId
                    } else null
                } catch (t: Throwable) {
                    null
                }
    }

    /**
     * Reads the secure ANDROID_ID setting.
     */
    private class AndroidIdProvider(private val deviceInfoHelper: DeviceInfoHelper) : () -> Any? {
        override fun invoke(): Any? {
            @Suppress("HardwareIds")
            return Settings.Secure.getString(deviceInfoHelper.context.contentResolver, Settings.Secure.ANDROID_ID).toLowerCaseOrNull()
        }
    }

    /**
     * Reads the Wi-Fi MAC address when ACCESS_WIFI_STATE is granted.
     */
    private class MacAddressProvider(private val deviceInfoHelper: DeviceInfoHelper) : () -> Any? {
        override fun invoke(): Any? {
            return try {
                if (deviceInfoHelper.context.checkCallingOrSelfPermission(
                                Manifest.permission.ACCESS_WIFI_STATE
                        ) == PackageManager.PERMISSION_GRANTED) {
                    (deviceInfoHelper.wifiManager.value as WifiManager?)
                            ?.connectionInfo
                            ?.macAddress
                            .toLowerCaseOrNull()
                } else null
            } catch (t: Throwable) {
                null
            }
        }
    }
}

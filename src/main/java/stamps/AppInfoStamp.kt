/*
 * Collects application metadata for a stamp by reading the package details through the application
 * info helper and merging them with fixed SDK and engine values.
 */
package stamps

import android.content.pm.PackageManager
import di.MetrixComponent
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.stamps.device.BaseStamp
import sdk.AppInfo

internal object AppInfoStamp : BaseStamp() {
    lateinit var metrix: MetrixComponent
    override val stampType: ParcelStampType = ParcelStampType.APP_INFO_STAMP

    override fun getAttributes(): Map<String, Any?> {
        metrix = AppInfo.metrixComponent
        val appInfoHelper = metrix.applicationInfoHelper().get()
        val appPackageName = appInfoHelper.context.packageName
        val packageManager = appInfoHelper.context.packageManager
        // If the package manager does not find the app's own package, pkg stays null and every
        // pkg-derived entry is written as null, while versionCode still comes from the helper.
        val pkg = try {
            val packageInfo = packageManager.getPackageInfo(appPackageName, 0)
            appInfoHelper.getPackageDetails(packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // sdkVersion and engineName are constant literals, not read from the device or package.
        return mapOf(
                "versionCode" to appInfoHelper.versionCode(),
                "versionName" to pkg?.versionName,
                "packageName" to pkg?.packageName,
                "sdkVersion" to "1.1.7",
                "fit" to pkg?.fit,
                "lut" to pkg?.lut,
                "engineName" to "android",
                "installer" to pkg?.installer
        )
    }
}

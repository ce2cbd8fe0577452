/*
 * Gathers app-wide dependencies into one injectable object: the injected database and Gson, the
 * application context, and package version data that is read lazily. It also reports whether Wi-Fi
 * or mobile data is connected. Each lazy property is computed on first access and then cached.
 */
package com.belleren.android.driver.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import com.google.gson.Gson
import com.belleren.android.driver.repository.db.DataBase
import com.belleren.android.driver.repository.network.DriverRepository
import com.belleren.android.driver.repository.network.Retrofitx
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SingletonHolder @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val db: DataBase,
    val gson: Gson
) {

    val packageName: String = appContext.packageName

    val context: Context
        get() = appContext

    private val api: DriverRepository by lazy { DriverRepository }

    /**
     * Kept separate from the injected gson. It is fetched from Retrofitx on first use.
     */
    val apiGson: Gson by lazy { Retrofitx.getGson() }

    /**
     * The !! throws if the package manager returns a null versionName.
     */
    val versionName: String by lazy {
        context.packageManager.getPackageInfo(
            packageName,
            0
        ).versionName!!
    }

    @Suppress("DEPRECATION")
    private val versionCode: Long by lazy {
        // longVersionCode exists only from API 28 (P). Older devices widen the deprecated int
        // versionCode to Long, which is why the deprecation warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(packageName, 0).longVersionCode
        } else {
            context.packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        }
    }

    fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val mobile: NetworkInfo? = connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_MOBILE
        )

        val wifi: NetworkInfo? = connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )

        // Only the mobile and Wi-Fi types are checked, so a link of any other type returns false.
        // A null NetworkInfo counts as not connected.
        return (wifi != null && wifi.state == NetworkInfo.State.CONNECTED) ||
                (mobile != null && mobile.state == NetworkInfo.State.CONNECTED)
    }
}

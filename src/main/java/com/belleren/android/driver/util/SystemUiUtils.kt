/*
 * UI helpers for a Context or Activity: a long toast showing a message in a custom inflated layout
 * with an app font, status bar colouring, a check whether an installed package is enabled, and
 * opening the system settings screen. The helpers share no state.
 */
package com.belleren.android.driver.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.TextViewItemBinding
import kotlin.jvm.JvmStatic

object SystemUiUtils {

    @JvmStatic
    fun showToast(mContext: Context, message: String?) {
        // A null, empty or whitespace-only message shows nothing.
        if (message.isNullOrBlank()) return
        val binding: TextViewItemBinding = TextViewItemBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )
        val textView = binding.textView
        textView.text = message
        textView.typeface =
            ResourcesCompat.getFont(mContext, R.font.shabnam_font_fa_thin)
        val toast = Toast(mContext)
        toast.duration = Toast.LENGTH_LONG
        // A custom view replaces the default toast view, so the inflated layout and the font set
        // above are what appear.
        toast.view = binding.root
        toast.show()
    }

    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        val window = activity.window
        // Translucent status has to be cleared and system bar background drawing enabled for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = activity.resources.getColor(colorRes)
    }

    fun isPackageEnabled(mContext: Context, packageName: String?): Boolean {
        val packageManager = mContext.packageManager
        return try {
            // A package that is not installed raises NameNotFoundException and gives false; a null
            // packageName throws NullPointerException, which is not caught.
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_META_DATA).applicationInfo!!.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openSettings(mContext: Context) {
        mContext.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}

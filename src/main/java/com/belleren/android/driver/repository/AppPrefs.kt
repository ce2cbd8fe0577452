/*
 * Keeps the driver's session and profile values in the app's private SharedPreferences file, which
 * is named after the package, each under a fixed string key. The file is opened lazily on first
 * use through App.singleton's context, so that context must exist before any getter or setter
 * runs. Each setter writes with apply(), which saves asynchronously. Getters fall back to "",
 * "-1", 0 or true when a key was never saved. clearAll wipes every key, including the token and
 * the worker list.
 */
package com.belleren.android.driver.repository

import android.content.Context
import android.content.SharedPreferences
import com.belleren.android.driver.App

object AppPrefs {
    private val prefs by lazy { App.singleton.context.let {
        it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE)
    } }

    /**
     * Each access creates a new Editor, so a put and its apply() must be chained in one
     * expression; a put on one access is never saved by an apply() on another.
     */
    private val editor: SharedPreferences.Editor get() = prefs.edit()

    fun setToken(value: String) = editor.putString("token", value).apply()
    /**
     * A blank stored token is turned into "", so a token of only spaces counts as absent for
     * hasToken() and for the auth header.
     */
    fun getToken(): String = prefs.getString("token", "")!!.let { if (it.isNullOrBlank()) "" else it }
    fun hasToken(): Boolean = getToken().isNotBlank()

    fun setUserId(userId: String?) = editor.putString("user_id", userId).apply()
    /**
     * Saving null removes the key in SharedPreferences, so after setUserId(null) this returns
     * "-1".
     */
    fun getUserId(): String? = prefs.getString("user_id", "-1")!!

    fun setDriverId(driverId: String?) = editor.putString("driver_id", driverId).apply()
    fun getDriverId(): String? = prefs.getString("driver_id", "-1")!!

    // Workers are stored as one string of user ids, each followed by "."
    fun addWorker(userId: String) = editor.putString("worker", getWorkers() + userId + ".").apply()

    /**
     * Rebuilds the string from every entry not equal to userId, so duplicates go too: "12.34.12."
     * minus "12" gives "34.".
     */
    fun removeWorker(userId: String) {
        // The trailing "." leaves an empty last element, which dropLastWhile discards.
        val workers = getWorkers().split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        var worker = ""
        for (s in workers) {
            if (s != userId) {
                worker += "$s."
            }
        }
        editor.putString("worker", worker).apply()
    }

    fun clearWorkers() = editor.putString("worker", "").apply()

    fun getWorkers() = prefs.getString("worker", "")!!

    fun setWorkerCounter(workerCounter: Int) = editor.putInt("worker_counter", workerCounter).apply()
    fun getWorkerCounter(): Int = prefs.getInt("worker_counter", 0)

    fun setSheba(sheba: String?) = editor.putString("sheba", sheba).apply()
    fun getSheba(): String? = prefs.getString("sheba", "")!!

    fun setTerms(terms: String?) = editor.putString("terms", terms).apply()
    fun getTerms(): String? = prefs.getString("terms", "")!!

    fun setUserPhone(userPhone: String?) = editor.putString("user_phone", userPhone).apply()
    fun getUserPhone(): String? = prefs.getString("user_phone", "")!!

    fun setUserEmail(userEmail: String?) = editor.putString("user_email", userEmail).apply()

    fun setUserName(value: String) = editor.putString("user_name", value).apply()
    fun getUserName(): String = prefs.getString("user_name", "")!!

    fun setUserPhotoUrl(value: String) = editor.putString("user_photo_url", value).apply()
    fun getUserPhotoUrl(): String = prefs.getString("user_photo_url", "")!!

    fun setFirebaseToken(firebaseToken: String?) = editor.putString("firebase_token", firebaseToken).apply()

    fun setUserFamily(userFamily: String?) = editor.putString("user_family", userFamily).apply()
    fun getUserFamily(): String? = prefs.getString("user_family", "")!!

    fun setLogout(logout: Boolean) = editor.putBoolean("logout", logout).apply()
    fun isServiceDriverOn(): Boolean = isServiceDriverSwitch()
    fun setServiceDriverSwitch(serviceDriverSwitch: Boolean) = editor.putBoolean("SERVICE_DRIVER_SWITCH", serviceDriverSwitch).apply()
    /**
     * Defaults to true, so the switch reads as on until it is first saved as false.
     */
    fun isServiceDriverSwitch() = prefs.getBoolean("SERVICE_DRIVER_SWITCH", true)
    fun clearAll() = editor.clear().apply()
}

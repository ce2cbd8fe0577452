package com.belleren.android.driver.util

import com.belleren.android.driver.App
import com.belleren.android.driver.models.AuthMessage
import java.io.IOException
import logging.Logger
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

class PusherAuthorizer(
    private val token: String
) : E2.a_2 {
    /**
     * Blocking POST of channel_name and socket_id with the token header, so it must run off the
     * main thread.
     */
    override fun a(channelName: String, socketId: String): String {
        val client: OkHttpClient = OkHttpClient().newBuilder().build()
        val body = MultipartBody.Builder().setType(MultipartBody.l)
            .addFormDataPart("channel_name", channelName)
            .addFormDataPart("socket_id", socketId)
            .build()
        val request = Request.Builder().url("https://api.example/broadcasting/auth")
            .method("POST", body)
            .a("Authorization", token)
            .build()
        try {
            val response = client.newCall(request).execute()
            if(response.code == 200) {
                val gson = App.getInstance().getGson()
                // The body is parsed into AuthMessage and serialized again, so only fields known
                // to that model are passed on.
                return gson.toJson(gson.fromJson(response.body!!.string(), AuthMessage::class.java))
            }
        } catch (e: IOException) {
            Logger.error(e)
        }
        // A non-200 response or an IOException gives an empty string rather than throwing.
        return ""
    }
}

/*
 * Authorises Pusher channels by posting the channel name and socket id as multipart form data to
 * the broadcasting auth endpoint, with the stored token as the Authorization header. A 200
 * response body is parsed into AuthMessage and serialised back to JSON with the app's Gson, and
 * that JSON is returned as the auth payload. Any other status, or an IOException, ends in
 * AuthorizationFailureException.
 */
package com.belleren.android.driver.util

import com.belleren.android.driver.App
import com.belleren.android.driver.models.AuthMessage
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.belleren.android.driver.repository.network.Hosts
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import timber.log.Timber

class PusherAuthorizer(
    private val token: String
) : Authorizer {
    override fun authorize(channelName: String, socketId: String): String {
        // A new OkHttpClient is built on every call, and execute() blocks the calling thread until
        // the response arrives.
        val client: OkHttpClient = OkHttpClient().newBuilder().build()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("channel_name", channelName)
            .addFormDataPart("socket_id", socketId)
            .build()
        val request = Request.Builder().url(Hosts.map("https://api.example/broadcasting/auth"))
            .method("POST", body)
            .addHeader("Authorization", token)
            .build()
        try {
            val response = client.newCall(request).execute()
            if(response.code == 200) {
                val gson = App.getInstance().getGson()
                // Passing the reply through AuthMessage keeps only the fields that class maps;
                // reply fields it does not map are dropped.
                return gson.toJson(gson.fromJson(response.body!!.string(), AuthMessage::class.java))
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
        // A non-200 response or an IOException is a refused authorisation: the client reports it
        // to the channel's listener (an empty auth would fail on the client's event thread).
        throw AuthorizationFailureException("channel authorisation refused: $channelName")
    }
}

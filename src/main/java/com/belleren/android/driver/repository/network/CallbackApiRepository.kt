/*
 * Wraps each backend endpoint the driver app uses in one method that builds an HttpRequest,
 * attaches form, multipart or raw JSON fields, and sends it. Every method except checkAppVersion
 * passes the request through addAuthHeader first. The parsed reply reaches an anonymous
 * BaseCallback whose handleJson checks the "status" field as text, maps the payload into model
 * objects and calls the caller's ApiCallback.onSuccess, while server messages sent through
 * handleError reach notifyError. Every public method except sendSurveyComment returns the
 * AutoCloseable from send(); sendSurveyComment returns LiveData instead. The only shared state is
 * the lazily resolved prefs, which supplies the token, driver id, user id and service switch when
 * a request is built or a reply is handled.
 */
package com.belleren.android.driver.repository.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belleren.android.driver.App
import com.belleren.android.driver.models.Gateway
import com.belleren.android.driver.models.ServiceStatus
import com.belleren.android.driver.models.StructAllMessages
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.models.StructDriverWorker
import com.belleren.android.driver.models.StructExpensiveTools
import com.belleren.android.driver.models.StructHistory
import com.belleren.android.driver.models.StructRate
import com.belleren.android.driver.models.StructSettlement
import com.belleren.android.driver.models.StructVersion
import com.belleren.android.driver.models.SurveyAnswer
import com.belleren.android.driver.models.SurveyQuestion
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.util.PackagePrivate

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONArray
import org.json.JSONObject

@PackagePrivate
object CallbackApiRepository {
    /**
     * Resolved on first use, so AppPrefs is first touched when a request needs the token, driver
     * id, user id or service switch. Each getter is called per request, not cached here.
     */
    private val prefs by lazy { AppPrefs }
    /**
     * Adds the bearer header only when a token is stored; without one the request goes out without
     * Authorization and the server's reply decides the outcome. The same request is returned so
     * the builder chain continues.
     */
    private fun addAuthHeader(request: HttpRequest): HttpRequest {
        if (prefs.hasToken()) {
            request.addHeader("Authorization", "Bearer ${prefs.getToken()}")
        }
        return request
    }

    /**
     * The result triple is (credit, driverIncoming, settlements), all taken as raw strings. A
     * non-200 status routes the server message to notifyError. A missing key makes getString throw
     * out of handleJson.
     */
    fun fetchSettlements(callback: ApiCallback<Triple<String, String, List<StructSettlement>>>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/get_all_payment_by_id", object : BaseCallback<Triple<String, String, List<StructSettlement>>>(callback) {
            override fun handleJson(obj: JSONObject) {
                // Status is compared as text; org.json's getString renders a numeric 200 as "200",
                // so either JSON form matches.
                if (obj.getString("status") == "200") {
                    val credit = obj.getString("credit")
                    val driverIncoming = obj.getString("driverIncoming")
                    val result = mutableListOf<StructSettlement>()
                    val dataArr = obj.getJSONArray("data")
                    for (i in 0 until dataArr.length()) {
                        val current = dataArr.getJSONObject(i)
                        val text = current.getString("description")
                        val date = current.getString("created_at")
                        val price = current.getString("amount")
                        // Only the exact string "1" marks a deposit; any other value, such as "0"
                        // or "true", yields false.
                        val isDeposit = current.getString("transaction_is_deposit") == "1"
                        val orderId = current.getString("order_id")

                        result.add(StructSettlement(text, date, price, isDeposit, orderId))
                    }
                    callback.onSuccess(Triple(credit, driverIncoming, result))
                } else {
                    handleError(obj.getString("message"))
                }
            }
        })).send()
    }

    /**
     * A non-200 status is not reported as an error: onSuccess(null) is delivered, so callers must
     * tell null apart from an empty list, which means a 200 reply with no non-empty entries.
     */
    fun fetchTransportationHistory(driverId: String, callback: ApiCallback<List<StructHistory>?>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/driver_transportation_history", object : BaseCallback<List<StructHistory>?>(callback) {
            override fun handleJson(obj: JSONObject) {

                if (obj.getString("status") == "200") {
                    val result = ArrayList<StructHistory>()
                    val dataArr = obj.getJSONArray("data")
                    val gson = App.getGson()
                    for (i in 0 until dataArr.length()) {
                        val current = dataArr.getJSONObject(i)
                        // Empty entries are skipped
                        if (current.toString() != "{}") {
                            // Gson fills whatever fields it can match, then the nested address
                            // objects are reduced to their description text.
                            val history = gson.fromJson(current.toString(), StructHistory::class.java)
                            history.originAddress = current.getJSONObject("origin_address").getString("description")
                            history.destAddress = current.getJSONObject("dest_address").getString("description")
                            // status must be an integer string: "3" gives statusCode 3, while a
                            // null or non-numeric status makes parseInt throw, which stops the
                            // whole list.
                            history.statusCode = Integer.parseInt(history.status)
                            result.add(history)
                        }
                    }
                    callback.onSuccess(result)
                } else {
                    callback.onSuccess(null)
                }
            }
        }))
                .addFormField("driver_id", driverId)
                .send()
    }

    /**
     * Reports only whether status was "200". Any other status, including a server error with a
     * message, becomes onSuccess(false) rather than reaching notifyError.
     */
    fun selectWorkers(orderId: String, workerId: String, callback: ApiCallback<Boolean>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/select_workers", object : BaseCallback<Boolean>(callback) {
            override fun handleJson(obj: JSONObject) {
                callback.onSuccess(obj.getString("status") == "200")

            }
        }))
                .addFormField("order_id", orderId)
                .addFormField("moving_carrier_id", workerId)
                .send()
    }

    /**
     * The order id goes into the URL path, not a form field. Success yields (start_time, end_time)
     * exactly as the server sends those strings.
     */
    fun fetchOrderStatus(orderId: String, callback: ApiCallback<Pair<String, String>>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/get_order_status/$orderId", object : BaseCallback<Pair<String, String>>(callback) {
            override fun handleJson(obj: JSONObject) {
                if (obj.getString("status") == "200") {
                    val data = obj.getJSONObject("data")
                    val startTime = data.getString("start_time")
                    val endTime = data.getString("end_time")
                    callback.onSuccess(startTime to endTime)
                } else {
                    handleError(obj.getString("message"))
                }
            }
        })).send()
    }

    /**
     * The four timestamps are passed through as given. The reply body is never inspected, so any
     * JSON reply counts as success, and the order id is echoed back as the result.
     */
    fun trackOrderTime(id: String,
                       startLoading: String,
                       endLoading: String,
                       startDownloading: String,
                       endDownloading: String,
                       callback: ApiCallback<String>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/driverLocation/orderTimeTracker", object : BaseCallback<String>(callback) {
            override fun handleJson(obj: JSONObject) {
                callback.onSuccess(id)
            }
        }))
                .addFormField("order_id", id)
                .addFormField("start_loading", startLoading)
                .addFormField("end_loading", endLoading)
                .addFormField("start_downloading", startDownloading)
                .addFormField("end_downloading", endDownloading)
                .send()
    }

    /**
     * Traced outcomes by data.driverActivityStatus: 0 gives onSuccess(false) and 1 gives
     * onSuccess(true). A missing data object also gives onSuccess(true). Any other value such as
     * 2, or a null status inside a present data object, ends with no callback at all.
     */
    @JvmOverloads
    fun fetchDriverActivityStatus(flag: Boolean, callback: ApiCallback<Boolean>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/driver-activity-status", object : BaseCallback<Boolean>(callback) {
            override fun handleJson(obj: JSONObject) {
                val repObj = App.getGson().fromJson(obj.toString(), ServiceStatus::class.java)
                if (repObj.data != null && repObj.data?.driverActivityStatus != null && repObj.data?.driverActivityStatus == 0) {
                    callback.onSuccess(false)
                    return
                }

                // Without data the driver counts as active
                if (repObj.data != null && repObj.data?.driverActivityStatus != 1) return
                callback.onSuccess(true)
            }
        })).apply {
            // With flag true an extra "dd" form field is attached; with false the request carries
            // no form fields.
            if (flag) {
                addFormField("dd", "")
            }
        }.send()
    }

    /**
     * Posts the requested status and reads back the echoed state: 0 gives false and 1 gives true.
     * Unlike fetchDriverActivityStatus, a missing data object or any other value ends without
     * calling the callback.
     */
    fun setDriverActivityStatus(status: String, callback: ApiCallback<Boolean>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/driver-activity-status", object : BaseCallback<Boolean>(callback) {
            override fun handleJson(obj: JSONObject) {
                val repObj = App.getGson().fromJson(obj.toString(), ServiceStatus::class.java)
                if (repObj.data != null && repObj.data?.driverActivityStatus != null && repObj.data?.driverActivityStatus == 0) {
                    callback.onSuccess(false)
                    return
                }

                if (repObj.data == null || repObj.data?.driverActivityStatus != 1) return
                callback.onSuccess(true)
            }
        })).addFormField("driver_activity_status", status).send()
    }

    fun fetchSurveyStatus(orderId: String, callback: ApiCallback<Boolean>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/driver_survey/$orderId", object : BaseCallback<Boolean>(callback) {
            override fun handleJson(obj: JSONObject) {
                // isSurvey is read with getBoolean, which throws if the key is missing or its
                // value is not boolean-like.
                if (obj.getString("status") == "200") {
                    callback.onSuccess(obj.getBoolean("isSurvey"))
                } else {
                    handleError(obj.getString("message"))
                }
            }
        })).send()
    }

    /**
     * Lists the workers for the driver id stored in prefs when the request is built. Each entry's
     * names and picture come from its nested user object, while id, user_id and national_code sit
     * at the top level.
     */
    fun fetchWorkers(callback: ApiCallback<List<StructDriverWorker>>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/get_worker_list", object : BaseCallback<List<StructDriverWorker>>(callback) {
            override fun handleJson(repObj: JSONObject) {
                if (repObj.getString("status") == "200") {
                    val result = ArrayList<StructDriverWorker>()
                    val dataArr = repObj.getJSONArray("data")
                    for (i in 0 until dataArr.length()) {
                        val current = dataArr.getJSONObject(i)
                        val id = current.getString("id")
                        val userId = current.getString("user_id")
                        val firstName = current.getJSONObject("user").getString("first_name")
                        val lastName = current.getJSONObject("user").getString("last_name")
                        val profilePic = current.getJSONObject("user").getString("profile_pic")
                        val nationalCode = current.getString("national_code")
                        result.add(StructDriverWorker(id, userId, firstName, lastName, profilePic, nationalCode))
                    }
                    callback.onSuccess(result)
                } else {
                    handleError(repObj.getString("message"))
                }
            }
        }))
                .addFormField("driver_id", prefs.getDriverId())
                .send()
    }

    /**
     * Success carries no value, so onSuccess(null) is the only success signal. Failure goes to
     * notifyError with the server message.
     */
    fun deleteWorker(workerId: String, callback: ApiCallback<Void?>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/delete_worker", object : BaseCallback<Void?>(callback) {
            override fun handleJson(repObj: JSONObject) {
                if (repObj.getString("status") == "200") {
                    callback.onSuccess(null)
                } else {
                    handleError(repObj.getString("message"))
                }
            }
        }))
                .addFormField("worker_id", workerId)
                .send()
    }

    /**
     * Sent as multipart. Text parts pass a null file and the image part passes a null value, so
     * each addMultipartField call supplies exactly one of the two. The driver id comes from prefs,
     * and on success the server's message is the result.
     */
    fun addWorker(firstName: String, lastName: String, nationalID: String, image: File, callback: ApiCallback<String>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/add_worker", object : BaseCallback<String>(callback) {
            override fun handleJson(repObj: JSONObject) {
                if (repObj.getString("status") == "200") {
                    callback.onSuccess(repObj.getString("message"))
                } else {
                    handleError(repObj.getString("message"))
                }
            }
        }))
                .addMultipartField("name", firstName, null)
                .addMultipartField("family", lastName, null)
                .addMultipartField("national_id", nationalID, null)
                .addMultipartField("driver_id", prefs.getDriverId(), null)
                .addMultipartField("image", null, image)
                .send()
    }

    /**
     * setImageFile attaches the file together with the order_id field. The server's message text
     * is returned on success.
     */
    fun uploadSignature(fileImage: File, orderId: String, callback: ApiCallback<String>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/upload_signature", object : BaseCallback<String>(callback) {
            override fun handleJson(obj: JSONObject) {
                if (obj.getString("status") == "200") {
                    callback.onSuccess(obj.getString("message"))
                } else {
                    handleError(obj.getString("message"))
                }
            }
        }))
                .setImageFile(fileImage, "order_id", orderId)
                .send()
    }

    /**
     * The question set id 1 is fixed in the URL. Success is read from data.status, while the
     * failure message is read from the top level. A reply without a data object therefore throws
     * before any callback.
     */
    fun submitSurvey(answers: List<SurveyAnswer>, callback: ApiCallback<Void?>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/survey/set-answer/1", object : BaseCallback<Void?>(callback) {
            override fun handleJson(obj: JSONObject) {
                if (obj.getJSONObject("data").getString("status") == "200") {
                    callback.onSuccess(null)
                } else {
                    handleError(obj.getString("message"))
                }
            }
        })).setRawBody("application/json; charset=utf-8".toMediaTypeOrNull(), JSONObject().apply {
            try {
                val array = JSONArray()
                answers.forEach {
                    array.put(JSONObject().apply {
                        put("question", it.question)
                        put("answer", it.getAnswer())
                    })
                }
                put("answers", array)
            } catch (e: Exception) {
            }
        }.toString()).send()
    }

    fun fetchGateways(callback: ApiCallback<List<Gateway>>): AutoCloseable {

        // Gateways sit under "res" rather than "data". Every exception inside, including a missing
        // key or a Gson mapping failure, is turned into an error message, falling back to "Parse
        // Error" when the exception has none.
        return addAuthHeader(HttpRequest("https://app.movers.example/api/transaction/gates", object : BaseCallback<List<Gateway>>(callback) {
            override fun handleJson(json: JSONObject) {
                try {

                    if (json.getString("status") == "200") {
                        val resObj = json.getJSONArray("res")
                        val result = ArrayList<Gateway>()
                        val gson = App.getGson()
                        for (i in 0 until resObj.length()) {
                            // Each element is turned back into JSON text and mapped by Gson to a
                            // Gateway.
                            result += gson.fromJson(resObj.getJSONObject(i).toString(), Gateway::class.java)
                        }
                        callback.onSuccess(result)
                    } else {
                        handleError(json.getString("message"))
                    }
                } catch (e: Exception) {
                    handleError(e.message ?: "Parse Error")
                }
            }
        }))
                .send()
    }

    /**
     * The status field is never checked. Whatever "data" array parses becomes the result, and any
     * failure, such as a missing array or a bad element, is delivered as onSuccess(null) rather
     * than as an error.
     */
    fun fetchSurveyQuestions(callback: ApiCallback<List<SurveyQuestion>?>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/survey/get-questions/1", object : BaseCallback<List<SurveyQuestion>?>(callback) {
            override fun handleJson(json: JSONObject) {
                try {
                    val dataObj = json.getJSONArray("data")
                    val result = ArrayList<SurveyQuestion>()
                    val gson = App.getGson()
                    for (i in 0 until dataObj.length()) {
                        result += gson.fromJson(dataObj.getJSONObject(i).toString(), SurveyQuestion::class.java)
                    }
                    callback.onSuccess(result)
                } catch (e: Exception) {
                    callback.onSuccess(null)
                }
            }
        })).send()
    }

    fun uploadProfileImage(file: File, callback: ApiCallback<Pair<String, String>>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/upload_profile", object : BaseCallback<Pair<String, String>>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200") {
                    // The result is (message, image path), with every "storage/img" in the path
                    // replaced: "files/storage/img/p.jpg" becomes "files/storage/app/img/p.jpg".
                    callback.onSuccess(jsonObj.getString("message") to jsonObj.getString("image")
                        .replace("storage/img", "storage/app/img"))
                } else {
                    handleError(jsonObj.getString("message"))
                }
            }
        }))
                .addMultipartField("image", null, file)
                .send()
    }

    /**
     * Both 200 and 201 count as success. Coordinates are sent through Double.toString, so 35.6892
     * becomes "35.6892", and the longitude goes under the key "long".
     */
    fun updateOrderLocation(orderId: String, statusNumber: String, lat: Double, lng: Double, callback: ApiCallback<String>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/update_order_driver_status", object : BaseCallback<String>(callback) {
            override fun handleJson(json: JSONObject) {
                if (json.getString("status") == "200" || json.getString("status") == "201") {
                    callback.onSuccess(json.getString("message"))
                } else {
                    handleError(json.getString("message"))
                }
            }
        }))
                .addFormField("order_id", orderId)
                .addFormField("driver_id", prefs.getDriverId())
                .addFormField("status", statusNumber)
                .addFormField("lat", lat.toString())
                .addFormField("long", lng.toString())
                .send()
    }

    /**
     * Always delivers onSuccess with (status == "200", message), so a rejected password arrives as
     * (false, message) and never through notifyError. The user id is read from prefs.
     */
    fun changePassword(currPassword: String, newPassword: String, callback: ApiCallback<Pair<Boolean, String>>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/changepassword", object : BaseCallback<Pair<Boolean, String>>(callback) {
            override fun handleJson(json: JSONObject) {
                callback.onSuccess((json.getString("status") == "200") to json.getString("message"))
            }
        }))
                .addFormField("user_id", prefs.getUserId())
                .addFormField("old_pass", currPassword)
                .addFormField("new_pass", newPassword)
                .send()
    }

    /**
     * Each item keeps only its title and body. Any non-200 status ends with no callback, so the
     * caller receives neither success nor error.
     */
    fun fetchNotifications(callback: ApiCallback<List<StructAllMessages>>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/get_user_notifs", object : BaseCallback<List<StructAllMessages>>(callback) {
            override fun handleJson(json: JSONObject) {
                if (json.getString("status") == "200") {
                    val data = json.getJSONArray("data")
                    val result = ArrayList<StructAllMessages>()
                    for (i in 0 until data.length()) {
                        val item = data.getJSONObject(i)
                        result.add(StructAllMessages(item.getString("title"), item.getString("body")))
                    }
                    callback.onSuccess(result)
                }
            }
        })).send()
    }

    /**
     * The amount is sent as its decimal string, so 1500 becomes "1500". The result is the token
     * inside the reply's data object.
     */
    fun requestBankWalletToken(amount: Int, gateway: String?, callback: ApiCallback<String>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/send_to_bank_wallet", object : BaseCallback<String>(callback) {
            override fun handleJson(obj: JSONObject) {
                if (obj.getString("status") == "200") {
                    val token = obj.getJSONObject("data").getString("token")
                    callback.onSuccess(token)
                } else {
                    handleError(obj.getString("message"))
                }
            }
        }))
                .addFormField("type", "mobile")
                .addFormField("amount", amount.toString())
                .addFormField("user_id", prefs.getUserId())
                .apply {
                    // The gateway field is added only when one is given. apply keeps the same
                    // request in the chain either way.
                    if (gateway != null) {
                        addFormField("gateway", gateway)
                    }
                }
                .addFormField("user_type", "2")
                .send()
    }

    /**
     * Each rank becomes a StructRate with an empty first argument, the avg string as stars, and
     * name and family as sent.
     */
    fun fetchDriverRanks(callback: ApiCallback<List<StructRate>>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/get_driver_ranks", object : BaseCallback<List<StructRate>>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200") {
                    val dataArr = jsonObj.getJSONArray("data")
                    val result = ArrayList<StructRate>()
                    for (i in 0 until dataArr.length()) {
                        val rate = dataArr.getJSONObject(i)
                        val stars = rate.getString("avg")
                        val name = rate.getString("name")
                        val family = rate.getString("family")
                        result.add(StructRate("", stars, name, family))
                    }
                    callback.onSuccess(result)
                } else {
                    handleError(jsonObj.getString("message"))
                }
            }
        }))
                .send()
    }

    /**
     * This is the only request built without addAuthHeader, so no Authorization header is sent
     * even when a token exists. The checked version is part of the URL path, and the whole reply
     * is mapped by Gson with no status check.
     */
    fun checkAppVersion(callback: ApiCallback<StructVersion>): AutoCloseable {

        return HttpRequest("https://app.movers.example/api/driver_check_version/2.12.6", object : BaseCallback<StructVersion>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                val repObj = App.getGson().fromJson(jsonObj.toString(), StructVersion::class.java)
                callback.onSuccess(repObj)
            }
        }).send()
    }

    fun fetchDriverTotalRank(callback: ApiCallback<String?>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/get_driver_total_rank", object : BaseCallback<String?>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200") {
                    var result = jsonObj.getJSONObject("data").getString("score")
                    // A JSON null score comes back from getString as the text "null" and is
                    // reported as onSuccess(null).
                    if (result == "null") {
                        callback.onSuccess(null)
                    } else {
                        // Longer scores are cut to their first four characters without rounding:
                        // "4.56789" becomes "4.56", and "12345" becomes "1234".
                        if (result.length > 4) {
                            result = result.substring(0, 4)
                        }
                        callback.onSuccess(result)
                    }
                } else {
                    handleError(jsonObj.getString("message"))
                }
            }
        })).addFormField("driver_id", prefs.getDriverId())
                .send()
    }

    /**
     * Returns LiveData instead of a handle. The AutoCloseable from send() is dropped, so the
     * caller cannot close the request. The LiveData receives (true, null) on 200 or 201, or
     * (false, message) otherwise. postValue is used because it may be called from any thread.
     */
    fun sendSurveyComment(rate: Double, comment: String, orderId: String, metraj: String): LiveData<Pair<Boolean, String?>> {
        val result = MutableLiveData<Pair<Boolean, String?>>()
        addAuthHeader(HttpRequest("https://app.movers.example/api/driver_survey", object : JsonCallback {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200" || jsonObj.getString("status") == "201") {
                    result.postValue(true to null)
                } else {
                    // If the reply has no message, getString throws and the generic "Unknown
                    // Error" is posted instead. This callback is a plain JsonCallback, so
                    // handleError below posts the message itself rather than going through
                    // notifyError.
                    try {
                        handleError(jsonObj.getString("message"))
                    } catch (e: Exception) {
                        result.postValue(false to "Unknown Error")
                    }
                }
            }

            override fun handleError(string: String) {
                result.postValue(false to string)
            }
        }))
                .addFormField("order_id", orderId)
                .addFormField("comment", comment)
                .addFormField("user_rate", rate.toString())
                .addFormField("user_dimension", metraj)
                .send()
        return result
    }

    /**
     * Sends status "2" for this order and the stored driver id. 200 or 201 yields onSuccess(null),
     * while other statuses except 409 go to notifyError.
     */
    fun acceptOrder(orderId: String, callback: ApiCallback<Pair<Int, String>?>): AutoCloseable {
        return addAuthHeader(HttpRequest("https://app.movers.example/api/update_order_driver_status", object : BaseCallback<Pair<Int, String>?>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200" || jsonObj.getString("status") == "201") {
                    callback.onSuccess(null)
                } else if (jsonObj.getString("status") == "409") {
                    // A 409 yields (needed_amount, message): needed_amount "25000" gives 25000
                    // paired with the text. A value that is not an Int makes parseInt throw.
                    callback.onSuccess(Integer.parseInt(jsonObj.getString("needed_amount")) to jsonObj.getString("message"))
                } else {
                    handleError(jsonObj.getString("message"))
                }
            }
        }))
                .addFormField("order_id", orderId)
                .addFormField("driver_id", prefs.getDriverId())
                .addFormField("status", "2")
                .send()
    }

    /**
     * A non-200 status gives onSuccess(null) instead of an error. A 200 reply with an order that
     * lacks any field parseOrders requires throws out of handleJson.
     */
    fun fetchMyOrders(callback: ApiCallback<List<StructData>?>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/all_my_orders", object : BaseCallback<List<StructData>?>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200") {
                    callback.onSuccess(parseOrders(jsonObj))
                } else {
                    callback.onSuccess(null)
                }
            }
        })).send()
    }

    fun sendEditOrderSms(orderId: String, callback: ApiCallback<String>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/send_sms_to_user_for_edit_order", object : BaseCallback<String>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200" || jsonObj.getString("status") == "201") {
                    callback.onSuccess(jsonObj.getString("message"))
                } else {
                    handleError(jsonObj.getString("message"))
                }
            }
        })).addFormField("order_id", orderId)
                .send()
    }

    /**
     * The service switch in prefs is read when the reply arrives, not when the request is sent.
     * With the switch off, the result is onSuccess(null) whatever the server says. With it on, 200
     * gives (orders, null), even for an empty list, and 407 gives (null, message). Any other
     * status gives onSuccess(null).
     */
    fun fetchActiveOrders(callback: ApiCallback<Pair<List<StructData>?, String?>?>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/v1/all_active_order", object : BaseCallback<Pair<List<StructData>?, String?>?>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                var list: List<StructData>? = null
                var message: String? = null

                if (prefs.isServiceDriverSwitch()) {
                    if (jsonObj.getString("status") == "200") {
                        list = parseOrders(jsonObj)
                    } else if (jsonObj.getString("status") == "407") {
                        message = jsonObj.getString("message")
                    }
                }

                if (list != null || message != null) {
                    callback.onSuccess(list to message)
                } else {
                    callback.onSuccess(null)
                }
            }
        })).send()
    }

    /**
     * Sends the push token together with the device id. Only status 200 calls back, with null;
     * other statuses produce no callback.
     */
    fun sendRegistrationId(firebaseToken: String, androidId: String, callback: ApiCallback<Void?>): AutoCloseable {

        return addAuthHeader(HttpRequest("https://app.movers.example/api/set_reg_id", object : BaseCallback<Void?>(callback) {
            override fun handleJson(jsonObj: JSONObject) {
                if (jsonObj.getString("status") == "200") {
                    callback.onSuccess(null)
                }
            }
        }))
                .addFormField("registration_id", firebaseToken)
                .addFormField("device_id", androidId)
                .send()
    }

    // Maps the "data" array of an orders response to StructData items
    private fun parseOrders(obj: JSONObject): List<StructData> {
        // Every field read here is required. getString and getInt throw on a missing key, and
        // getInt also throws on a non-numeric value, so one malformed order fails the entire list.
        val result = ArrayList<StructData>()
        val dataArr = obj.getJSONArray("data")
        for (i in 0 until dataArr.length()) {
            val current = dataArr.getJSONObject(i)
            val data = StructData()
            data.barbar_worker = current.getString("moving_workers")
            data.tech_workers = current.getString("tech_workers")
            data.car_id = current.getString("carrier_id")
            data.chideman_worker = current.getString("packing_workers")
            data.destination_floor = current.getString("dest_floor")
            data.date = current.getString("moving_time")
            data.destination_walking = current.getString("dest_walking")
            data.id = current.getString("id")
            data.origin_floor = current.getString("origin_floor")
            data.origin_walking = current.getString("origin_walking")
            data.price = current.getString("price")
            data.reciver_mobile = current.getString("receiver_phone")
            data.reciver_name = current.getString("receiver_name")
            data.status = current.getString("status")
            data.user_id = current.getString("user_id")
            data.startTime = current.getString("start_time")
            data.endTime = current.getString("end_time")
            data.has_workers = current.getString("has_workers")
            data.elevator_orogin = current.getInt("asansor_origin")
            data.elevator_dest = current.getInt("asansor_dest")
            data.stop_in_way = current.getInt("stop_inway")
            data.user_description = current.getString("user_description")
            val originAddress = current.getJSONObject("origin_address")
            val destAddress = current.getJSONObject("dest_address")
            data.startAddressTitle = originAddress.getString("description")
            data.startAddressLat = originAddress.getString("lat")
            data.startAddressLng = originAddress.getString("long")
            data.endAddressTitle = destAddress.getString("description")
            data.endAddressLat = destAddress.getString("lat")
            data.endAddressLng = destAddress.getString("long")
            // special_order is optional. When present, a JSON null, which reads as the text
            // "null", gives false and any other value gives true. When absent, isSpecial keeps its
            // StructData default.
            if (current.has("special_order")) {
                data.isSpecial = current.getString("special_order") != "null"
            }
            // heavy_things is required but may be empty. Each item needs id and pivot.count, while
            // name is copied only when present.
            val heavyThings = current.getJSONArray("heavy_things")
            for (j in 0 until heavyThings.length()) {
                val thing = heavyThings.getJSONObject(j)
                val tools = StructExpensiveTools()
                tools.id = thing.getString("id")
                tools.count = thing.getJSONObject("pivot").getString("count")
                if (thing.has("name")) {
                    tools.title = thing.getString("name")
                }
                data.vasayeleHazinedar.add(tools)
            }
            result.add(data)
        }
        return result
    }

    /**
     * Subclasses implement handleJson and call the outer callback's onSuccess themselves. Every
     * handleError call they make lands here and reaches the same ApiCallback's notifyError.
     */
    abstract class BaseCallback<T>(private val resultCallback: ApiCallback<T>) : JsonCallback {
        override fun handleError(string: String) {
            resultCallback.notifyError(string)
        }
    }

}

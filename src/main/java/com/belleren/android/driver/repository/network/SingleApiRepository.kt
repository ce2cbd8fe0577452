/*
 * Wraps a lazily created Retrofit ApiService in Single-returning calls for OTP login, province and
 * city lookup, profile loading, and driver registration or update. Registration and update share
 * buildRequestParts, which turns a Driver into multipart parts, fills defaults for several missing
 * fields, and attaches document images only when their path does not start with "http". getProfile
 * chains getProvinces and getCities so that the emitted driver's city is replaced by freshly
 * fetched objects matched by name. login pulls the token out of a JSON envelope and, when that
 * fails and the body has a message, throws it as an ApiError.
 */
package com.belleren.android.driver.repository.network

import com.google.gson.JsonObject
import com.belleren.android.driver.filePart
import com.belleren.android.driver.models.ApiError
import com.belleren.android.driver.models.City
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.Province
import com.belleren.android.driver.numberPart
import com.belleren.android.driver.stringPart
import com.belleren.android.driver.util.PackagePrivate
import io.reactivex.Single
import okhttp3.MultipartBody
import java.io.File

@PackagePrivate
object SingleApiRepository {

    /**
     * Created on the first call to any method here, not at class load, so Retrofitx must be able
     * to build its Retrofit instance by then.
     */
    private val service: ApiService by lazy { Retrofitx.getRetrofit().create(ApiService::class.java) }

    /**
     * Builds the standard multipart parts for driver profile requests.
     */
    private fun buildRequestParts(driver: Driver): List<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()

        // A null text field produces no part at all, so the request carries no key for it rather
        // than an empty value.
        driver.firstName?.let { it.stringPart("first_name") }?.let { parts.add(it) }
        driver.lastName?.let { it.stringPart("last_name") }?.let { parts.add(it) }
        driver.address?.let { it.stringPart("address") }?.let { parts.add(it) }
        driver.phone?.let { it.stringPart("phone") }?.let { parts.add(it) }
        driver.nationalCode?.let { it.stringPart("national_code") }?.let { parts.add(it) }

        // The province id is sent as "state", and the same city id is sent as both "city" and
        // "town"; all three are left out when city is null.
        driver.city?.let { city ->
            parts.add(city.province.id.numberPart("state"))
            parts.add(city.id.numberPart("city"))
            parts.add(city.id.numberPart("town"))
        }

        // These keys are always sent: a null zip becomes 9999999999, and a null carrier or
        // workerType becomes id 1.
        parts.add((driver.zip?.toLong() ?: 9999999999L).numberPart("zip"))
        parts.add((driver.carrier?.id ?: 1).numberPart("carrier"))

        // order_types
        val orderTypes = driver.orderTypes?.map { it.id } ?: listOf(1)
        // Each id becomes its own repeated "type_of_order[]" part; null orderTypes sends one part
        // with 1, while an empty list sends none.
        parts.addAll(orderTypes.map { it.numberPart("type_of_order[]") })

        parts.add((driver.workerType?.id ?: 1).numberPart("worker_type"))

        // pelak numbers
        driver.pelakNumber1?.let { it.numberPart("pelak_number_1") }?.let { parts.add(it) }
        driver.pelakNumber2?.let { it.numberPart("pelak_number_2") }?.let { parts.add(it) }
        // Unlike the other three, this plate field is sent as a string part.
        driver.pelakNumber3?.let { it.stringPart("pelak_number_3") }?.let { parts.add(it) }
        driver.pelakNumber4?.let { it.numberPart("pelak_number_4") }?.let { parts.add(it) }

        // Paths starting with "http" are taken as already uploaded and skipped; any other value is
        // read as a local file path, and the same rule applies to all six image fields.
        driver.licenseFront
            ?.takeIf { it.startsWith("http").not() }
            ?.let { File(it).filePart("license_front") }
            ?.let { parts.add(it) }

        driver.licenseBack
            ?.takeIf { it.startsWith("http").not() }
            ?.let { File(it).filePart("license_back") }
            ?.let { parts.add(it) }

        driver.idCardFront
            ?.takeIf { it.startsWith("http").not() }
            ?.let { File(it).filePart("id_card_front") }
            ?.let { parts.add(it) }

        driver.idCardBack
            ?.takeIf { it.startsWith("http").not() }
            ?.let { File(it).filePart("id_card_back") }
            ?.let { parts.add(it) }

        driver.carIdFront
            ?.takeIf { it.startsWith("http").not() }
            ?.let { File(it).filePart("car_id_front") }
            ?.let { parts.add(it) }

        driver.carIdBack
            ?.takeIf { it.startsWith("http").not() }
            ?.let { File(it).filePart("car_id_back") }
            ?.let { parts.add(it) }

        return parts
    }

    fun requestOtp(mobileNumber: String): Single<*> {
        // The service's Single is returned unmapped, so callers get the raw response type.
        val json = JsonObject().apply { addProperty("mobile", mobileNumber) }
        return service.requestCode(json)
    }

    fun login(mobileNumber: String, otp: String): Single<String> {
        val json = JsonObject().apply {
            addProperty("mobile", mobileNumber)
            addProperty("code", otp)
        }

        // Any failure reading data.token lands in the catch; a body with "message" is rethrown as
        // a parsed ApiError, otherwise the original exception propagates, failing the Single
        // either way.
        return service.sendVerificationCode(json).map { element ->
            try {
                element
                    .get("data")
                    .asJsonObject
                    .get("token")
                    .asString
            } catch (e: Exception) {
                if (element.has("message")) {
                    throw Retrofitx.getGson().fromJson(element, ApiError::class.java)
                }
                throw e
            }
        }
    }

    fun getProvinces(): Single<List<Province>> {
        return service.getProvinces().map { it.data }
    }

    fun getCities(province: Province): Single<List<City>> {
        // Each city gets its province set to the argument, which getProfile's name matching and
        // buildRequestParts' "state" id depend on.
        return service.getCities(province.id).map { it.data?.onEach { city -> city.province = province } }
    }

    fun getProfile(): Single<Driver> {
        return service.getDriverProfile()
            .map<Driver> {
                // A parsed driver with a null id becomes null, which RxJava's map rejects, so the
                // Single errors instead of emitting an id-less profile.
                Retrofitx.getGson()
                    .fromJson(it.data, Driver::class.java)
                    .takeIf { driver -> driver?.id != null }
                    ?.also { _ ->
                        // the order type ids are read here but the result is not used
                        it.data?.get("order_types")?.asJsonArray?.map { type -> type.asJsonObject.get("id") }
                    }
            }
            .flatMap { driver ->
                if (driver.city == null) return@flatMap Single.just(driver)

                // Resolves the profile's city by matching province name, then city name, against
                // fresh lists, so driver.city ends up holding the fetched City whose province
                // points at the matched Province. If no province name matches, no cities are
                // fetched and driver.city becomes null; if no city name matches, driver.city
                // becomes null.
                return@flatMap getProvinces()
                    .flatMap { provinces ->
                        val province = provinces.firstOrNull { prov -> prov.name == driver.city?.province?.name }
                        if (province == null) Single.just(emptyList<City>()) else getCities(province)
                    }
                    .map { cities -> driver.city = cities.firstOrNull { city -> city.name == driver.city?.name } }
                    .map { _ -> driver }
            }
    }

    fun register(driver: Driver): Single<*> {
        // register and update send identical parts and differ only in the service endpoint called.
        return service.uploadDriver(buildRequestParts(driver))
    }

    fun uploadImage(file: File): Single<*> {
        // The !! makes a null filePart result throw here, before any request is made.
        return service.uploadProfileImage(file.filePart("image")!!)
    }

    fun update(driver: Driver): Single<*> {
        return service.updateDriver(buildRequestParts(driver))
    }
}

/*
 * Wraps a lazily created Retrofit ApiService with calls for image upload, driver registration and
 * update, province and city lists, OTP request, login and loading the current driver.
 * Authenticated calls send a bearer header built from the UserSession token each time they run.
 * Register and update turn a Driver into multipart parts through toMultiParts2, which fills fixed
 * defaults for absent zip, carrier, order types and worker type. fetchDriver chains getProvinces
 * and getCities so the driver's city is replaced by the entry with the matching name from the
 * server lists.
 */
package com.belleren.android.driver.repository

import com.google.gson.JsonObject
import com.belleren.android.driver.filePart
import com.belleren.android.driver.numberPart
import com.belleren.android.driver.stringPart
import com.belleren.android.driver.struct.Driver
import com.belleren.android.driver.struct.Province
import com.belleren.android.driver.struct.City
import session.UserSession
import okhttp3.MultipartBody
import t7.j_2
import java.io.File

object ApiRepository {
  /**
   * The Retrofit service is built only on the first call that needs it, not when the object loads.
   */
  private val service: ApiService by lazy { Retrofitx.getRetrofit().create(ApiService::class.java) }

  fun uploadImage(file: File): j_2<*> {
    // The !! throws if filePart gives null for this file, before any request is sent.
    val filePart = file.filePart(name = "image")!!
    return service.updateImage(bearerToken, filePart)
  }

  fun register(driver: Driver): j_2<*> {
    return service.register(bearerToken, driver.toMultiParts2())
  }

  fun updateDriver(driver: Driver): j_2<*> {
    return service.updateDriver(bearerToken, driver.toMultiParts2())
  }

  fun getProvinces(): j_2<List<Province>> {
    return service.getProvinces().i { it.data }
  }

  fun getCities(province: Province): j_2<List<City>> {
    return service.getCities(provinceId = province.id)
      .i { response ->
        response.data?.forEach { city -> city.province = province }
        response.data
      }
  }

  fun requestOtp(mobileNumber: String): j_2<*> {
    val body = JsonObject().apply { addProperty("mobile", mobileNumber) }
    return service.otp(body)
  }

  fun login(mobileNumber: String, otp: String): j_2<String> {
    val body = JsonObject().apply {
      addProperty("mobile", mobileNumber)
      addProperty("code", otp)
    }
    // Reads data.token from the response; a missing data object or token key fails at this step
    // instead of giving null.
    return service.login(body).i { it["data"].asJsonObject["token"].asString }
  }

  /**
   * Loads the driver; when the driver has a city, the province and city are
   * looked up again by name so that [Driver.city] refers to a full [City].
   */
  fun fetchDriver(): j_2<Driver> {
    return service.getDriver(bearerToken)
      .i { response ->
        val raw = Retrofitx.getGson().fromJson(response.data, Driver::class.java)
        // A parsed driver without an id is treated as absent and gives null.
        raw?.takeIf { it.id != null }
          ?.also { driver ->
            // Order type ids are read from the raw json but not used further.
            val data = (response.data as JsonObject?)
              ?.get("order_types")?.asJsonArray
              ?.map { it.asJsonObject["id"] }
          }
      }
      .f { driver ->
        if (driver.city != null) {
          getProvinces()
            .f { provinces ->
              val province = provinces.firstOrNull { it.name == driver.city?.province?.name }
              // When no province name matches, an empty city list is used, so the lookup below
              // sets driver.city to null; the same happens when no city name matches.
              if (province != null) getCities(province) else j_2.h(emptyList<City>())
            }
            .i { cities -> driver.city = cities.firstOrNull { it.name == driver.city?.name } }
            .i { driver }
        } else {
          j_2.h(driver)
        }
      }
  }

  // ------------------------------------------------------------------ //
  //  MultiPart mapping
  // ------------------------------------------------------------------ //
  private fun Driver.toMultiParts2(): List<MultipartBody.Part> {
    val list = mutableListOf<MultipartBody.Part>()

    firstName?.stringPart("first_name")?.let { list.add(it) }
    lastName?.stringPart("last_name")?.let { list.add(it) }
    address?.stringPart("address")?.let { list.add(it) }
    phone?.stringPart("phone")?.let { list.add(it) }
    nationalCode?.stringPart("national_code")?.let { list.add(it) }

    city?.let {
      // state is the province id, while city and town both carry the same city id.
      list.add(it.province.id.numberPart("state"))
      list.add(it.id.numberPart("city"))
      list.add(it.id.numberPart("town"))
    }

    // A missing zip is sent as this fixed number rather than being left out.
    val zipValue = zip?.toLong() ?: 9999999999
    list.add(zipValue.numberPart("zip"))

    list.add((carrier?.id ?: 1).numberPart("carrier"))

    // Each order type id becomes its own type_of_order[] part; a null list sends one part with 1,
    // while an empty list sends none.
    val orders = orderTypes?.map { it.id } ?: listOf(1)
    list.addAll(orders.map { it.numberPart("type_of_order[]") })

    list.add((workerType?.id ?: 1).numberPart("worker_type"))

    pelakNumber1?.numberPart("pelak_number_1")?.let { list.add(it) }
    pelakNumber2?.numberPart("pelak_number_2")?.let { list.add(it) }
    pelakNumber3?.stringPart("pelak_number_3")?.let { list.add(it) }
    pelakNumber4?.numberPart("pelak_number_4")?.let { list.add(it) }

    // Values starting with http are skipped, since those images are sent only when given as a
    // local file path; a null part is also dropped.
    licenseFront?.takeUnless { it.startsWith("http") }?.let { File(it).filePart("license_front")?.let { p -> list.add(p) } }
    licenseBack?.takeUnless { it.startsWith("http") }?.let { File(it).filePart("license_back")?.let { p -> list.add(p) } }
    idCardFront?.takeUnless { it.startsWith("http") }?.let { File(it).filePart("id_card_front")?.let { p -> list.add(p) } }
    idCardBack?.takeUnless { it.startsWith("http") }?.let { File(it).filePart("id_card_back")?.let { p -> list.add(p) } }
    carIdFront?.takeUnless { it.startsWith("http") }?.let { File(it).filePart("car_id_front")?.let { p -> list.add(p) } }
    carIdBack?.takeUnless { it.startsWith("http") }?.let { File(it).filePart("car_id_back")?.let { p -> list.add(p) } }

    return list
  }

  /** Authorization header value built from the session token. */
  private val bearerToken: String
    get() = "Bearer ${UserSession.instance.token}"
}

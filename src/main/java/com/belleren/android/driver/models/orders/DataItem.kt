/*
 * Holds one order record as Gson reads it from JSON. Each property is bound to a JSON key by its
 * @SerializedName annotation. Numeric fields default to 0, and text, list and nested-object fields
 * default to null until a parsed value replaces them. The class is Serializable, so an instance
 * can be passed whole through Java serialization. toString prints every field, nested objects
 * included, in a fixed key = 'value' layout.
 */
package com.belleren.android.driver.models.orders

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kept as a plain class with mutable properties that all have defaults, so it has a no-argument
 * constructor. Gson can build it that way and then set only the keys present in the JSON, leaving
 * the defaults for any keys the JSON lacks. Java serialization of an instance succeeds only if the
 * nested OriginAddress, DestAddress, Pivot and HeavyThingsItem values it holds are serializable
 * too.
 */
class DataItem : Serializable {

    /**
     * Each annotation string is the exact JSON key Gson matches. The Kotlin name can change
     * freely, but editing the string changes which key is read.
     */
    @SerializedName("match")
    var match: String? = null

    /**
     * Floor and walking counts are plain Ints. When the response omits one it stays 0, which reads
     * the same as an explicit zero.
     */
    @SerializedName("origin_floor")
    var originFloor: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("dest_walking")
    var destWalking: Int = 0

    @SerializedName("carrier_id")
    var carrierId: Int = 0

    @SerializedName("asansor_dest")
    var asansorDest: Int = 0

    @SerializedName("dest_floor")
    var destFloor: Int = 0

    /**
     * price is an Int while extraprice further down is a String, so combining the two needs
     * extraprice to be parsed first.
     */
    @SerializedName("price")
    var price: Int = 0

    @SerializedName("gift")
    var gift: Int = 0

    @SerializedName("signature")
    var signature: String? = null

    @SerializedName("receiver_code")
    var receiverCode: String? = null

    /**
     * Timestamps such as created_at, updated_at, start_time and end_time are kept as the raw
     * strings from the JSON. Nothing here parses or checks their format.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("observer_id")
    var observerId: String? = null

    @SerializedName("tracked")
    var tracked: Int = 0

    @SerializedName("subside")
    var subside: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("origin_walking")
    var originWalking: Int = 0

    @SerializedName("extraprice")
    var extraprice: String? = null

    @SerializedName("payment_status")
    var paymentStatus: Int = 0

    /**
     * Status-like values such as is_paid, payment_status and status are Ints rather than Booleans.
     * Callers compare them against numbers, and an absent key gives 0.
     */
    @SerializedName("is_paid")
    var isPaid: Int = 0

    @SerializedName("stop_inway")
    var stopInway: Int = 0

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * The list stays null, not empty, when the key is missing, so callers must handle both null
     * and an empty list.
     */
    @SerializedName("heavy_things")
    var heavyThings: List<HeavyThingsItem>? = null

    @SerializedName("gender")
    var gender: String? = null

    /**
     * Nested object that Gson builds from the JSON object under this key. It is null when the key
     * is absent.
     */
    @SerializedName("origin_address")
    var originAddress: OriginAddress? = null

    @SerializedName("receiver_name")
    var receiverName: String? = null

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("origin_address_id")
    var originAddressId: Int = 0

    @SerializedName("is_apply_vat")
    var isApplyVat: Int = 0

    @SerializedName("layout_worker")
    var layoutWorker: Int = 0

    /**
     * Keys in other casings, such as openAndClose, UserIngage, smsAborted and callToUS, are
     * matched exactly as written, not converted from snake case.
     */
    @SerializedName("openAndClose")
    var openAndClose: Int = 0

    @SerializedName("has_workers")
    var hasWorkers: Int = 0

    @SerializedName("dest_address")
    var destAddress: DestAddress? = null

    @SerializedName("moving_workers")
    var movingWorkers: Int = 0

    @SerializedName("UserIngage")
    var userIngage: String? = null

    @SerializedName("dest_address_id")
    var destAddressId: Int = 0

    @SerializedName("check_sheet")
    var checkSheet: Int = 0

    @SerializedName("transaction_type")
    var transactionType: String? = null

    @SerializedName("online_payment")
    var onlinePayment: String? = null

    @SerializedName("tech_workers")
    var techWorkers: Int = 0

    @SerializedName("observer_rate")
    var observerRate: String? = null

    @SerializedName("air_pollution_plan")
    var airPollutionPlan: Int = 0

    @SerializedName("receiver_phone")
    var receiverPhone: String? = null

    @SerializedName("asansor_origin")
    var asansorOrigin: Int = 0

    @SerializedName("trafic_on")
    var traficOn: Int = 0

    @SerializedName("packing_workers")
    var packingWorkers: Int = 0

    @SerializedName("smsAborted")
    var smsAborted: Int = 0

    @SerializedName("seen")
    var seen: Int = 0

    @SerializedName("callToUS")
    var callToUS: Int = 0

    @SerializedName("trouble")
    var trouble: Int = 0

    @SerializedName("version")
    var version: Int = 0

    /**
     * thirdparty_id and referral_id are Strings defaulting to null, while ids such as user_id,
     * channel_id and operation_id are Ints defaulting to 0. A missing id therefore shows up as
     * null or as 0 depending on the field.
     */
    @SerializedName("thirdparty_id")
    var thirdpartyId: String? = null

    @SerializedName("insurance")
    var insurance: Int = 0

    @SerializedName("opration_date")
    var oprationDate: String? = null

    @SerializedName("moving_time")
    var movingTime: String? = null

    /**
     * Like the address fields, pivot is filled from a nested JSON object and stays null when that
     * key is absent.
     */
    @SerializedName("pivot")
    var pivot: Pivot? = null

    @SerializedName("inner_service")
    var innerService: Int = 0

    @SerializedName("start_time")
    var startTime: String? = null

    @SerializedName("suggested_drive_id")
    var suggestedDriveId: Int = 0

    @SerializedName("user_rate")
    var userRate: String? = null

    @SerializedName("is_dynamic")
    var isDynamic: Int = 0

    @SerializedName("end_push")
    var endPush: String? = null

    @SerializedName("trafic_price")
    var traficPrice: Int = 0

    @SerializedName("car_stop_inway")
    var carStopInway: String? = null

    @SerializedName("channel_id")
    var channelId: Int = 0

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("locked")
    var locked: Int = 0

    /**
     * metraj is held as a String, so any numeric use of it needs a parse that can fail on
     * non-numeric text.
     */
    @SerializedName("metraj")
    var metraj: String? = null

    @SerializedName("observer")
    var observer: Int = 0

    @SerializedName("operation_id")
    var operationId: Int = 0

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("referral_id")
    var referralId: String? = null

    @SerializedName("side")
    var side: Int = 0

    @SerializedName("start_pull")
    var startPull: String? = null

    @SerializedName("township")
    var township: Int = 0

    @SerializedName("user_description")
    var userDescription: String? = null

    @SerializedName("worker_stop_inway")
    var workerStopInway: Int = 0

    /**
     * Labels each value with its JSON key name rather than its Kotlin name, in an order that
     * differs from the declarations. Each value is wrapped in single quotes, produced by turning
     * the char '\'' into a String. Null fields print as null, nested objects print through their
     * own toString, and heavyThings prints through the list's toString.
     */
    override fun toString(): String {
        // Example: with id 5, receiverName null and heavyThings empty, the result begins
        // DataItem{id = '5', later contains ,receiver_name = 'null', and ends with ,heavy_things =
        // '[]' just before the closing brace.
        return "DataItem{" +
                "id = '" + id + '\''.toString() +
                ",user_id = '" + userId + '\''.toString() +
                ",carrier_id = '" + carrierId + '\''.toString() +
                ",origin_address_id = '" + originAddressId + '\''.toString() +
                ",dest_address_id = '" + destAddressId + '\''.toString() +
                ",receiver_name = '" + receiverName + '\''.toString() +
                ",receiver_phone = '" + receiverPhone + '\''.toString() +
                ",price = '" + price + '\''.toString() +
                ",moving_workers = '" + movingWorkers + '\''.toString() +
                ",packing_workers = '" + packingWorkers + '\''.toString() +
                ",origin_floor = '" + originFloor + '\''.toString() +
                ",dest_floor = '" + destFloor + '\''.toString() +
                ",origin_walking = '" + originWalking + '\''.toString() +
                ",dest_walking = '" + destWalking + '\''.toString() +
                ",moving_time = '" + movingTime + '\''.toString() +
                ",signature = '" + signature + '\''.toString() +
                ",status = '" + status + '\''.toString() +
                ",seen = '" + seen + '\''.toString() +
                ",opration_date = '" + oprationDate + '\''.toString() +
                ",platform = '" + platform + '\''.toString() +
                ",description = '" + description + '\''.toString() +
                ",observer_id = '" + observerId + '\''.toString() +
                ",observer_rate = '" + observerRate + '\''.toString() +
                ",created_at = '" + createdAt + '\''.toString() +
                ",updated_at = '" + updatedAt + '\''.toString() +
                ",start_time = '" + startTime + '\''.toString() +
                ",end_time = '" + endTime + '\''.toString() +
                ",gender = '" + gender + '\''.toString() +
                ",thirdparty_id = '" + thirdpartyId + '\''.toString() +
                ",payment_status = '" + paymentStatus + '\''.toString() +
                ",tech_workers = '" + techWorkers + '\''.toString() +
                ",has_workers = '" + hasWorkers + '\''.toString() +
                ",is_paid = '" + isPaid + '\''.toString() +
                ",online_payment = '" + onlinePayment + '\''.toString() +
                ",tracked = '" + tracked + '\''.toString() +
                ",transaction_type = '" + transactionType + '\''.toString() +
                ",match = '" + match + '\''.toString() +
                ",stop_inway = '" + stopInway + '\''.toString() +
                ",receiver_code = '" + receiverCode + '\''.toString() +
                ",trafic_price = '" + traficPrice + '\''.toString() +
                ",asansor_origin = '" + asansorOrigin + '\''.toString() +
                ",asansor_dest = '" + asansorDest + '\''.toString() +
                ",insurance = '" + insurance + '\''.toString() +
                ",layout_worker = '" + layoutWorker + '\''.toString() +
                ",user_description = '" + userDescription + '\''.toString() +
                ",gift = '" + gift + '\''.toString() +
                ",side = '" + side + '\''.toString() +
                ",extraprice = '" + extraprice + '\''.toString() +
                ",userIngage = '" + userIngage + '\''.toString() +
                ",observer = '" + observer + '\''.toString() +
                ",inner_service = '" + innerService + '\''.toString() +
                ",callToUS = '" + callToUS + '\''.toString() +
                ",trouble = '" + trouble + '\''.toString() +
                ",township = '" + township + '\''.toString() +
                ",smsAborted = '" + smsAborted + '\''.toString() +
                ",subside = '" + subside + '\''.toString() +
                ",openAndClose = '" + openAndClose + '\''.toString() +
                ",channel_id = '" + channelId + '\''.toString() +
                ",check_sheet = '" + checkSheet + '\''.toString() +
                ",end_push = '" + endPush + '\''.toString() +
                ",start_pull = '" + startPull + '\''.toString() +
                ",metraj = '" + metraj + '\''.toString() +
                ",user_rate = '" + userRate + '\''.toString() +
                ",locked = '" + locked + '\''.toString() +
                ",suggested_drive_id = '" + suggestedDriveId + '\''.toString() +
                ",is_apply_vat = '" + isApplyVat + '\''.toString() +
                ",is_dynamic = '" + isDynamic + '\''.toString() +
                ",version = '" + version + '\''.toString() +
                ",referral_id = '" + referralId + '\''.toString() +
                ",trafic_on = '" + traficOn + '\''.toString() +
                ",car_stop_inway = '" + carStopInway + '\''.toString() +
                ",worker_stop_inway = '" + workerStopInway + '\''.toString() +
                ",air_pollution_plan = '" + airPollutionPlan + '\''.toString() +
                ",operation_id = '" + operationId + '\''.toString() +
                ",pivot = '" + pivot + '\''.toString() +
                ",origin_address = '" + originAddress + '\''.toString() +
                ",dest_address = '" + destAddress + '\''.toString() +
                ",heavy_things = '" + heavyThings + '\''.toString() +
                "}"
    }
}

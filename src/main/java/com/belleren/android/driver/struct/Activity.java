/*
 * Models a JSON response as a tree of public fields that Gson fills by reflection, matching each
 * key named in a @SerializedName annotation. The root carries status and message strings and a
 * DataDTO, which holds a rate string, a SpecialDTO of counters, and an OrderDTO with three
 * day-keyed lists of order rows. Each row is a flat set of order columns plus nested destination
 * address, origin address and pivot objects. Apart from one convenience constructor on TodayDTO
 * there is no behavior, so callers read fields directly and must expect null wherever a key was
 * absent.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates the root through its implicit no-argument constructor and then assigns only the
 * fields whose keys appear in the JSON. It skips keys it does not know, so extra server fields
 * don't break parsing.
 */
public class Activity {

    /**
     * Typed String, so Gson accepts a quoted value and also turns a bare number or boolean into
     * text (true becomes "true"). An object or array in this slot throws JsonSyntaxException and
     * aborts the whole parse.
     */
    @SerializedName("status")
    public String status;
    /**
     * Null when the key is missing or sent as JSON null, so code reaching into order, rate or
     * special has to check this reference first.
     */
    @SerializedName("data")
    public DataDTO data;
    /**
     * Text accompanying status; being a String, a bare number sent here arrives as its digits.
     */
    @SerializedName("message")
    public String message;

    /**
     * Payload holder whose three members are parsed independently. Any subset may be present, so
     * order can be filled while special is null, or the reverse.
     */
    public static class DataDTO {

        /**
         * Null when the payload has no "order" key.
         */
        @SerializedName("order")
        public OrderDTO order;
        /**
         * Kept as text even when the server sends a number: 4.5 arrives as the string "4.5".
         * Arithmetic therefore needs an explicit parse, which can fail on non-numeric text.
         */
        @SerializedName("rate")
        public String rate;
        /**
         * Parsed only if the "special" value is a JSON object; a string or array there fails the
         * parse.
         */
        @SerializedName("special")
        public SpecialDTO special;

        /**
         * Keeps the three day groups apart as separate lists. A list is null when its key is
         * missing and empty when the server sends [], and those two cases need separate checks
         * before iterating.
         */
        public static class OrderDTO {
            // All three day lists are deserialized into the same item type
            @SerializedName("today")
            public List<TodayDTO> today;
            /**
             * Items here are TodayDTO objects with TodayDTO's nested address and pivot types, so
             * helpers written for today's rows accept them unchanged.
             */
            @SerializedName("tomorrow")
            public List<TodayDTO> tomorrow;
            /**
             * The underscored key and the camelCase field are linked only by this annotation.
             * Renaming the Java field is harmless, but editing the string silently leaves the list
             * null.
             */
            @SerializedName("day_after_tomorrow")
            public List<TodayDTO> dayAfterTomorrow;

            /**
             * One order row. Numeric columns are boxed Integer, not int, so a missing key or JSON
             * null stays null instead of turning into 0. Unboxing one, as in int p = row.price,
             * throws NullPointerException when it is null.
             */
            public static class TodayDTO {

                /**
                 * id and version take whole numbers only. A value such as 2.5 makes Gson's integer
                 * adapter throw, which fails the whole response rather than this row alone.
                 */
                @SerializedName("id")
                public Integer id;
                @SerializedName("version")
                public Integer version;
                @SerializedName("user_id")
                public Integer userId;
                /**
                 * Object-typed columns such as this one keep whatever JSON value arrives. Text
                 * becomes a String, any number a Double (7 becomes 7.0), and nested JSON a List or
                 * Map; booleans and null come through as Boolean and null. Reading one therefore
                 * needs an instanceof check before casting.
                 */
                @SerializedName("start_pull")
                public Object startPull;
                @SerializedName("start_time")
                public Object startTime;
                @SerializedName("end_push")
                public Object endPush;
                @SerializedName("end_time")
                public Object endTime;
                /**
                 * Integer here, unlike the String status on Activity. A quoted number such as "2"
                 * still parses to 2, but text like "done" fails the parse.
                 */
                @SerializedName("status")
                public Integer status;
                @SerializedName("gender")
                public Object gender;
                @SerializedName("township")
                public Integer township;
                @SerializedName("tracked")
                public Integer tracked;
                /**
                 * Worker counts here and in packing_workers and tech_workers are separate boxed
                 * values; nothing adds them up or checks them against has_workers.
                 */
                @SerializedName("moving_workers")
                public Integer movingWorkers;
                @SerializedName("side")
                public Integer side;
                @SerializedName("check_sheet")
                public Integer checkSheet;
                @SerializedName("is_dynamic")
                public Integer isDynamic;
                @SerializedName("observer")
                public Integer observer;
                @SerializedName("observer_id")
                public Object observerId;
                @SerializedName("online_payment")
                public Object onlinePayment;
                /**
                 * extraprice is Object while price further down is Integer. A numeric extraprice
                 * therefore comes back as a Double, and adding the two needs a cast and a
                 * conversion.
                 */
                @SerializedName("extraprice")
                public Object extraprice;
                @SerializedName("description")
                public Object description;
                @SerializedName("seen")
                public Integer seen;
                /**
                 * is_paid and payment_status are parsed independently; nothing here keeps them
                 * consistent with each other.
                 */
                @SerializedName("is_paid")
                public Integer isPaid;
                @SerializedName("payment_status")
                public Integer paymentStatus;
                /**
                 * The origin trio (asansor_origin, origin_floor, origin_walking) and the dest trio
                 * below parse the same way. Each is its own nullable Integer, with no link to the
                 * nested address objects.
                 */
                @SerializedName("asansor_origin")
                public Integer asansorOrigin;
                @SerializedName("origin_floor")
                public Integer originFloor;
                @SerializedName("origin_walking")
                public Integer originWalking;
                @SerializedName("inner_service")
                public Integer innerService;
                @SerializedName("asansor_dest")
                public Integer asansorDest;
                @SerializedName("dest_floor")
                public Integer destFloor;
                @SerializedName("dest_walking")
                public Integer destWalking;
                @SerializedName("has_workers")
                public Integer hasWorkers;
                @SerializedName("layout_worker")
                public Integer layoutWorker;
                @SerializedName("special_order")
                public Object specialOrder;
                @SerializedName("stop_inway")
                public Integer stopInway;
                @SerializedName("insurance")
                public Integer insurance;
                @SerializedName("user_description")
                public Object userDescription;
                @SerializedName("trouble")
                public Integer trouble;
                @SerializedName("user_rate")
                public Object userRate;
                @SerializedName("carrier_id")
                public Integer carrierId;
                @SerializedName("packing_workers")
                public Integer packingWorkers;
                @SerializedName("tech_workers")
                public Integer techWorkers;
                /**
                 * JSON key matching is case-sensitive, and this key is camelCase unlike its
                 * neighbours. The annotation string must keep exactly this spelling, as with
                 * callToUS, UserIngage and smsAborted.
                 */
                @SerializedName("openAndClose")
                public Integer openAndClose;
                @SerializedName("worker_stop_inway")
                public Integer workerStopInway;
                @SerializedName("car_stop_inway")
                public Object carStopInway;
                @SerializedName("channel_id")
                public Integer channelId;
                @SerializedName("callToUS")
                public Integer callToUS;
                /**
                 * platform is text; its values are not checked against any list here.
                 */
                @SerializedName("platform")
                public String platform;
                @SerializedName("thirdparty_id")
                public Object thirdpartyId;
                @SerializedName("suggested_drive_id")
                public Object suggestedDriveId;
                @SerializedName("referral_id")
                public Object referralId;
                @SerializedName("locked")
                public Integer locked;
                @SerializedName("trafic_on")
                public Integer traficOn;
                /**
                 * Integer range limits this field and price below. A value above 2,147,483,647
                 * makes Gson throw instead of wrapping to a negative number.
                 */
                @SerializedName("trafic_price")
                public Integer traficPrice;
                @SerializedName("transaction_type")
                public Object transactionType;
                @SerializedName("observer_rate")
                public Object observerRate;
                @SerializedName("is_apply_vat")
                public Integer isApplyVat;
                @SerializedName("gift")
                public Integer gift;
                @SerializedName("match")
                public String match;
                @SerializedName("moving_time")
                public String movingTime;
                @SerializedName("subside")
                public String subside;
                /**
                 * The field keeps the key's capitalised spelling UserIngage; being Object, it may
                 * hold a map, a list or a scalar.
                 */
                @SerializedName("UserIngage")
                public Object UserIngage;
                /**
                 * Timestamps stay as raw strings with no date parsing, so sorting or comparing
                 * them depends on the server's text format.
                 */
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                /**
                 * These two ids and the id inside originAddress and destAddress are parsed
                 * separately, and nothing checks that they match.
                 */
                @SerializedName("origin_address_id")
                public Integer originAddressId;
                @SerializedName("dest_address_id")
                public Integer destAddressId;
                /**
                 * A missing price is null, and fractional amounts such as 99.5 fail the parse.
                 */
                @SerializedName("price")
                public Integer price;
                @SerializedName("metraj")
                public Object metraj;
                @SerializedName("opration_date")
                public Object oprationDate;
                /**
                 * receiver_name, receiver_phone and receiver_code are plain strings; a phone
                 * number sent without quotes still parses, as its digits.
                 */
                @SerializedName("receiver_name")
                public String receiverName;
                @SerializedName("receiver_phone")
                public String receiverPhone;
                @SerializedName("receiver_code")
                public String receiverCode;
                @SerializedName("signature")
                public Object signature;
                @SerializedName("operation_id")
                public Integer operationId;
                @SerializedName("air_pollution_plan")
                public Integer airPollutionPlan;
                @SerializedName("smsAborted")
                public Integer smsAborted;
                /**
                 * Nested objects are null when their keys are absent or JSON null, so read
                 * destAddress.lat only after checking destAddress.
                 */
                @SerializedName("dest_address")
                public DestAddressDTO destAddress;
                @SerializedName("origin_address")
                public OriginAddressDTO originAddress;
                /**
                 * pivot uses this row's own PivotDTO type, not the one nested in TomorrowDTO or
                 * DayAfterTomorrowDTO.
                 */
                @SerializedName("pivot")
                public PivotDTO pivot;

                /**
                 * Builds a row by hand with only receiverName set and every other field null. Gson
                 * does not call it: lacking a no-argument constructor, the row is allocated
                 * through Gson's unsafe allocator without running any constructor, and its fields
                 * are then set from the JSON.
                 */
                public TodayDTO(String receiverName) {
                    this.receiverName = receiverName;
                }

                /**
                 * DestAddressDTO and OriginAddressDTO share the same keys and types but are
                 * distinct classes. One can't be assigned to the other, so copying means moving
                 * fields one by one.
                 */
                public static class DestAddressDTO {

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("lat")
                    public Double lat;
                    /**
                     * "long" is a Java keyword and can't name a field, so the annotation maps that
                     * key onto longX. Both coordinates are Double, so 51 arrives as 51.0, and a
                     * missing value stays null.
                     */
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("description")
                    public String description;
                    /**
                     * type and zone accept any whole number and stay boxed; this class does not
                     * interpret their values.
                     */
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    /**
                     * region is Object, so it may be a number (as Double), text, a map or null.
                     */
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("address_brief")
                    public String addressBrief;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                }

                public static class OriginAddressDTO {

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("lat")
                    public Double lat;
                    /**
                     * Same longX mapping as the destination. Unboxing a null lat or longX into a
                     * double throws NullPointerException, so distance code should check both
                     * first.
                     */
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("address_brief")
                    public String addressBrief;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                }

                /**
                 * Holds order_id and carrier_user_id as boxed ids; nothing compares orderId with
                 * the row's own id.
                 */
                public static class PivotDTO {

                    @SerializedName("order_id")
                    public Integer orderId;
                    @SerializedName("carrier_user_id")
                    public Integer carrierUserId;
                }
            }

            /**
             * Same JSON keys and Java types as TodayDTO, field for field, but without the String
             * constructor. Its nested address and pivot classes are separate types from
             * TodayDTO's. A key renamed in one of the three row classes stays unchanged in the
             * other two, so edits must be made in each.
             */
            public static class TomorrowDTO {

                @SerializedName("id")
                public Integer id;
                @SerializedName("version")
                public Integer version;
                @SerializedName("user_id")
                public Integer userId;
                @SerializedName("start_pull")
                public Object startPull;
                @SerializedName("start_time")
                public Object startTime;
                @SerializedName("end_push")
                public Object endPush;
                @SerializedName("end_time")
                public Object endTime;
                /**
                 * Same Integer status as TodayDTO; a fractional or non-numeric value fails the
                 * parse.
                 */
                @SerializedName("status")
                public Integer status;
                @SerializedName("gender")
                public Object gender;
                @SerializedName("township")
                public Integer township;
                @SerializedName("tracked")
                public Integer tracked;
                @SerializedName("moving_workers")
                public Integer movingWorkers;
                @SerializedName("side")
                public Integer side;
                @SerializedName("check_sheet")
                public Integer checkSheet;
                @SerializedName("is_dynamic")
                public Integer isDynamic;
                @SerializedName("observer")
                public Integer observer;
                @SerializedName("observer_id")
                public Object observerId;
                @SerializedName("online_payment")
                public Object onlinePayment;
                @SerializedName("extraprice")
                public Object extraprice;
                @SerializedName("description")
                public Object description;
                @SerializedName("seen")
                public Integer seen;
                @SerializedName("is_paid")
                public Integer isPaid;
                @SerializedName("payment_status")
                public Integer paymentStatus;
                @SerializedName("asansor_origin")
                public Integer asansorOrigin;
                @SerializedName("origin_floor")
                public Integer originFloor;
                @SerializedName("origin_walking")
                public Integer originWalking;
                @SerializedName("inner_service")
                public Integer innerService;
                @SerializedName("asansor_dest")
                public Integer asansorDest;
                @SerializedName("dest_floor")
                public Integer destFloor;
                @SerializedName("dest_walking")
                public Integer destWalking;
                @SerializedName("has_workers")
                public Integer hasWorkers;
                @SerializedName("layout_worker")
                public Integer layoutWorker;
                @SerializedName("special_order")
                public Object specialOrder;
                @SerializedName("stop_inway")
                public Integer stopInway;
                @SerializedName("insurance")
                public Integer insurance;
                @SerializedName("user_description")
                public Object userDescription;
                @SerializedName("trouble")
                public Integer trouble;
                @SerializedName("user_rate")
                public Object userRate;
                @SerializedName("carrier_id")
                public Integer carrierId;
                @SerializedName("packing_workers")
                public Integer packingWorkers;
                @SerializedName("tech_workers")
                public Integer techWorkers;
                @SerializedName("openAndClose")
                public Integer openAndClose;
                @SerializedName("worker_stop_inway")
                public Integer workerStopInway;
                @SerializedName("car_stop_inway")
                public Object carStopInway;
                @SerializedName("channel_id")
                public Integer channelId;
                @SerializedName("callToUS")
                public Integer callToUS;
                @SerializedName("platform")
                public String platform;
                @SerializedName("thirdparty_id")
                public Object thirdpartyId;
                @SerializedName("suggested_drive_id")
                public Object suggestedDriveId;
                @SerializedName("referral_id")
                public Object referralId;
                @SerializedName("locked")
                public Integer locked;
                @SerializedName("trafic_on")
                public Integer traficOn;
                @SerializedName("trafic_price")
                public Integer traficPrice;
                @SerializedName("transaction_type")
                public Object transactionType;
                @SerializedName("observer_rate")
                public Object observerRate;
                /**
                 * is_apply_vat and gift accept any whole number; nothing restricts them to 0 or 1.
                 */
                @SerializedName("is_apply_vat")
                public Integer isApplyVat;
                @SerializedName("gift")
                public Integer gift;
                @SerializedName("match")
                public String match;
                @SerializedName("moving_time")
                public String movingTime;
                @SerializedName("subside")
                public String subside;
                @SerializedName("UserIngage")
                public Object UserIngage;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                @SerializedName("origin_address_id")
                public Integer originAddressId;
                @SerializedName("dest_address_id")
                public Integer destAddressId;
                @SerializedName("price")
                public Integer price;
                @SerializedName("metraj")
                public Object metraj;
                @SerializedName("opration_date")
                public Object oprationDate;
                @SerializedName("receiver_name")
                public String receiverName;
                @SerializedName("receiver_phone")
                public String receiverPhone;
                @SerializedName("receiver_code")
                public String receiverCode;
                @SerializedName("signature")
                public Object signature;
                @SerializedName("operation_id")
                public Integer operationId;
                @SerializedName("air_pollution_plan")
                public Integer airPollutionPlan;
                @SerializedName("smsAborted")
                public Integer smsAborted;
                /**
                 * destAddress refers to TomorrowDTO.DestAddressDTO, declared just below, not the
                 * TodayDTO class of the same simple name.
                 */
                @SerializedName("dest_address")
                public DestAddressDTO destAddress;
                @SerializedName("origin_address")
                public OriginAddressDTO originAddress;
                @SerializedName("pivot")
                public PivotDTO pivot;

                public static class DestAddressDTO {

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("lat")
                    public Double lat;
                    /**
                     * Same "long" to longX mapping; Double values, null when missing.
                     */
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("address_brief")
                    public String addressBrief;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                }

                public static class OriginAddressDTO {

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("address_brief")
                    public String addressBrief;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                }

                /**
                 * Pivot type belonging to TomorrowDTO rows, with the same two boxed ids as the
                 * others.
                 */
                public static class PivotDTO {

                    @SerializedName("order_id")
                    public Integer orderId;
                    @SerializedName("carrier_user_id")
                    public Integer carrierUserId;
                }
            }

            /**
             * Third copy of the row layout, again built by default construction and with its own
             * nested types; keep its keys in step with TodayDTO and TomorrowDTO.
             */
            public static class DayAfterTomorrowDTO {

                @SerializedName("id")
                public Integer id;
                @SerializedName("version")
                public Integer version;
                @SerializedName("user_id")
                public Integer userId;
                @SerializedName("start_pull")
                public Object startPull;
                @SerializedName("start_time")
                public Object startTime;
                @SerializedName("end_push")
                public Object endPush;
                @SerializedName("end_time")
                public Object endTime;
                @SerializedName("status")
                public Integer status;
                @SerializedName("gender")
                public Object gender;
                @SerializedName("township")
                public Integer township;
                @SerializedName("tracked")
                public Integer tracked;
                @SerializedName("moving_workers")
                public Integer movingWorkers;
                @SerializedName("side")
                public Integer side;
                @SerializedName("check_sheet")
                public Integer checkSheet;
                @SerializedName("is_dynamic")
                public Integer isDynamic;
                /**
                 * observer is Integer while observer_id and observer_rate are Object. They come
                 * back as different Java types (Integer versus Double) even when both hold
                 * numbers.
                 */
                @SerializedName("observer")
                public Integer observer;
                @SerializedName("observer_id")
                public Object observerId;
                @SerializedName("online_payment")
                public Object onlinePayment;
                @SerializedName("extraprice")
                public Object extraprice;
                @SerializedName("description")
                public Object description;
                @SerializedName("seen")
                public Integer seen;
                @SerializedName("is_paid")
                public Integer isPaid;
                @SerializedName("payment_status")
                public Integer paymentStatus;
                @SerializedName("asansor_origin")
                public Integer asansorOrigin;
                @SerializedName("origin_floor")
                public Integer originFloor;
                @SerializedName("origin_walking")
                public Integer originWalking;
                @SerializedName("inner_service")
                public Integer innerService;
                @SerializedName("asansor_dest")
                public Integer asansorDest;
                @SerializedName("dest_floor")
                public Integer destFloor;
                @SerializedName("dest_walking")
                public Integer destWalking;
                @SerializedName("has_workers")
                public Integer hasWorkers;
                @SerializedName("layout_worker")
                public Integer layoutWorker;
                @SerializedName("special_order")
                public Object specialOrder;
                @SerializedName("stop_inway")
                public Integer stopInway;
                @SerializedName("insurance")
                public Integer insurance;
                @SerializedName("user_description")
                public Object userDescription;
                @SerializedName("trouble")
                public Integer trouble;
                @SerializedName("user_rate")
                public Object userRate;
                @SerializedName("carrier_id")
                public Integer carrierId;
                @SerializedName("packing_workers")
                public Integer packingWorkers;
                @SerializedName("tech_workers")
                public Integer techWorkers;
                @SerializedName("openAndClose")
                public Integer openAndClose;
                @SerializedName("worker_stop_inway")
                public Integer workerStopInway;
                @SerializedName("car_stop_inway")
                public Object carStopInway;
                @SerializedName("channel_id")
                public Integer channelId;
                @SerializedName("callToUS")
                public Integer callToUS;
                @SerializedName("platform")
                public String platform;
                @SerializedName("thirdparty_id")
                public Object thirdpartyId;
                @SerializedName("suggested_drive_id")
                public Object suggestedDriveId;
                @SerializedName("referral_id")
                public Object referralId;
                @SerializedName("locked")
                public Integer locked;
                @SerializedName("trafic_on")
                public Integer traficOn;
                @SerializedName("trafic_price")
                public Integer traficPrice;
                @SerializedName("transaction_type")
                public Object transactionType;
                @SerializedName("observer_rate")
                public Object observerRate;
                @SerializedName("is_apply_vat")
                public Integer isApplyVat;
                @SerializedName("gift")
                public Integer gift;
                @SerializedName("match")
                public String match;
                @SerializedName("moving_time")
                public String movingTime;
                @SerializedName("subside")
                public String subside;
                @SerializedName("UserIngage")
                public Object UserIngage;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                @SerializedName("origin_address_id")
                public Integer originAddressId;
                @SerializedName("dest_address_id")
                public Integer destAddressId;
                /**
                 * price has the same Integer limits here: up to 2,147,483,647 and no fractions.
                 */
                @SerializedName("price")
                public Integer price;
                @SerializedName("metraj")
                public Object metraj;
                @SerializedName("opration_date")
                public Object oprationDate;
                @SerializedName("receiver_name")
                public String receiverName;
                @SerializedName("receiver_phone")
                public String receiverPhone;
                @SerializedName("receiver_code")
                public String receiverCode;
                @SerializedName("signature")
                public Object signature;
                @SerializedName("operation_id")
                public Integer operationId;
                @SerializedName("air_pollution_plan")
                public Integer airPollutionPlan;
                @SerializedName("smsAborted")
                public Integer smsAborted;
                /**
                 * Refers to DayAfterTomorrowDTO.DestAddressDTO, declared below.
                 */
                @SerializedName("dest_address")
                public DestAddressDTO destAddress;
                @SerializedName("origin_address")
                public OriginAddressDTO originAddress;
                @SerializedName("pivot")
                public PivotDTO pivot;

                public static class DestAddressDTO {

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("lat")
                    public Double lat;
                    /**
                     * "long" key mapped onto longX, as in the other address classes.
                     */
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("address_brief")
                    public String addressBrief;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                }

                public static class OriginAddressDTO {

                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("address_brief")
                    public String addressBrief;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                }

                /**
                 * Pivot ids for this row type only.
                 */
                public static class PivotDTO {

                    @SerializedName("order_id")
                    public Integer orderId;
                    @SerializedName("carrier_user_id")
                    public Integer carrierUserId;
                }
            }
        }

        /**
         * Counters parsed as boxed Integers with no relation enforced, so count_special may exceed
         * total_count_special. A ratio computed as count / total throws ArithmeticException when
         * total is 0, and NullPointerException when either is null.
         */
        public static class SpecialDTO {

            /**
             * Kept as received; a bare number here becomes its text.
             */
            @SerializedName("name_special")
            public String nameSpecial;
            @SerializedName("count_special")
            public Integer countSpecial;
            @SerializedName("total_count_special")
            public Integer totalCountSpecial;
        }
    }
}

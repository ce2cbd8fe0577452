/*
 * Describes the shape of a JSON document so that Gson can map it onto plain objects: a status and
 * message beside a data payload holding day-keyed order lists, a rate string and a special
 * summary. Each @SerializedName pins a field to its exact JSON key, which is why Java names such
 * as longX can differ from wire names such as "long". All three order lists are typed to hold
 * TodayDTO entries, so one field set and one set of nested address types serves every day. Apart
 * from one constructor the classes carry no logic or shared state; fields are public and mutable,
 * and any key the JSON omits leaves its field null.
 */
package com.belleren.android.driver.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level type handed to Gson for the whole document; parsing fills only fields whose keys
 * appear, and keys the JSON carries that no field names are skipped.
 */
public class Activity {

    /**
     * Kept as raw text; nothing in this class interprets it, so a success check compares the
     * string itself with equals rather than ==, which compares references.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Filled only when "data" holds a JSON object; a missing or null key leaves it null, and an
     * array or string there makes Gson fail the whole parse with an exception.
     */
    @SerializedName("data")
    public DataDTO data;

    /**
     * Payload grouping; its three fields are parsed independently, so any one of them may be null
     * while the others are filled.
     */
    public static class DataDTO {

        @SerializedName("order")
        public OrderDTO order;
        /**
         * Typed String, so arithmetic on it needs an explicit parse by the reader, which throws
         * NumberFormatException on text that is not a number.
         */
        @SerializedName("rate")
        public String rate;
        /**
         * Null when the payload has no "special" object, so readers check it before touching its
         * counts.
         */
        @SerializedName("special")
        public SpecialDTO special;

        /**
         * Day buckets of order entries; all three lists declare TodayDTO as their element type, so
         * one loop body can handle entries from any bucket.
         */
        public static class OrderDTO {
            /**
             * An empty JSON array gives an empty list while a missing or null key gives null, so
             * callers must tell the two apart before iterating.
             */
            @SerializedName("today")
            public List<TodayDTO> today;
            /**
             * Declared with TodayDTO elements, so each entry here is built as a TodayDTO with the
             * same fields and nested address types as today's entries.
             */
            @SerializedName("tomorrow")
            public List<TodayDTO> tomorrow;
            /**
             * The annotation binds this camel-case name to the snake_case key
             * "day_after_tomorrow"; with Gson's default naming, dropping it would make Gson look
             * for "dayAfterTomorrow" and leave the list null.
             */
            @SerializedName("day_after_tomorrow")
            public List<TodayDTO> dayAfterTomorrow;

            /**
             * One order entry; nearly every field is a boxed type or Object, so an absent or null
             * key leaves null rather than 0, and numeric reads must check for null before
             * unboxing.
             */
            public static class TodayDTO {
                /**
                 * JSON 42 gives 42 and a missing key gives null, while a fractional value such as
                 * 42.5 makes Gson fail the whole parse with a JsonSyntaxException.
                 */
                @SerializedName("id")
                public Integer id;
                @SerializedName("user_id")
                public Integer userId;
                @SerializedName("carrier_id")
                public Integer carrierId;
                /**
                 * An Integer here while the envelope's status is a String; both use the key
                 * "status" but sit in different JSON objects, so each is read from its own level.
                 */
                @SerializedName("status")
                public Integer status;
                @SerializedName("payment_status")
                public Integer paymentStatus;
                /**
                 * Held as Integer, not boolean: a JSON true or false here fails the parse, and a
                 * test such as isPaid == 1 throws NullPointerException when the key was absent.
                 */
                @SerializedName("is_paid")
                public Integer isPaid;
                /**
                 * Kept as String, so the digits arrive exactly as sent, leading zeros included,
                 * which an Integer field would drop.
                 */
                @SerializedName("receiver_phone")
                public String receiverPhone;
                /**
                 * Also the only field the constructor sets, so an entry built in code rather than
                 * parsed carries just this value.
                 */
                @SerializedName("receiver_name")
                public String receiverName;
                @SerializedName("receiver_code")
                public String receiverCode;
                /**
                 * Floor numbers are plain Integers; negative values parse like any other int, and
                 * nothing here limits their range.
                 */
                @SerializedName("origin_floor")
                public Integer originFloor;
                @SerializedName("dest_floor")
                public Integer destFloor;
                /**
                 * Worker counts are separate Integer fields with no stored total; summing them
                 * needs a null check on each, since 2 moving workers plus a null packing count
                 * throws on unboxing instead of giving 2.
                 */
                @SerializedName("moving_workers")
                public Integer movingWorkers;
                @SerializedName("has_workers")
                public Integer hasWorkers;
                @SerializedName("packing_workers")
                public Integer packingWorkers;
                @SerializedName("tech_workers")
                public Integer techWorkers;
                @SerializedName("origin_walking")
                public Integer originWalking;
                @SerializedName("dest_walking")
                public Integer destWalking;
                /**
                 * Typed Object, so Gson picks the Java type from the JSON token: a number becomes
                 * a Double (12 gives 12.0), text a String, an object a map, and null stays null;
                 * check the type before casting.
                 */
                @SerializedName("metraj")
                public Object metraj;
                @SerializedName("insurance")
                public Integer insurance;
                @SerializedName("inner_service")
                public Integer innerService;
                @SerializedName("gift")
                public Integer gift;
                /**
                 * Another Object field; because it may hold a Double, String, map or null, casting
                 * it straight to Integer throws ClassCastException even when the JSON held a whole
                 * number.
                 */
                @SerializedName("online_payment")
                public Object onlinePayment;
                @SerializedName("user_rate")
                public Object userRate;
                @SerializedName("user_description")
                public Object userDescription;
                @SerializedName("extraprice")
                public Object extraprice;
                @SerializedName("gender")
                public Object gender;
                /**
                 * Plain text, so compare it with equals, as in "1".equals(match), not with ==,
                 * which tests reference identity.
                 */
                @SerializedName("match")
                public String match;
                @SerializedName("signature")
                public Object signature;
                @SerializedName("platform")
                public String platform;
                /**
                 * A whole-number Integer; a value outside the int range, such as 3000000000,
                 * cannot be read and fails the parse rather than wrapping around.
                 */
                @SerializedName("price")
                public Integer price;
                /**
                 * Text, unlike price, so combining the two requires parsing this one first.
                 */
                @SerializedName("subside")
                public String subside;
                @SerializedName("is_dynamic")
                public Integer isDynamic;
                @SerializedName("is_apply_vat")
                public Integer isApplyVat;
                /**
                 * Time values here are Object while createdAt and updatedAt are String; a JSON
                 * string still arrives as a String inside the Object, and a number would arrive as
                 * a Double.
                 */
                @SerializedName("start_time")
                public Object startTime;
                /**
                 * Raw text with no date parsing in this class; any format check happens wherever
                 * it is read.
                 */
                @SerializedName("moving_time")
                public String movingTime;
                @SerializedName("observer")
                public Integer observer;
                @SerializedName("observer_id")
                public Object observerId;
                @SerializedName("observer_rate")
                public Object observerRate;
                @SerializedName("start_pull")
                public Object startPull;
                @SerializedName("end_time")
                public Object endTime;
                @SerializedName("end_push")
                public Object endPush;
                @SerializedName("side")
                public Integer side;
                @SerializedName("stop_inway")
                public Integer stopInway;
                @SerializedName("worker_stop_inway")
                public Integer workerStopInway;
                @SerializedName("car_stop_inway")
                public Object carStopInway;
                @SerializedName("layout_worker")
                public Integer layoutWorker;
                /**
                 * The key is camel-case in the JSON itself; keys match case-sensitively, so
                 * "open_and_close" or "OpenAndClose" in the document would leave this null.
                 */
                @SerializedName("openAndClose")
                public Integer openAndClose;
                @SerializedName("asansor_origin")
                public Integer asansorOrigin;
                @SerializedName("asansor_dest")
                public Integer asansorDest;
                @SerializedName("seen")
                public Integer seen;
                /**
                 * Object rather than Integer, so an id sent as a number comes back as a Double,
                 * e.g. 7 as 7.0, and must be converted before use as an int.
                 */
                @SerializedName("suggested_drive_id")
                public Object suggestedDriveId;
                @SerializedName("locked")
                public Integer locked;
                @SerializedName("description")
                public Object description;
                @SerializedName("special_order")
                public Object specialOrder;
                @SerializedName("thirdparty_id")
                public Object thirdpartyId;
                @SerializedName("transaction_type")
                public Object transactionType;
                /**
                 * An Integer like price; any total built from price and this must guard both
                 * against null.
                 */
                @SerializedName("trafic_price")
                public Integer traficPrice;
                @SerializedName("trafic_on")
                public Integer traficOn;
                @SerializedName("trouble")
                public Integer trouble;
                @SerializedName("operation_id")
                public Integer operationId;
                @SerializedName("township")
                public Integer township;
                @SerializedName("check_sheet")
                public Integer checkSheet;
                @SerializedName("air_pollution_plan")
                public Integer airPollutionPlan;
                /**
                 * Binding follows the annotation string, not the field name: renaming the field
                 * keeps parsing intact, while editing "opration_date" changes which JSON key is
                 * read.
                 */
                @SerializedName("opration_date")
                public Object oprationDate;
                @SerializedName("callToUS")
                public Integer callToUS;
                @SerializedName("referral_id")
                public Object referralId;
                /**
                 * The capitalised field name mirrors its key, but only the annotation governs
                 * binding, so the Java name has no effect on parsing.
                 */
                @SerializedName("UserIngage")
                public Object UserIngage;
                @SerializedName("smsAborted")
                public Integer smsAborted;
                @SerializedName("tracked")
                public Integer tracked;
                @SerializedName("origin_address_id")
                public Integer originAddressId;
                @SerializedName("dest_address_id")
                public Integer destAddressId;
                /**
                 * Stored as sent, unparsed; comparing two entries by these needs parsing or a
                 * format known to sort as text.
                 */
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                /**
                 * Built as TodayDTO's own nested OriginAddressDTO; null when the key is missing or
                 * null, so address reads need a null check first.
                 */
                @SerializedName("origin_address")
                public OriginAddressDTO originAddress;
                @SerializedName("dest_address")
                public DestAddressDTO destAddress;
                /**
                 * Two ids carried with the entry; nothing here checks that pivot.orderId equals
                 * id, so the two can disagree if the JSON does.
                 */
                @SerializedName("pivot")
                public PivotDTO pivot;
                @SerializedName("version")
                public Integer version;
                @SerializedName("channel_id")
                public Integer channelId;

                /**
                 * Declaring this constructor removes the implicit no-argument one, so new
                 * TodayDTO() does not compile; an entry built by hand gets receiverName set and
                 * every other field null.
                 */
                public TodayDTO(String receiverName) {
                    this.receiverName = receiverName;
                }

                /**
                 * OriginAddressDTO and DestAddressDTO declare the same keys and types but are
                 * distinct classes, so a value of one cannot be assigned to a field of the other.
                 */
                public static class OriginAddressDTO {
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("description")
                    public String description;
                    /**
                     * The coordinate as a Double; a missing value is null, so code building a
                     * position from an address must check both lat and longX.
                     */
                    @SerializedName("lat")
                    public Double lat;
                    /**
                     * The JSON key is "long", a Java keyword that cannot name a field, so the
                     * annotation maps it onto longX.
                     */
                    @SerializedName("long")
                    public Double longX;
                    /**
                     * Object, so its runtime type depends on what the JSON holds: a map for an
                     * object, a String for text, or null.
                     */
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                    /**
                     * Short text form of the address, separate from description; either may be
                     * null independently of the other.
                     */
                    @SerializedName("address_brief")
                    public String addressBrief;
                }

                /**
                 * Destination counterpart with the same layout as the origin address, read from
                 * the entry's "dest_address" key.
                 */
                public static class DestAddressDTO {
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                    @SerializedName("address_brief")
                    public String addressBrief;
                }

                /**
                 * Two Integer ids and nothing else; an empty JSON object {} yields a PivotDTO
                 * whose ids are both null.
                 */
                public static class PivotDTO {
                    @SerializedName("order_id")
                    public Integer orderId;
                    @SerializedName("carrier_user_id")
                    public Integer carrierUserId;
                }
            }

            /**
             * Same keys and field types as TodayDTO but with no declared constructor, so it gets
             * an implicit no-argument one; its nested address and pivot classes are separate types
             * from TodayDTO's.
             */
            public static class TomorrowDTO {
                @SerializedName("id")
                public Integer id;
                @SerializedName("user_id")
                public Integer userId;
                @SerializedName("carrier_id")
                public Integer carrierId;
                @SerializedName("status")
                public Integer status;
                @SerializedName("payment_status")
                public Integer paymentStatus;
                @SerializedName("is_paid")
                public Integer isPaid;
                @SerializedName("receiver_phone")
                public String receiverPhone;
                @SerializedName("receiver_name")
                public String receiverName;
                @SerializedName("receiver_code")
                public String receiverCode;
                /**
                 * Boxed as in TodayDTO; copying between the two entry classes has to be done field
                 * by field, since they share no supertype.
                 */
                @SerializedName("origin_floor")
                public Integer originFloor;
                @SerializedName("dest_floor")
                public Integer destFloor;
                @SerializedName("moving_workers")
                public Integer movingWorkers;
                @SerializedName("has_workers")
                public Integer hasWorkers;
                @SerializedName("packing_workers")
                public Integer packingWorkers;
                @SerializedName("tech_workers")
                public Integer techWorkers;
                @SerializedName("origin_walking")
                public Integer originWalking;
                @SerializedName("dest_walking")
                public Integer destWalking;
                /**
                 * Object-typed like its TodayDTO twin, so a numeric value reaches code as a Double
                 * and a text value as a String.
                 */
                @SerializedName("metraj")
                public Object metraj;
                @SerializedName("insurance")
                public Integer insurance;
                @SerializedName("inner_service")
                public Integer innerService;
                @SerializedName("gift")
                public Integer gift;
                @SerializedName("online_payment")
                public Object onlinePayment;
                @SerializedName("user_rate")
                public Object userRate;
                @SerializedName("user_description")
                public Object userDescription;
                @SerializedName("extraprice")
                public Object extraprice;
                @SerializedName("gender")
                public Object gender;
                @SerializedName("match")
                public String match;
                @SerializedName("signature")
                public Object signature;
                @SerializedName("platform")
                public String platform;
                /**
                 * Changing this type here leaves TodayDTO's price untouched, since each entry
                 * class declares its fields independently.
                 */
                @SerializedName("price")
                public Integer price;
                @SerializedName("subside")
                public String subside;
                @SerializedName("is_dynamic")
                public Integer isDynamic;
                @SerializedName("is_apply_vat")
                public Integer isApplyVat;
                @SerializedName("start_time")
                public Object startTime;
                @SerializedName("moving_time")
                public String movingTime;
                @SerializedName("observer")
                public Integer observer;
                @SerializedName("observer_id")
                public Object observerId;
                @SerializedName("observer_rate")
                public Object observerRate;
                @SerializedName("start_pull")
                public Object startPull;
                @SerializedName("end_time")
                public Object endTime;
                @SerializedName("end_push")
                public Object endPush;
                @SerializedName("side")
                public Integer side;
                @SerializedName("stop_inway")
                public Integer stopInway;
                @SerializedName("worker_stop_inway")
                public Integer workerStopInway;
                @SerializedName("car_stop_inway")
                public Object carStopInway;
                @SerializedName("layout_worker")
                public Integer layoutWorker;
                /**
                 * Matched against the key exactly as written, case included, as in TodayDTO.
                 */
                @SerializedName("openAndClose")
                public Integer openAndClose;
                @SerializedName("asansor_origin")
                public Integer asansorOrigin;
                @SerializedName("asansor_dest")
                public Integer asansorDest;
                @SerializedName("seen")
                public Integer seen;
                @SerializedName("suggested_drive_id")
                public Object suggestedDriveId;
                @SerializedName("locked")
                public Integer locked;
                @SerializedName("description")
                public Object description;
                @SerializedName("special_order")
                public Object specialOrder;
                @SerializedName("thirdparty_id")
                public Object thirdpartyId;
                @SerializedName("transaction_type")
                public Object transactionType;
                @SerializedName("trafic_price")
                public Integer traficPrice;
                @SerializedName("trafic_on")
                public Integer traficOn;
                @SerializedName("trouble")
                public Integer trouble;
                @SerializedName("operation_id")
                public Integer operationId;
                @SerializedName("township")
                public Integer township;
                @SerializedName("check_sheet")
                public Integer checkSheet;
                @SerializedName("air_pollution_plan")
                public Integer airPollutionPlan;
                @SerializedName("opration_date")
                public Object oprationDate;
                @SerializedName("callToUS")
                public Integer callToUS;
                @SerializedName("referral_id")
                public Object referralId;
                @SerializedName("UserIngage")
                public Object UserIngage;
                @SerializedName("smsAborted")
                public Integer smsAborted;
                @SerializedName("tracked")
                public Integer tracked;
                @SerializedName("origin_address_id")
                public Integer originAddressId;
                @SerializedName("dest_address_id")
                public Integer destAddressId;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                /**
                 * Uses TomorrowDTO's own OriginAddressDTO, not TodayDTO's, so an address from one
                 * entry class cannot be stored in the other without copying.
                 */
                @SerializedName("origin_address")
                public OriginAddressDTO originAddress;
                @SerializedName("dest_address")
                public DestAddressDTO destAddress;
                @SerializedName("pivot")
                public PivotDTO pivot;
                @SerializedName("version")
                public Integer version;
                @SerializedName("channel_id")
                public Integer channelId;

                /**
                 * Field-for-field the same as TodayDTO.OriginAddressDTO, including the "long" to
                 * longX mapping.
                 */
                public static class OriginAddressDTO {
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                    @SerializedName("address_brief")
                    public String addressBrief;
                }

                public static class DestAddressDTO {
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                    @SerializedName("address_brief")
                    public String addressBrief;
                }

                /**
                 * Same two ids as the other pivot classes; both stay null when the JSON object
                 * omits them.
                 */
                public static class PivotDTO {
                    @SerializedName("order_id")
                    public Integer orderId;
                    @SerializedName("carrier_user_id")
                    public Integer carrierUserId;
                }
            }

            /**
             * A third copy of the order-entry layout, again with no declared constructor; an edit
             * to one of the three entry classes does not carry to the others, since they share no
             * supertype.
             */
            public static class DayAfterTomorrowDTO {
                @SerializedName("id")
                public Integer id;
                @SerializedName("user_id")
                public Integer userId;
                @SerializedName("carrier_id")
                public Integer carrierId;
                @SerializedName("status")
                public Integer status;
                @SerializedName("payment_status")
                public Integer paymentStatus;
                @SerializedName("is_paid")
                public Integer isPaid;
                @SerializedName("receiver_phone")
                public String receiverPhone;
                @SerializedName("receiver_name")
                public String receiverName;
                @SerializedName("receiver_code")
                public String receiverCode;
                @SerializedName("origin_floor")
                public Integer originFloor;
                @SerializedName("dest_floor")
                public Integer destFloor;
                @SerializedName("moving_workers")
                public Integer movingWorkers;
                @SerializedName("has_workers")
                public Integer hasWorkers;
                @SerializedName("packing_workers")
                public Integer packingWorkers;
                @SerializedName("tech_workers")
                public Integer techWorkers;
                @SerializedName("origin_walking")
                public Integer originWalking;
                @SerializedName("dest_walking")
                public Integer destWalking;
                /**
                 * Being Object, this field accepts any JSON value without failing the parse,
                 * unlike the Integer fields around it, which reject text that is not a number.
                 */
                @SerializedName("metraj")
                public Object metraj;
                @SerializedName("insurance")
                public Integer insurance;
                @SerializedName("inner_service")
                public Integer innerService;
                @SerializedName("gift")
                public Integer gift;
                @SerializedName("online_payment")
                public Object onlinePayment;
                @SerializedName("user_rate")
                public Object userRate;
                @SerializedName("user_description")
                public Object userDescription;
                @SerializedName("extraprice")
                public Object extraprice;
                @SerializedName("gender")
                public Object gender;
                @SerializedName("match")
                public String match;
                @SerializedName("signature")
                public Object signature;
                @SerializedName("platform")
                public String platform;
                /**
                 * A JSON null here yields null, not 0, so price arithmetic must handle the missing
                 * case.
                 */
                @SerializedName("price")
                public Integer price;
                @SerializedName("subside")
                public String subside;
                @SerializedName("is_dynamic")
                public Integer isDynamic;
                @SerializedName("is_apply_vat")
                public Integer isApplyVat;
                @SerializedName("start_time")
                public Object startTime;
                @SerializedName("moving_time")
                public String movingTime;
                @SerializedName("observer")
                public Integer observer;
                @SerializedName("observer_id")
                public Object observerId;
                @SerializedName("observer_rate")
                public Object observerRate;
                @SerializedName("start_pull")
                public Object startPull;
                @SerializedName("end_time")
                public Object endTime;
                @SerializedName("end_push")
                public Object endPush;
                @SerializedName("side")
                public Integer side;
                @SerializedName("stop_inway")
                public Integer stopInway;
                @SerializedName("worker_stop_inway")
                public Integer workerStopInway;
                @SerializedName("car_stop_inway")
                public Object carStopInway;
                @SerializedName("layout_worker")
                public Integer layoutWorker;
                @SerializedName("openAndClose")
                public Integer openAndClose;
                @SerializedName("asansor_origin")
                public Integer asansorOrigin;
                @SerializedName("asansor_dest")
                public Integer asansorDest;
                @SerializedName("seen")
                public Integer seen;
                @SerializedName("suggested_drive_id")
                public Object suggestedDriveId;
                @SerializedName("locked")
                public Integer locked;
                @SerializedName("description")
                public Object description;
                @SerializedName("special_order")
                public Object specialOrder;
                @SerializedName("thirdparty_id")
                public Object thirdpartyId;
                @SerializedName("transaction_type")
                public Object transactionType;
                @SerializedName("trafic_price")
                public Integer traficPrice;
                @SerializedName("trafic_on")
                public Integer traficOn;
                @SerializedName("trouble")
                public Integer trouble;
                @SerializedName("operation_id")
                public Integer operationId;
                @SerializedName("township")
                public Integer township;
                @SerializedName("check_sheet")
                public Integer checkSheet;
                @SerializedName("air_pollution_plan")
                public Integer airPollutionPlan;
                @SerializedName("opration_date")
                public Object oprationDate;
                @SerializedName("callToUS")
                public Integer callToUS;
                @SerializedName("referral_id")
                public Object referralId;
                @SerializedName("UserIngage")
                public Object UserIngage;
                /**
                 * Another camel-case key matched exactly as "smsAborted"; a document using
                 * snake_case for it would leave this null.
                 */
                @SerializedName("smsAborted")
                public Integer smsAborted;
                @SerializedName("tracked")
                public Integer tracked;
                @SerializedName("origin_address_id")
                public Integer originAddressId;
                @SerializedName("dest_address_id")
                public Integer destAddressId;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                /**
                 * Typed with DayAfterTomorrowDTO's own nested address class, distinct from the
                 * same-named classes in the other two entry types.
                 */
                @SerializedName("origin_address")
                public OriginAddressDTO originAddress;
                @SerializedName("dest_address")
                public DestAddressDTO destAddress;
                @SerializedName("pivot")
                public PivotDTO pivot;
                @SerializedName("version")
                public Integer version;
                @SerializedName("channel_id")
                public Integer channelId;

                /**
                 * Same fields as the other OriginAddressDTO classes; lat and longX are Double, so
                 * JSON numbers with decimals are kept as sent.
                 */
                public static class OriginAddressDTO {
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                    @SerializedName("address_brief")
                    public String addressBrief;
                }

                public static class DestAddressDTO {
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("description")
                    public String description;
                    @SerializedName("lat")
                    public Double lat;
                    @SerializedName("long")
                    public Double longX;
                    @SerializedName("region")
                    public Object region;
                    @SerializedName("type")
                    public Integer type;
                    @SerializedName("zone")
                    public Integer zone;
                    @SerializedName("created_at")
                    public String createdAt;
                    @SerializedName("updated_at")
                    public String updatedAt;
                    @SerializedName("address_brief")
                    public String addressBrief;
                }

                /**
                 * Holds the same order id and carrier user id pair as the other pivot classes.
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
         * Counts about special items plus a name; countSpecial and totalCountSpecial are
         * independent Integers, so a ratio between them must guard against null and a zero total,
         * since 3 / 0 on ints throws ArithmeticException.
         */
        public static class SpecialDTO {
            @SerializedName("count_special")
            public Integer countSpecial;
            @SerializedName("total_count_special")
            public Integer totalCountSpecial;
            /**
             * Plain text label; null when the key is absent.
             */
            @SerializedName("name_special")
            public String nameSpecial;
        }
    }
}

/*
 * Holds a driver's profile as read from and written to JSON through Gson, with most fields in the
 * constructor and a few raw server fields kept private behind typed properties. The city,
 * driverStatus and plate properties map between those raw names, the status string and the four
 * plate parts on one side and City, DriverStatus and CarPlate objects on the other. The same
 * mapping runs in both directions, and update copies another instance through those setters so the
 * raw fields stay consistent.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName
import com.belleren.android.driver.enums.UserType
import com.belleren.android.driver.repository.network.Retrofitx
import java.io.File

data class Driver (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("national_code")
    var nationalCode: String? = null,

    @SerializedName("zip")
    var zip: String? = null,

    @SerializedName("carrier")
    var carrier: Carrier? = null,

    @SerializedName("worker_type")
    var workerType: WorkerType? = null,

    @SerializedName("order_types")
    var orderTypes: MutableList<CarFeature>? = null,

    @SerializedName("license_front")
    var licenseFront: String? = null,

    @SerializedName("license_back")
    var licenseBack: String? = null,

    @SerializedName("car_id_front")
    var carIdFront: String? = null,

    @SerializedName("car_id_back")
    var carIdBack: String? = null,

    @SerializedName("id_card_front")
    var idCardFront: String? = null,

    @SerializedName("id_card_back")
    var idCardBack: String? = null,

    @SerializedName("profile_pic")
    var avatar: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("age")
    var age: Int? = null,

    @SerializedName("sheba_number")
    var sheba: String? = null,

    @SerializedName("car_color")
    var carColor: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("user_type")
    var userType: UserType? = null,

    @SerializedName("trips_count")
    var tripsCount: Int = 0,

    @SerializedName("done_trips_count")
    var doneTripsCount: Int = 0,

    @SerializedName("score")
    var score: Int = 0,

    @SerializedName("balance")
    var balance: Int = 0,
) {
    // Because these raw fields are declared in the body, the data class's equals, hashCode,
    // toString and copy ignore them, so two drivers that differ only in city, status or plate
    // compare equal.
    @SerializedName("state")
    private var province: String? = null

    @SerializedName("town")
    private var town: String? = null

    @SerializedName("city")
    private var _city: String? = null

    @SerializedName("driver_status")
    private var _driverStatus: String? = null

    // Plate parts are stored as numbers, so leading zeros are lost: a start of "05" is stored as 5
    // and reads back as "5".
    @SerializedName("pelak_number_1")
    var pelakNumber1: Int? = null
        private set

    @SerializedName("pelak_number_2")
    var pelakNumber2: Int? = null
        private set

    @SerializedName("pelak_number_3")
    var pelakNumber3: String? = null
        private set

    @SerializedName("pelak_number_4")
    var pelakNumber4: Int? = null
        private set

    // Missing names drop out: with only firstName "A" the result is "A", and with neither name it
    // is an empty string.
    val fullName get() = ((firstName ?: "") + " " + (lastName ?: "")).trim()

    // Falls back to a city built from the serialized city and province names
    @Retrofitx.Exclude
    var city: City? = null
        get() {
            // A stored City takes priority; otherwise a City with id -1 is built on each read, but
            // only when both raw names exist, and null is returned in every other case.
            return field ?: if (_city != null && province != null) {
                City(-1, _city!!, Province(-1, province!!))
            } else {
                field
            }
        }
        set(value) {
            field = value
            // Setting null clears both raw names too, and town receives the city name as well.
            this.province = value?.province?.name
            this._city = value?.name
            town = value?.name
        }

    var driverStatus: DriverStatus?
        get() = DriverStatus.byValue(_driverStatus)
        set(value) {
            // Only the raw string is kept; the getter rebuilds the enum through
            // DriverStatus.byValue on every read.
            _driverStatus = value?.value
        }

    // Returns null unless all four parts are present and the character is non-blank; start comes
    // from pelakNumber2 and end from pelakNumber1.
    var plate: CarPlate?
        get() = if (pelakNumber1 == null ||
            pelakNumber2 == null ||
            pelakNumber3 == null ||
            pelakNumber3!!.isBlank() ||
            pelakNumber4 == null
        ) null else CarPlate(
                    start = pelakNumber2.toString(),
                    end = pelakNumber1.toString(),
                    character = pelakNumber3!!,
                    middle = pelakNumber4.toString(),
                )
        set(value) {
            // Non-numeric text becomes null through toIntOrNull, so a plate set with end "1a" is
            // accepted but then reads back as null.
            pelakNumber2 = value?.getStart()?.toIntOrNull()
            // A character joined with a tatweel keeps only its last letter
            pelakNumber3 = value?.getCharacter()?.let {
                if ("ـ" in it) it.lastOrNull()?.toString() else it
            }
            pelakNumber4 = value?.getMiddle()?.toIntOrNull()
            pelakNumber1 = value?.getEnd()?.toIntOrNull()
        }

    // True only when avatar is the path of an existing local file; a null avatar, or any value
    // that names no such file, gives false.
    fun mustUploadAvatar() = avatar?.let { path -> File(path).exists() } ?: false

    // Copies each listed field from driver through the property setters, so city, plate and status
    // also refresh their raw backing fields; userId is not among the copied fields.
    fun update(driver: Driver) {
        id = driver.id
        firstName = driver.firstName
        lastName = driver.lastName
        address = driver.address
        phone = driver.phone
        nationalCode = driver.nationalCode
        zip = driver.zip
        // driver.city may be a City with id -1 built from raw names; once assigned here, it is
        // stored as this object's city.
        city = driver.city
        carrier = driver.carrier
        workerType = driver.workerType
        // Copied into a new list, so later edits to one driver's list leave the other's unchanged.
        orderTypes = driver.orderTypes?.toMutableList()
        // An incomplete source plate reads as null, and assigning null clears all four plate parts
        // here.
        plate = driver.plate
        licenseFront = driver.licenseFront
        licenseBack = driver.licenseBack
        carIdFront = driver.carIdFront
        carIdBack = driver.carIdBack
        idCardFront = driver.idCardFront
        idCardBack = driver.idCardBack
        avatar = driver.avatar
        email = driver.email
        age = driver.age
        sheba = driver.sheba
        carColor = driver.carColor
        type = driver.type
        userType = driver.userType
        tripsCount = driver.tripsCount
        doneTripsCount = driver.doneTripsCount
        score = driver.score
        balance = driver.balance
        driverStatus = driver.driverStatus
    }
}

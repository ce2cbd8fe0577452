/*
 * Holds a vehicle plate as four Gson-mapped parts, each exposed through a getter that turns null
 * into an empty string and trims it. The letter part is checked against VALID_CHARACTERS both at
 * construction and on every read. fromPronounced parses a space- or dash-separated string into a
 * plate. The dashed, pronounced and printable forms join the raw stored values, and isValid checks
 * the trimmed part lengths.
 */
package com.belleren.android.driver.struct

import com.google.gson.annotations.SerializedName

data class CarPlate(
    @SerializedName("start") private var startValue: String? = null,
    @SerializedName("character") private var characterValue: String? = null,
    @SerializedName("middle") private var middleValue: String? = null,
    @SerializedName("end") private var endValue: String? = null,
) {

    init {
        // normalize the given character to one of VALID_CHARACTERS
        setCharacter(characterValue)
    }

    // start must be 2 characters long
    val start: String
        get() {
            // Stores the empty string back, so later reads and the formatted strings no longer see
            // null.
            if (startValue == null) startValue = ""
            return startValue!!.trim()
        }

    fun setStart(value: String?) {
        startValue = value
    }


    val character: String
        get() {
            // Gson may fill the field after init has run, so normalize on read as well.
            setCharacter(characterValue)
            if (characterValue == null) characterValue = ""
            return characterValue!!.trim()
        }

    /**
     * Resets to null first, so blank input or a letter with no match leaves the character empty,
     * and isValid then fails.
     */
    fun setCharacter(value: String?) {
        characterValue = null
        if (!value.isNullOrBlank()) {
            for (item in VALID_CHARACTERS) {
                // A match on the first character alone is enough, so the first list entry that
                // shares a leading character wins. This is why the multi-letter entries can be
                // matched from a single letter.
                if (item == value || item[0] == value[0]) {
                    characterValue = item
                    break
                }
            }
        }
    }


    // middle must be 3 characters long
    val middle: String
        get() {
            if (middleValue == null) middleValue = ""
            return middleValue!!.trim()
        }

    fun setMiddle(value: String?) {
        middleValue = value
    }

    // end must be 2 characters long
    val end: String
        get() {
            if (endValue == null) endValue = ""
            return endValue!!.trim()
        }

    fun setEnd(value: String?) {
        endValue = value
    }


    override fun toString(): String {
        return "CarPlate(start=$startValue, character=$characterValue, middle=$middleValue, end=$endValue)"
    }

    companion object {
        val VALID_CHARACTERS = "الف,ب,ت,ج,د,س,ص,ط,ع,ق,ل,م,ن,و,هـ,ی".split(",")

        /**
         * Example: "12 ب 345 ایران 67" gives start 12, character ب, middle 345 and end 67, because
         * end takes the last part. Input with fewer than three parts throws inside the try, and
         * the method then returns null.
         */
        fun fromPronounced(plate: String): CarPlate? {
            var result: CarPlate?
            try {
                result = CarPlate()
                val parts = plate.replace("-", " ").split(" ")
                result.setStart(parts[0])
                result.setCharacter(parts[1])
                result.setMiddle(parts[2])
                result.setEnd(parts[parts.size - 1]) // last
            } catch (e: Exception) {
                result = null
            }

            return result
        }
    }

    val asDashed: String get() = "$startValue-$characterValue-$middleValue-$endValue"
    val asPronounced: String get() = "$startValue $characterValue $middleValue ایران $endValue"
    val printable: String get() = "$endValue ایران $printableMainPart"
    val printableMainPart: String get() = "$middleValue $characterValue $startValue"

    /**
     * Uses the trimmed getters, so "12" with surrounding spaces still counts as length 2.
     */
    val isValid: Boolean get() = start.length == 2 && !character.isNullOrBlank() && middle.length == 3 && end.length == 2

}

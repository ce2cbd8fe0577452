/*
 * Holds a vehicle plate as four text parts that Gson maps by name: fromPronounced parses text into
 * it, setCharacter normalizes the letter against a fixed list, and isValid checks the part
 * lengths.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

data class CarPlate(
    @SerializedName("start") private var start: String? = null,
    @SerializedName("character") private var character: String? = null,
    @SerializedName("middle") private var middle: String? = null,
    @SerializedName("end") private var end: String? = null,
) {

    companion object {
        /**
         * These are the sixteen accepted plate letters that setCharacter matches against.
         */
        val VALID_CHARACTERS =
            "الف,ب,ت,ج,د,س,ص,ط,ع,ق,ل,م,ن,و,هـ,ی".split(",")

        /**
         * Dashes become spaces, tokens 0–2 fill start, letter and middle, and the last token fills
         * end, so both asDashed and asPronounced text parse. Text with fewer than three tokens
         * throws and returns null.
         */
        fun fromPronounced(plate: String): CarPlate? {
            return try {
                val carPlate = CarPlate()

                (plate.replace("-", " ")
                    .split(" ".toRegex()).toTypedArray()).also {
                        carPlate.setStart(it[0])
                        carPlate.setCharacter(it[1])
                        carPlate.setMiddle(it[2])
                        carPlate.setEnd(it.last())
                    }
                return carPlate
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Sends a letter given to the constructor through the same matching as setCharacter.
     */
    init {
        setCharacter(character)
    }

    // Getters turn a missing part into "" and return it trimmed.
    fun getStart(): String {
        if (start == null) start = ""
        return start!!.trim()
    }

    fun getCharacter(): String {
        if (character == null) character = ""
        return character!!.trim()
    }

    fun getMiddle(): String {
        if (middle == null) middle = ""
        return middle!!.trim()
    }

    fun getEnd(): String {
        if (end == null) end = ""
        return end!!.trim()
    }

    fun setStart(start: String?) {
        this.start = start
    }

    // Keeps only a known plate letter, matched exactly or by its first char.
    fun setCharacter(value: String?) {
        // Null, blank or unmatched input stores null, and list order decides when several entries
        // match.
        character = value?.takeIf { it.isNotBlank() }?.let { input ->
            VALID_CHARACTERS.firstOrNull {
                it == input || it.first() == input.first()
            }
        }
    }

    fun setMiddle(middle: String?) {
        this.middle = middle
    }

    fun setEnd(end: String?) {
        this.end = end
    }

    val asDashed: String
        get() = "$start-$character-$middle-$end"

    val asPronounced: String
        get() = "$start $character $middle ایران $end"

    /**
     * Uses the same parts as asPronounced, in reverse order.
     */
    val printable: String
        get() = "$end ایران $printableMainPart"
    val printableMainPart: String
        get() = "$middle $character $start"

    /**
     * The getters trim each part and turn null into "". For example, start "12", middle "345" and
     * end "67" with a listed letter passes.
     */
    fun isValid(): Boolean {
        return (getStart().length == 2)
                && !getCharacter().isBlank()
                && (getMiddle().length == 3)
                && (getEnd().length == 2)
    }
}

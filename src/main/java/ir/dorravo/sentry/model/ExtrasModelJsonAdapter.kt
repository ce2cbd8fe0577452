/*
 * Converts ExtrasModel to and from a JSON object by hand. It matches the two spaced keys through a
 * prebuilt name table and hands each value to a nullable adapter obtained from Moshi. Reading
 * fills locals and per-key flags, then copies them onto a default instance. Writing emits both
 * keys in a fixed order.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtrasModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExtrasModel>() {
    /**
     * The index order here is what selectName returns, so it must match the when branches in
     * fromJson: 0 is the count and 1 is the flag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events count", "uses Proguard")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "eventsCount")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "usesProguard")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ExtrasModel {
        var eventsCount: Int? = null
        var eventsCountSet = false
        var usesProguard: Boolean? = null
        var usesProguardSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value. A result of -1 means
            // the name is not in the table and was left unconsumed, so skipName must run before
            // skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    eventsCount = nullableIntAdapter.fromJson(reader)
                    eventsCountSet = true
                }
                1 -> {
                    usesProguard = nullableBooleanAdapter.fromJson(reader)
                    usesProguardSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because every default is null, an absent key and an explicit JSON null both end up as
        // null.
        val result = ExtrasModel()
        return result.copy(
            eventsCount = if (eventsCountSet) eventsCount else result.eventsCount,
            usesProguard = if (usesProguardSet) usesProguard else result.usesProguard
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtrasModel?) {
        // Callers that may pass null must wrap the adapter with nullSafe(), which handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events count")
        nullableIntAdapter.toJson(writer, value_.eventsCount)
        writer.name("uses Proguard")
        nullableBooleanAdapter.toJson(writer, value_.usesProguard)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtrasModel)"
    }
}

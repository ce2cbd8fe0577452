/*
 * Reads and writes ModulesModel as a JSON object with one key, handing the value to Moshi's
 * nullable string adapter. Unrecognised keys are skipped, and writing always emits the one key.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModulesModelJsonAdapter(moshi: Moshi) : JsonAdapter<ModulesModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metrix")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "metrixVersion")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ModulesModel {
        var metrixVersion: String? = null
        var metrixVersionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the single entry in options, and -1 means an unknown name that selectName
            // left unread. If the key repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    metrixVersion = nullableStringAdapter.fromJson(reader)
                    metrixVersionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ModulesModel()
        // When the set flag is true, the parsed value is kept, including an explicit null. When
        // the key is absent, the default null is used, so both cases yield null.
        return result.copy(metrixVersion = if (metrixVersionSet) metrixVersion else result.metrixVersion)
    }

    override fun toJson(writer: JsonWriter, value_: ModulesModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metrix")
        nullableStringAdapter.toJson(writer, value_.metrixVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ModulesModel)"
    }
}

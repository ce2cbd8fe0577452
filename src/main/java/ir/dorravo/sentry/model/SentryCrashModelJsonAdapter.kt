/*
 * Serialises SentryCrashModel field by field, handing each nested value to an adapter that Moshi
 * resolves for ContextModel, TagsModel, ExtrasModel, ModulesModel and the exception list. fromJson
 * matches names against a seven-entry table, keeps a value and a set flag for each field, skips
 * unknown keys, then copies the results over a default instance. toJson writes all seven keys in
 * table order. Adding a field means changing the options, the when, the copy and toJson together.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SentryCrashModelJsonAdapter(moshi: Moshi) : JsonAdapter<SentryCrashModel>() {
    /**
     * Positions 0 to 6 are the codes selectName returns, and the when in fromJson relies on this
     * exact order. The dotted last entry is one literal key, not a nested path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "release", "modules", "contexts", "tags", "extra",
        "sentry.interfaces.Exception",
    )
    /**
     * One instance serves both message and release, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableModulesModelAdapter: JsonAdapter<ModulesModel?> = moshi.adapter(ModulesModel::class.java, emptySet(), "modules")
    private val nullableContextModelAdapter: JsonAdapter<ContextModel?> = moshi.adapter(ContextModel::class.java, emptySet(), "contexts")
    private val nullableTagsModelAdapter: JsonAdapter<TagsModel?> = moshi.adapter(TagsModel::class.java, emptySet(), "tags")
    private val nullableExtrasModelAdapter: JsonAdapter<ExtrasModel?> = moshi.adapter(ExtrasModel::class.java, emptySet(), "extra")
    /**
     * List is generic, so the element type is passed through Types.newParameterizedType, which
     * tells Moshi to build ExceptionModel elements.
     */
    private val nullableListOfExceptionModelAdapter: JsonAdapter<List<ExceptionModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExceptionModel::class.java), emptySet(), "exception")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SentryCrashModel {
        var message: String? = null
        var messageSet = false
        var release: String? = null
        var releaseSet = false
        var modules: ModulesModel? = null
        var modulesSet = false
        var contexts: ContextModel? = null
        var contextsSet = false
        var tags: TagsModel? = null
        var tagsSet = false
        var extra: ExtrasModel? = null
        var extraSet = false
        var exception: List<ExceptionModel>? = null
        var exceptionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reassigns its local, so a repeated key keeps its last value, and a
            // failure in a nested adapter propagates out of fromJson. A result of -1 is a name
            // absent from options, left unconsumed until skipName.
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                1 -> {
                    release = nullableStringAdapter.fromJson(reader)
                    releaseSet = true
                }
                2 -> {
                    modules = nullableModulesModelAdapter.fromJson(reader)
                    modulesSet = true
                }
                3 -> {
                    contexts = nullableContextModelAdapter.fromJson(reader)
                    contextsSet = true
                }
                4 -> {
                    tags = nullableTagsModelAdapter.fromJson(reader)
                    tagsSet = true
                }
                5 -> {
                    extra = nullableExtrasModelAdapter.fromJson(reader)
                    extraSet = true
                }
                6 -> {
                    exception = nullableListOfExceptionModelAdapter.fromJson(reader)
                    exceptionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With every default null, an absent key and a JSON null give the same result. The flags
        // only change the outcome if a default becomes non-null.
        val result = SentryCrashModel()
        return result.copy(
            message = if (messageSet) message else result.message,
            release = if (releaseSet) release else result.release,
            modules = if (modulesSet) modules else result.modules,
            contexts = if (contextsSet) contexts else result.contexts,
            tags = if (tagsSet) tags else result.tags,
            extra = if (extraSet) extra else result.extra,
            exception = if (exceptionSet) exception else result.exception
        )
    }

    override fun toJson(writer: JsonWriter, value_: SentryCrashModel?) {
        // Callers that may pass null must wrap the adapter with nullSafe(), which handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is written as nullValue, and the writer keeps or drops it, together with
        // its name, according to its serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("release")
        nullableStringAdapter.toJson(writer, value_.release)
        writer.name("modules")
        nullableModulesModelAdapter.toJson(writer, value_.modules)
        writer.name("contexts")
        nullableContextModelAdapter.toJson(writer, value_.contexts)
        writer.name("tags")
        nullableTagsModelAdapter.toJson(writer, value_.tags)
        writer.name("extra")
        nullableExtrasModelAdapter.toJson(writer, value_.extra)
        writer.name("sentry.interfaces.Exception")
        nullableListOfExceptionModelAdapter.toJson(writer, value_.exception)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SentryCrashModel)"
    }
}

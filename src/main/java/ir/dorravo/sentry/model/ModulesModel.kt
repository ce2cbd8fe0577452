package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The payload key is "Metrix", capitalised, while the property is metrixVersion.
 */
@JsonClass(generateAdapter = true)
internal data class ModulesModel(
    @Json(name = "Metrix") var metrixVersion: String? = null
)

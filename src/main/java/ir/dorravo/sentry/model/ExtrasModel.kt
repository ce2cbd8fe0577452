/*
 * Maps two JSON keys that contain spaces to an optional integer and an optional boolean, both null
 * by default.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtrasModel(
    @Json(name = "events count") var eventsCount: Int? = null,
    @Json(name = "uses Proguard") var usesProguard: Boolean? = null
)

/*
 * Holds the tags object of SentryCrashModel, a flat set of optional strings, integers and booleans
 * that are null by default. Three properties differ from their JSON keys: app is packageName,
 * engine is engineName and the dotted os.rooted is rooted.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TagsModel(
    @Json(name = "brand") var brand: String? = null,
    @Json(name = "app") var packageName: String? = null,
    @Json(name = "engine") var engineName: String? = null,
    @Json(name = "targetSDKVersion") var targetSDKVersion: Int? = null,
    @Json(name = "minSDKVersion") var minSDKVersion: Int? = null,
    @Json(name = "environment") var environment: String? = null,
    @Json(name = "level") var level: String? = null,
    @Json(name = "os") var os: String? = null,
    @Json(name = "os.rooted") var rooted: Boolean? = null,
    @Json(name = "sessionNumber") var sessionNumber: Int? = null,
    @Json(name = "attributed") var attributed: Boolean? = null
)

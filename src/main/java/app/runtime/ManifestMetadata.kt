/*
 * Reads the app's manifest meta-data once at construction and offers typed lookups, in which blank
 * strings count as absent and booleans accept several spellings.
 */
package app.runtime

import ir.dorravo.MetrixManifestException
import java.util.Locale
import javax.inject.Inject

internal class ManifestMetadata @Inject constructor(
    applicationInfoHelper: ApplicationInfoHelper
) {
    private val metadata = applicationInfoHelper.getMetaData()

    /**
     * A stored blank value yields null, not the default, and the default is returned only when the
     * key is missing, unless the default is itself blank.
     */
    fun getString(key: String, default: String?): String? =
        metadata?.getString(key, default)?.takeIf { it.isNotBlank() }


    @Suppress("DEPRECATION") // the value's type is not known in advance, so the untyped getter is used
    fun getBoolean(key: String, default: Boolean): Boolean {
        val error = MetrixManifestException("Invalid value for key '$key' in manifest, should be either 'true' or 'false'")
        val meta = metadata?.get(key)
        // Accepted values are a Boolean, the strings true/yes/1 or false/no/0 in any case, or the
        // Int 1 or 0. A missing key or missing meta-data gives the default, and anything else
        // throws.
        return when (meta) {
            is Boolean -> meta
            is String -> when (meta.lowercase(Locale.ROOT)) {
                "true", "yes", "1" -> true
                "false", "no", "0" -> false
                else -> throw error
            }
            is Int -> when (meta) {
                1 -> true
                0 -> false
                else -> throw error
            }
            null -> default
            else -> throw error
        }
    }
}

/*
 * Gives each subclass one serialization path: writeTo passes whatever map getAttributes returns to
 * writeMap.
 */
package stamps

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import messaging.JsonStampAdapter
import sdk.writeMap

internal abstract class BaseStamp : JsonStampAdapter() {
    override fun writeTo(moshi: Moshi, writer: JsonWriter) {
        writeMap(moshi, writer, getAttributes())
    }
}

package ir.dorravo.stamps.device

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import sdk.writeMap
import stamp.JsonStampAdapter

abstract class BaseStamp : JsonStampAdapter() {

    val values = lazy { buildValues() }

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        writeMap(moshi, writer, values.value)
    }

}

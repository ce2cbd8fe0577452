/*
 * Moshi factory that returns a null-safe wrapper adapter only for JsonPayload and returns null for
 * every other type.
 */
package sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import model.JsonPayload
import java.lang.reflect.Type

object SdkAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (type == JsonPayload::class.java)
            JsonPayload.NullSafeAdapterWrapper(moshi)
        else
            null
    }
}

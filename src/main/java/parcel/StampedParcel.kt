/*
 * A Parcel that also holds stamps. Serialization writes the base parcel fields and then a metaData
 * object with one nested object per stamp.
 */
package parcel

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import message.Parcel
import stamp.JsonStampAdapter

class StampedParcel(parcel: Parcel, val stamps: List<JsonStampAdapter>) :
  Parcel(parcel.parcelId, parcel.records) {

  override fun toJson(
    moshi: Moshi,
    writer: JsonWriter
  ) {
    val stampFactory = JsonStampAdapter.Factory(moshi)
    // The parcel's own fields are written before metaData, into the same writer.
    super.toJson(moshi, writer)
    writer.name("metaData").beginObject()
    // Each stamp's object is keyed by its type's stampName, so two stamps of the same type would
    // write the same key twice.
    stamps.forEach { stamp ->
      writer.name(stamp.stampType.stampName).beginObject()
      stamp.toJson(stampFactory.moshi, writer)
      writer.endObject()
    }
    writer.endObject()
  }
}

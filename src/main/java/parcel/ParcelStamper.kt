/*
 * Pairs one fixed parcel with each stamp list it receives, producing a StampedParcel for that
 * list.
 */
package parcel

import io.reactivex.functions.Function
import stamp.JsonStampAdapter
import message.Parcel

class ParcelStamper(private val parcel: Parcel) :
  Function<List<JsonStampAdapter>, StampedParcel> {

  override fun apply(
    stamps: List<JsonStampAdapter>
  ): StampedParcel = StampedParcel(parcel, stamps)
}

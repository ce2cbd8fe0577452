/*
 * Wraps a list of records in a Parcel with a newly generated 16-length id on each call.
 */
package parcel

import io.reactivex.functions.Function
import message.Parcel
import runtime.IdGenerator

object IdParcelMapper : Function<List<EventRecord>, Parcel> {
    override fun apply(t: List<EventRecord>): Parcel {
        val pId = IdGenerator.generateId(16)
        return Parcel(pId, t)
    }
}

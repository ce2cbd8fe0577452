/*
 * Turns a list of records into a Parcel by handing the whole list to the pipeline's
 * toParcelEvents.
 */
package parcel

import io.reactivex.functions.Function
import ir.dorravo.events.EventPipeline
import message.Parcel

class ParcelCreator(
    private val postOffice: EventPipeline,
) : Function<List<EventRecord>, Parcel> {

    override fun apply(
        t: List<EventRecord>
    ): Parcel {
        return postOffice.toParcelEvents(t)
    }
}

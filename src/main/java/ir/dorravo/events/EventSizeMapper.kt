/*
 * Measures an event's size as the length of its JSON text.
 */
package ir.dorravo.events

import parcel.StoredEvent

internal class EventSizeMapper(private val pipeline: EventPipeline) : (StoredEvent) -> Int {
    override fun invoke(event: StoredEvent): Int = pipeline.eventAdapter.toJson(event).length
}

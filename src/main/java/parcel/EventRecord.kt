/*
 * Base for records with an id, type and time; equality and hashing use only the id, so records
 * sharing an id count as duplicates.
 */
package parcel

import ir.dorravo.messaging.EventType
import app.runtime.TimeSpan

abstract class EventRecord {

    abstract val id: String
    abstract val type: EventType
    abstract val time: TimeSpan

    override fun equals(other: Any?): Boolean {
        return other is EventRecord && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}

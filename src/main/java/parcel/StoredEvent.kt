/*
 * Base for persisted events with an id, type, time and send priority; equality and hashing use
 * only the id, so same-id events count as duplicates.
 */
package parcel

import ir.dorravo.messaging.EventType
import ir.dorravo.messaging.SendPriority
import app.runtime.TimeSpan

abstract class StoredEvent() {

  abstract val id: String
  abstract val type: EventType
  abstract val time: TimeSpan
  abstract val priority: SendPriority

  override fun equals(other: Any?): Boolean {
    return other is StoredEvent && this.id == other.id
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

}

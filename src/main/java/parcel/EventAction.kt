package parcel

/**
 * A class for subscribing for both stored and removed events.
 */
sealed class EventAction {

    /**
     * Carries the whole event when it is stored, but only its id when it is removed.
     */
    class Stored(val storedEvent: StoredEvent) : EventAction()

    class Removed(val eventId: String) : EventAction()
}

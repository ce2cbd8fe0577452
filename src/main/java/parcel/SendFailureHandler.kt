/*
 * Logs a failed send as a warning with the throwable, the parcel's record count and the
 * throwable's localized message. Nothing is rethrown or changed here.
 */
package parcel

import io.reactivex.functions.Consumer
import ir.dorravo.events.EventPipeline
import app.logging.LogManager

class SendFailureHandler(
    private val postOffice: EventPipeline,
    private val parcel: StampedParcel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        val eventCount = parcel.records.size
        LogManager.logger.logWarnWithThrowable(
            "Event",
            "Parcel sending failed, scheduling a retry",
            t,
            "Event Count" to eventCount,
            "Cause" to t.localizedMessage
        )
    }
}

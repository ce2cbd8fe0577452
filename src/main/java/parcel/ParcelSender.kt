/*
 * Posts a stamped parcel through the pipeline's network courier API and turns the response into a
 * Completable. The request carries the app id, a fixed user agent, an SDK version and an optional
 * signature header. That header is built from the device-info stamp values and the first record's
 * time. The request runs on the IO scheduler, and its callbacks run on the CPU scheduler.
 */
package parcel

import io.reactivex.Completable
import io.reactivex.functions.Function
import ir.dorravo.events.EventPipeline
import ir.dorravo.events.stamps.PhrasedStamp
import ir.dorravo.messaging.stamp.ParcelStampType
import sdk.AppInfo
import sdk.cpuScheduler
import sdk.ioScheduler
import sdk.removeNullValues
import app.logging.LogManager

import java.security.NoSuchAlgorithmException

/**
 * Sends a [StampedParcel] to the Metrix server.
 *
 * @return [Completable] that completes once the parcel has been sent; an empty parcel completes immediately
 */

class ParcelSender(
    private val postOffice: EventPipeline,
) : Function<StampedParcel, Completable> {

    @Throws(NoSuchAlgorithmException::class)
    override fun apply(
        parcel: StampedParcel
    ): Completable {
        // Empty parcels are only logged here; the completed Completable they get is the one
        // returned at the else branch below.
        if (parcel.records.isEmpty()) {
            LogManager.logger.logWarn("Event", "Attempting to send empty parcel, ignoring parcel")
            Completable.complete()
        }

        val courier = postOffice.networkCourier

        return if (parcel.records.isNotEmpty()) {
            val appId = AppInfo.appId

            val stamp = postOffice.networkCourier.signer
            // The parcel must hold a device-info stamp that is a PhrasedStamp. Otherwise the !!
            // throws NullPointerException or the cast throws ClassCastException, both from apply
            // itself.
            val mac = (
                (
                    parcel.stamps.find {
                        it.stampType == ParcelStampType.DEVICE_INFO_STAMP
                    }!! as PhrasedStamp
                    )
                    .values
                    .value
                )
                .removeNullValues()

            val userAgent = "Android-android"
            // The non-empty check above guarantees that index 0 exists.
            val eventTime = parcel.records[0].time.toMillis()
            val signature = stamp.signature

            // Null when the signer has no signature, in which case the request is sent with a null
            // auth header.
            val signatureHeader =
                signature?.let {
                    LogManager.logger.logDebug(
                        "Authentication",
                        "SDK is signed. generating the key..."
                    )
                    "Signature secret_id=\"${it.secretId}\", " +
                        "signature=\"${stamp.sign(it, mac, eventTime)}\", " +
                        "algorithm=\"SHA-256\", " +
                        "headers=\"timestamp app_secret metaData." +
                        "${ParcelStampType.DEVICE_INFO_STAMP.stampName}\""
                }

            // The success handler passes the records and response to the pipeline, and the failure
            // handler logs. doOnError does not swallow the error, so a failure still reaches the
            // subscriber. ignoreElement then drops the response value.
            courier.api.send(
                app_id = appId,
                authHeader = signatureHeader,
                userAgent = userAgent,
                sdkVersion = "1.1.7",
                parcel = parcel
            ).subscribeOn(ioScheduler)
                .observeOn(cpuScheduler)
                .doOnSuccess(SendSuccessHandler(postOffice, parcel))
                .doOnError(SendFailureHandler(postOffice, parcel))
                .ignoreElement()
        } else {
            Completable.complete()
        }
    }
}

/*
 * Makes sure a parcel carries stamps. A parcel that is already a StampedParcel passes through
 * unchanged; any other parcel is combined with the factory's stamps by ParcelStamper.
 */
package parcel

import io.reactivex.Single
import io.reactivex.functions.Function
import ir.dorravo.events.EventPipeline
import message.Parcel

class ParcelStampResolver(
    private val postOffice: EventPipeline,
) : Function<Parcel, Single<out Parcel>> {

    override fun apply(
        t: Parcel
    ): Single<out Parcel> {
        val stampFactory = postOffice.stampFactory
        return if (t is StampedParcel) {
            Single.just(t)
        } else {
            stampFactory.createStamps()
                .map(ParcelStamper(t))
        }
    }
}

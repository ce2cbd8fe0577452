/*
 * When a send succeeds, passes the sent parcel's records and the server response to the pipeline's
 * onSendSuccess.
 */
package parcel

import io.reactivex.functions.Consumer
import ir.dorravo.events.EventPipeline
import ir.dorravo.network.ResponseModel

class SendSuccessHandler(
    private val postOffice: EventPipeline,
    private val parcel: StampedParcel
) : Consumer<ResponseModel> {

    override fun accept(t: ResponseModel) {
        postOffice.onSendSuccess(parcel.records, t)
    }
}

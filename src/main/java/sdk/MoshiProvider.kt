/*
 * Builds and holds the Moshi instance used for JSON, set up with custom adapter factories, two
 * polymorphic event factories and a date adapter. Callers get adapters through adapterFor. Other
 * code can add types with enhance, which rebuilds the held instance, so adapters requested after
 * that see the new types. The no-argument constructor uses buildMoshi, while the second
 * constructor accepts a Moshi that was built elsewhere.
 */
package sdk

import adapters.CustomAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import parcel.EventRecord
import parcel.StoredEvent
import ir.dorravo.internal.DateAdapter
import ir.dorravo.messaging.CustomEvent
import ir.dorravo.messaging.CustomParcelEvent
import ir.dorravo.messaging.EventType
import ir.dorravo.messaging.ParcelRevenue
import ir.dorravo.messaging.Revenue
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.messaging.SessionStartParcelEvent
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SessionStopParcelEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.messaging.SystemParcelEvent
import ir.dorravo.utils.moshi.RuntimeJsonAdapterFactory
import json.JsonAdapters

class MoshiProvider {

    /**
     * Replaced rather than mutated by enhance, so adapters fetched earlier stay bound to the
     * previous instance.
     */
    private var moshi: Moshi

    constructor() : this(buildMoshi())

    constructor(moshi: Moshi){
        this.moshi = moshi
    }

    fun <T> adapterFor(type: Class<T>): JsonAdapter<T> {
        return moshi.adapter(type)
    }

    /**
     * An opportunity for other parts of the SDK to add any custom datatype to
     * Metrix's default Moshi.
     */
    fun enhance(enhancer: (Moshi.Builder) -> Unit) {
        // newBuilder carries over the current factories, so each enhancement stacks on earlier
        // ones instead of starting again from the defaults.
        val moshiBuilder: Moshi.Builder = moshi.newBuilder()
        enhancer(moshiBuilder)
        moshi = moshiBuilder.build()
    }

    companion object{
        private fun buildMoshi(): Moshi {
            // Moshi checks added factories in the order they were added, so these two are tried
            // before the event factories and DateAdapter added below.
            val moshiBuilder: Moshi.Builder = Moshi.Builder().add(CustomAdapterFactory()).add(JsonAdapters.FACTORY)
            // Uses the same labels as the EventRecord factory below. Each of the five EventType
            // strings maps one stored-event class here and one parcel-event class there, for
            // example SESSION_START maps SessionStartEvent and SessionStartParcelEvent.
            val factory2: RuntimeJsonAdapterFactory =
                RuntimeJsonAdapterFactory.of(StoredEvent::class.java, "type")
            factory2.registerSubtype(
                SessionStartEvent::class.java,
                EventType.SESSION_START.toString()
            )
            factory2.registerSubtype(
                SessionStopEvent::class.java,
                EventType.SESSION_STOP.toString()
            )
            factory2.registerSubtype(
                CustomEvent::class.java,
                EventType.CUSTOM.toString()
            )
            factory2.registerSubtype(
                SystemEvent::class.java,
                EventType.METRIX_MESSAGE.toString()
            )
            factory2.registerSubtype(Revenue::class.java, EventType.REVENUE.toString())
            // Added after the two general factories, so it is only consulted when they return no
            // adapter for a type.
            moshiBuilder.add(factory2)

            // Polymorphic adapter for parcel events, keyed by their "type" field
            val factory: RuntimeJsonAdapterFactory =
                RuntimeJsonAdapterFactory.of(EventRecord::class.java, "type")
            factory.registerSubtype(
                SessionStartParcelEvent::class.java,
                EventType.SESSION_START.toString()
            )
            factory.registerSubtype(
                SessionStopParcelEvent::class.java,
                EventType.SESSION_STOP.toString()
            )
            factory.registerSubtype(
                CustomParcelEvent::class.java,
                EventType.CUSTOM.toString()
            )
            factory.registerSubtype(
                SystemParcelEvent::class.java,
                EventType.METRIX_MESSAGE.toString()
            )
            factory.registerSubtype(ParcelRevenue::class.java, EventType.REVENUE.toString())
            // DateAdapter comes last, after both polymorphic factories.
            moshiBuilder.add(factory)
                .add(DateAdapter())
            return moshiBuilder.build()
        }
    }
}

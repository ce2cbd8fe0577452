/*
 * Owns the single MetrixApi client that the SDK uses for HTTP calls. The client is created once,
 * at construction, with the shared HttpClients.httpClient, a Moshi converter and an Rx call
 * adapter bound to the IO scheduler. reportCrash adds the Sentry authentication headers before
 * delegating to the API.
 */
package http

import ir.dorravo.j_2
import ir.dorravo.l_2
import ir.dorravo.sentry.model.SentryCrashModel
import reactive.Completable
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.RxCallAdapterFactory
import sdk.MoshiProvider
import sdk.SchedulerHub
import javax.inject.Inject

/**
 * Handles all calls to server with specific call adapter factory and scheduler
 */
class NetworkCourier @Inject constructor(
    val userInfoHolder: l_2,
    val authentication: j_2,
    moshi: MoshiProvider
) {

    /**
     * Built eagerly during construction, so SchedulerHub.ioScheduler must already be set; if it is
     * null, creating this courier throws NullPointerException.
     */
    val apiClient: MetrixApi = Retrofit.Builder()
        .baseUrl("https://analytics.dorravo.ir/")
        .addConverterFactory(MoshiConverterFactory.create(moshi.moshi))
        .addCallAdapterFactory(
            RxCallAdapterFactory(
                SchedulerHub.ioScheduler
                    ?: throw NullPointerException("scheduler == null"), false
            )
        ).client(HttpClients.httpClient)
        .build()
        .create(MetrixApi::class.java)

    fun reportCrash(sentryDSN: String, crash: SentryCrashModel): Completable {

        // The sentryDSN argument is placed directly as sentry_key, and sentry_version=6 matches
        // the api/6 store path used by sendSentryCrash.
        val headers = mapOf(

            "X-Sentry-Auth" to
                "Sentry sentry_version=6,sentry_client=sentry-java/1.7.5,sentry_key=$sentryDSN",
            "Content-Type" to "application/json"
        )

        return apiClient.sendSentryCrash(headers, crash)
    }
}

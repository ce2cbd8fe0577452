/*
 * Decides when to fetch SDK config from the network and persists both the config and the time it
 * was last updated in preferences. updateConfig does nothing while a request is pending.
 * Otherwise, if the stored update time is older than the config's own update interval, it marks a
 * request as pending and subscribes to the fetch, with success and error handlers that receive
 * this manager and run on the CPU thread. If the config is still fresh, it fires the lifecycle's
 * config-update trigger instead.
 */
package sdk

import app.runtime.TimeSpan
import ir.dorravo.callbacks.ConfigRequestErrorHandler
import ir.dorravo.callbacks.ConfigRequestSuccessHandler
import ir.dorravo.common.PreferenceStore
import ir.dorravo.common.rx.subscribeBy
import ir.dorravo.internal.SDKConfig
import app.logging.LogManager
import network.NetworkCourier
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class SdkConfigManager @Inject constructor(
    val metrixLifecycle: SdkLifecycle,
    val networkCourier: NetworkCourier,
    metrixStorage: PreferenceStore
) {
    val configStore = metrixStorage.storedValue("sdk_config", SDKConfig(), SDKConfig::class.java)
    /**
     * Delegates to configStore, so each read and write goes through the stored preference value.
     */
    var config by configStore
    var configLastUpdateTime by metrixStorage.storedValue(
        "config_last_update_time",
        TimeSpan(0L, TimeUnit.MILLISECONDS),
        TimeSpan::class.java
    )

    // Prevents subsequent requests while previous one is being served
    var requestPending = false

    fun updateConfig() {
        // The last update time defaults to zero, so on the first call the current epoch
        // milliseconds exceed any realistic interval and a fetch is made.
        if (!requestPending) {
            // Only when is time to refresh config (it is old enough)
            if (currentTime().toMillis() - configLastUpdateTime.toMillis()
                > config.configUpdateInterval.toMillis()
            ) {
                LogManager.debug(
                    "Config",
                    "Requesting for SDK Config",
                    "Last update time" to configLastUpdateTime
                )
                // Set before subscribing, so another call made while this request is running
                // returns at once.
                requestPending = true
                networkCourier.client.getSDKConfig("1.1.7", AppInfo.appId)
                    .map { it.config }
                    .observeOn(cpuThread())
                    .subscribeBy(ConfigRequestSuccessHandler(this), ConfigRequestErrorHandler(this))
            } else metrixLifecycle.triggerConfigUpdate()
        }
    }

    companion object {
        val CONFIG_EXPIRY = TimeSpan(3L, TimeUnit.DAYS)
        val RETRY_DELAY = TimeSpan(3L, TimeUnit.SECONDS)
        val REFRESH_INTERVAL = TimeSpan(30L, TimeUnit.MINUTES)
    }
}

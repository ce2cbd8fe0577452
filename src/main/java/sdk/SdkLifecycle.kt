/*
 * Keeps lifecycle signals as boolean behavior relays that all start false. The trigger and notify
 * methods push true into a relay. The observe methods return Completables that finish at the first
 * true value and ignore the false default.
 */
package sdk

import android.content.Context
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class SdkLifecycle @Inject constructor(context: Context) {
    /**
     * Public, so other code can accept values into it directly, unlike the private relays.
     */
    val preInitRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val sessionRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val foregroundRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val configUpdateRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val backgroundRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    fun triggerConfigUpdate() {
        configUpdateRelay.accept(true)
    }

    fun notifyForeground() {
        foregroundRelay.accept(true)
    }

    /**
     * Completes once a true value has been accepted, including one accepted before subscribing,
     * and delivers completion on the single shared thread.
     */
    fun observeConfigUpdates(): Completable {
        return configUpdateRelay.filter(ConfigUpdateFilter).take(1L).ignoreElements().observeOn(Schedulers.single())
    }

    /**
     * Completes only after something accepts true into preInitRelay, with completion delivered on
     * the single scheduler.
     */
    fun observePreInit(): Completable {
        return preInitRelay.filter(PreInitFilter).take(1L).ignoreElements().observeOn(Schedulers.single())
    }
}

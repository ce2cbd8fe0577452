/*
 * Singleton stamp of type CONFIG_STAMP. Its attributes are built on each getAttributes call from
 * one timestamp pair holding the current wall-clock time in milliseconds.
 */
package stamps;

import ir.dorravo.messaging.stamp.ParcelStampType;

import java.util.Map;

import pairs.PairUtils;
import kotlin.collections.C_2;

import org.jetbrains.annotations.NotNull;

public final class ConfigStamp extends BaseStamp {

    public final static ConfigStamp instance = new ConfigStamp();
    public final static ParcelStampType stampType = ParcelStampType.CONFIG_STAMP;

    @NotNull
    @Override
    public ParcelStampType getStampType() {
        return stampType;
    }

    @NotNull
    @Override
    public Map<String, Object> getAttributes() {
        return buildPayload();
    }

    @NotNull
    public Map<String, Object> buildPayload() {
        // The time is read at call time, so two calls on the shared instance can give different
        // values.
        return
                C_2.f(PairUtils.to("timestamp", System.currentTimeMillis()));
    }
}

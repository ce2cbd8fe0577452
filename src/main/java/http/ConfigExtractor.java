/*
 * Stateless RxJava mapping function that unwraps the config field of an SDKConfigResponseModel;
 * one shared INSTANCE serves all callers.
 */
package http;

import io.reactivex.rxjava3.functions.Function;
import ir.dorravo.network.SDKConfigResponseModel;

public final class ConfigExtractor<T, R> implements Function<T, R> {
    public static final ConfigExtractor INSTANCE = new ConfigExtractor();

    @Override
    public final R apply(T it) {
        // Any input of another type fails here with ClassCastException.
        return (R) ((SDKConfigResponseModel) it).config;
    }
}

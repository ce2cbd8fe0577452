/*
 * RxJava mapping function that turns a Retrofit Response into a Result holding its Location
 * header, which is null when the header is absent.
 */
package http;

import io.reactivex.rxjava3.functions.Function;
import common.Result;
import retrofit2.Response;

public final class LocationExtractor<T, R> implements Function<T, R> {
    public static final LocationExtractor INSTANCE = new LocationExtractor();

    @Override
    public final R apply(T response) {
        return (R) (new Result(((Response) response).headers().get("location")));
    }
}

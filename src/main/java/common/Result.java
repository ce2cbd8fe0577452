package common;

/**
 * Holds one value that may be null (http/LocationExtractor wraps the redirect's "location" header in it).
 */
public final class Result<T> {
    /**
     * May be null; test value itself, not the Result.
     */
    public final T value;

    public Result(T value) {
        this.value = value;
    }
}

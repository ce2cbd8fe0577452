package common;

/** Fallbacks for values that may be missing. */
public final class DefaultValues {
    private DefaultValues() {
    }

    /**
     * Only null falls back; an empty string or zero is kept.
     */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}

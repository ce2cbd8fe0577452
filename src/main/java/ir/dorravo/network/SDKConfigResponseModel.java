package ir.dorravo.network;

/**
 * The SDK config response; http/ConfigExtractor reads its config field.
 */
public final class SDKConfigResponseModel {
    /**
     * Typed as Object, so any JSON shape fits, and readers must check what it holds.
     */
    public Object config;
}

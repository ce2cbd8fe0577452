/*
 * Wraps the HttpRequest constructor in an instance method that passes url and params through
 * unchanged.
 */
package network;

import java.util.Map;

public class HttpRequestFactory {

    public HttpRequest create(final String url, final Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}

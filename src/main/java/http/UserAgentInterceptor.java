/*
 * OkHttp interceptor that sets each outgoing request's User-Agent from the JVM's http.agent system
 * property, falling back to a fixed string.
 */
package http;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        OkHttpClient client = HttpClients.httpClient;
        String userAgent = System.getProperty("http.agent");
        if (userAgent != null) {
            // Strips every non-ASCII character, because OkHttp refuses header values containing
            // them; a device name with an accented letter simply loses that letter.
            userAgent = userAgent.replaceAll("[^\\x00-\\x7F]", "");
        }

        CharSequence agentChars = userAgent;
        boolean hasUserAgent;
        // A property that is unset, or empty after stripping, counts as no agent, so the fallback
        // applies.
        if (agentChars == null || agentChars.length() <= 0) {
            hasUserAgent = false;
        } else {
            hasUserAgent = true;
        }

        if (!hasUserAgent) {
            userAgent = "Android-Agent";
        }

        // header() replaces any User-Agent already on the request rather than adding a second one.
        return chain.proceed(requestBuilder.header("User-Agent", userAgent).build());
    }
}

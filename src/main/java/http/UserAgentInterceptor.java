package http;

import sdk.CoreUtilsKt;

import okhttp3.A_2;
import okhttp3.u_2;
import okhttp3.x_2;
import okhttp3.y_2;

public final class UserAgentInterceptor implements u_2 {
    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override
    public final A_2 a(u_2.a_2 chain) {
        y_2.a_2 requestBuilder = chain.q().i();
        x_2 client = HttpClients.httpClient;
        // Non-ASCII characters are stripped because header values must be ASCII.
        String userAgent = System.getProperty("http.agent");
        if (userAgent != null) {
            userAgent = CoreUtilsKt.stripNonAscii(userAgent);
        }

        CharSequence agentChars = userAgent;
        boolean hasUserAgent;
        if (agentChars == null || agentChars.length() <= 0) {
            hasUserAgent = false;
        } else {
            hasUserAgent = true;
        }

        // Falls back to a fixed agent when the property is missing or empty after stripping.
        if (!hasUserAgent) {
            userAgent = "Android-Agent";
        }

        return chain.a(requestBuilder.e("User-Agent", userAgent).b());
    }
}

package http;

import okhttp3.x_2;

public final class HttpClients {
    /**
     * One shared client, built once when the class initializes, with UserAgentInterceptor passed
     * to its builder.
     */
    public static final x_2 httpClient = ((x_2.a_2) (new x_2.a_2()).a(UserAgentInterceptor.INSTANCE)).b();
}

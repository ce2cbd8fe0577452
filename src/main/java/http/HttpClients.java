/*
 * One shared OkHttpClient, built at class load, whose interceptor sets each request's User-Agent.
 */
package http;

import okhttp3.OkHttpClient;

public final class HttpClients {
    public static final OkHttpClient httpClient = ((OkHttpClient.Builder) (new OkHttpClient.Builder()).addInterceptor(UserAgentInterceptor.INSTANCE)).build();
}

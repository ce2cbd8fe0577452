/*
 * Performs a blocking HTTPS GET. Query parameters are URL-encoded and appended to the base URL,
 * headers collected through addHeader are attached, and the whole response body is read as UTF-8
 * text into an HttpResponse along with the status code. addHeader calls must come before execute
 * to take effect. The params map is kept by reference, so changes the caller makes to it show up
 * in the next execute.
 */
package network;

import logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    private final String url;
    /**
     * Starts empty for each request and is filled only by addHeader; as a HashMap it does not keep
     * insertion order.
     */
    private final Map<String, String> headers;
    private final Map<String, String> params;

    public HttpRequest(final String url, final Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Joins entries as key=value pairs separated by &, in the map's iteration order. Only values
     * are form-encoded; keys go in raw, and a null value gives a bare key=. For example, {q: "a
     * b", n: null} gives q=a+b&n=, and an empty map gives "".
     */
    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (!it.hasNext()) {
            return query.toString();
        }
        Map.Entry<String, String> entry = it.next();
        query.append(entry.getKey());
        query.append("=");
        if (entry.getValue() == null) {
            query.append("");
        } else {
            query.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        while (it.hasNext()) {
            entry = it.next();
            query.append("&");
            query.append(entry.getKey());
            query.append("=");
            if (entry.getValue() == null) {
                query.append("");
                continue;
            }
            query.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return query.toString();
    }

    private String appendQuery(String base, Map<String, String> params) throws UnsupportedEncodingException {
        final String query = buildQuery(params);
        // An empty query leaves the URL untouched, so no dangling ? is added.
        if (query.isEmpty()) {
            return base;
        }
        if (base.contains("?")) {
            if (base.endsWith("&")) {
                base += query;
            } else {
                base = base + "&" + query;
            }
        } else {
            base = base + "?" + query;
        }
        return base;
    }

    /**
     * Reads to end of stream in 8K-char chunks decoded as UTF-8, appending only the n chars each
     * read returns. The reader is not closed here; execute closes the underlying stream.
     */
    private String readStream(InputStream in) throws IOException {
        Reader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        int BUFF_SIZE = 8 * 1024;
        char[] buffer = new char[BUFF_SIZE];
        StringBuilder total = new StringBuilder();
        while (true) {
            int n = r.read(buffer);
            if (n == -1) break;
            total.append(buffer, 0, n);
        }
        return total.toString();
    }

    /**
     * Each call opens a new connection. Because of the HttpsURLConnection cast, a plain http URL
     * throws ClassCastException before any request is sent.
     */
    public HttpResponse execute() throws IOException {
        InputStream is = null;
        HttpsURLConnection urlConnection = null;
        try {
            String fullUrl = appendQuery(url, params);
            Logger.getLogger().i("GET Request URL: " + fullUrl);
            URL url = new URL(fullUrl);
            urlConnection = (HttpsURLConnection) url.openConnection();
            // Both the connect wait and the read wait are capped at 10 seconds; exceeding either
            // throws SocketTimeoutException.
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(10000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet())
                urlConnection.addRequestProperty(header.getKey(), header.getValue());
            urlConnection.connect();

            // For a status of 400 or above, getInputStream throws IOException, so the error body
            // never reaches HttpResponse and the exception goes to the caller after cleanup.
            int responseCode = urlConnection.getResponseCode();

            /*
             * Retrieve the response body as an InputStream.
             */
            String body = null;

            is = urlConnection.getInputStream();

            if (is != null) {
                body = readStream(is);
            }

            return new HttpResponse(responseCode, body);

        } finally {
            if (is != null) {
                is.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Returns this so calls can be chained; a repeated key replaces the earlier value.
     */
    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}

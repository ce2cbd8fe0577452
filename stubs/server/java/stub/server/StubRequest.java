// Stand-in for the app's server, for tests and local runs: one received request, parsed and recorded.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the stand-in received: method, path, query, headers and the body read as form fields
 * (x-www-form-urlencoded, multipart text parts, or the top-level members of a JSON object) and
 * file parts. {@link #status} and {@link #response} hold what it answered.
 */
public final class StubRequest {
    public static final class FilePart {
        public final String field, fileName, contentType;
        public final int size;
        public final transient byte[] bytes;
        FilePart(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field; this.fileName = fileName; this.contentType = contentType; this.bytes = bytes; this.size = bytes.length;
        }
        @Override public String toString() { return field + "=" + fileName + " (" + contentType + ", " + size + " bytes)"; }
    }

    public final String method, path, rawQuery;
    public final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Map<String, List<String>> query = new LinkedHashMap<>();
    public final Map<String, List<String>> fields = new LinkedHashMap<>();
    public final List<FilePart> files = new ArrayList<>();
    /** The body as text for JSON and form bodies (null for multipart and empty bodies). */
    public final String body;
    /** The JSON body when one was sent. */
    public final JsonElement json;
    public volatile int status;
    public volatile String response;

    StubRequest(String method, String path, String rawQuery, Map<String, List<String>> hdrs, byte[] raw) {
        this.method = method; this.path = path; this.rawQuery = rawQuery;
        hdrs.forEach((k, v) -> headers.put(k, List.copyOf(v)));
        parseForm(rawQuery, query);
        String type = header("Content-Type") == null ? "" : header("Content-Type").toLowerCase();
        String text = null;
        JsonElement parsed = null;
        if (raw.length > 0 && !method.equals("GET")) {
            if (type.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE).matcher(header("Content-Type"));
                if (m.find()) parseMultipart(raw, m.group(1));
            } else {
                text = new String(raw, StandardCharsets.UTF_8);
                if (type.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
                    try {
                        parsed = JsonParser.parseString(text);
                        if (parsed.isJsonObject())
                            for (Map.Entry<String, JsonElement> e : ((JsonObject) parsed).entrySet())
                                if (e.getValue().isJsonPrimitive()) add(fields, e.getKey(), e.getValue().getAsString());
                    } catch (RuntimeException bad) {
                        parsed = null;
                    }
                }
                if (parsed == null) parseForm(text, fields);
            }
        }
        this.body = text;
        this.json = parsed;
    }

    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A body field, else a query parameter of that name; null when neither was sent. */
    public String field(String name) {
        List<String> v = fields.get(name);
        if (v == null || v.isEmpty()) v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> fieldValues(String name) { return fields.getOrDefault(name, Collections.emptyList()); }

    public FilePart file(String field) { return files.stream().filter(f -> f.field.equals(field)).findFirst().orElse(null); }

    private static void add(Map<String, List<String>> map, String k, String v) { map.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

    private static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            add(into, URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /** Splits a multipart/form-data body into text fields and file parts. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) return;
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            if (body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            int headEnd = indexOf(body, blank, pos);
            if (headEnd < 0) return;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) return;
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
            String name = null, fileName = null, type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = NAME.matcher(line), f = FILENAME.matcher(line);
                    if (n.find()) name = n.group(1);
                    if (f.find()) fileName = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) files.add(new FilePart(name, fileName, type, content));
                else add(fields, name, new String(content, StandardCharsets.UTF_8));
            }
            pos = end + next.length;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    @Override public String toString() {
        return method + " " + path + (rawQuery == null ? "" : "?" + rawQuery) + " fields=" + fields + " files=" + files + " -> " + status;
    }
}

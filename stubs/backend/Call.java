// Stand-in for the app's content server (see BackendStandIn): one HTTP exchange as the stand-in's
// services see it (method, path segments below the service's prefix, query, headers, JSON body),
// and the Reply they answer with.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final String method;
    final List<String> path;
    private final Map<String, List<String>> query;
    private final Headers headers;
    private final byte[] body;
    private JsonObject json;

    Call(String method, String subPath, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.path = new ArrayList<>();
        for (String segment : subPath.split("/")) {
            if (!segment.isEmpty()) {
                path.add(decode(segment));
            }
        }
        this.query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** True when the method matches and the path has the pattern's segments; "*" matches any one. */
    boolean is(String method, String... pattern) {
        if (!this.method.equals(method) || path.size() != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The path segment, "" past the end. */
    String seg(int i) {
        return i < path.size() ? path.get(i) : "";
    }

    /** The segment as a number, -1 when it is none. */
    int id(int i) {
        try {
            return Integer.parseInt(seg(i));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> queries(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.emptyList() : values;
    }

    int queryInt(String name, int fallback) {
        long value = queryLong(name, fallback);
        return value == (int) value ? (int) value : fallback;
    }

    long queryLong(String name, long fallback) {
        String value = query(name);
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as a JSON object; empty when there is none or it is no object. */
    JsonObject body() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    json = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // a malformed body reads as an empty one
                }
            }
        }
        return json;
    }

    /** A form-encoded body's field. */
    String formField(String name) {
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                return decode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    /** What the stand-in answers: a status, a body and its type, extra headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;
        final JsonElement json;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Reply(int status, String contentType, byte[] bytes, JsonElement json) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
            this.json = json;
        }

        static Reply json(JsonElement body) {
            return new Reply(200, "application/json; charset=utf-8", null, body);
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", null, body);
        }

        /** The server's error body: {"error": {"code", "message", "extra"}}. */
        static Reply error(int status, int code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            error.add("extra", new JsonObject());
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(status, body);
        }

        static Reply bytes(String contentType, byte[] bytes) {
            return new Reply(200, contentType, bytes, null);
        }

        static Reply empty(int status) {
            return new Reply(status, null, new byte[0], null);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}

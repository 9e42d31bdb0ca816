package app.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.HttpCookie;

/**
 * Turns a cookie into the text the cookie store keeps in its preferences, and back.
 */
public final class CookieSerializer {

    /**
     * Writes all eight cookie fields as one JSON object; a null domain or path becomes JSON null,
     * which decode reads back through stringOrNull.
     */
    public String encode(HttpCookie cookie) {
        JsonObject json = new JsonObject();
        json.addProperty("name", cookie.getName());
        json.addProperty("value", cookie.getValue());
        json.addProperty("domain", cookie.getDomain());
        json.addProperty("path", cookie.getPath());
        json.addProperty("maxAge", cookie.getMaxAge());
        json.addProperty("secure", cookie.getSecure());
        json.addProperty("httpOnly", cookie.isHttpOnly());
        json.addProperty("version", cookie.getVersion());
        return json.toString();
    }

    /**
     * null when the text is not a stored cookie.
     */
    public HttpCookie decode(String encoded) {
        // A missing key makes get() return null and the call then throws NullPointerException,
        // input that is not an object throws IllegalStateException, and a bad number throws
        // NumberFormatException, an IllegalArgumentException; all of these end in null.
        try {
            JsonObject json = JsonParser.parseString(encoded).getAsJsonObject();
            HttpCookie cookie = new HttpCookie(json.get("name").getAsString(), json.get("value").getAsString());
            cookie.setDomain(stringOrNull(json.get("domain")));
            cookie.setPath(stringOrNull(json.get("path")));
            // The creation time is not stored, so a decoded cookie's max age counts from decoding;
            // for example, -1 stays -1, a session cookie.
            cookie.setMaxAge(json.get("maxAge").getAsLong());
            cookie.setSecure(json.get("secure").getAsBoolean());
            cookie.setHttpOnly(json.get("httpOnly").getAsBoolean());
            cookie.setVersion(json.get("version").getAsInt());
            return cookie;
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Covers both an absent key (null) and an explicit JSON null.
     */
    private static String stringOrNull(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}

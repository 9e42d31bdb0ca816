// Stand-in for the app's content server (see BackendStandIn): its in-memory store. It starts from
// the demo instance's data file (demo-instance.json) and keeps every change the app makes: items
// by type (the instance content that project/info sends, and the server's other records), users
// with their passwords and per-user marks, sessions (access and refresh tokens), registered
// devices, uploaded media, one-time login codes. Keys starting with "_" are the server's own and
// are never sent. Tests read and change it through BackendStandIn.store().
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStore {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject data;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Session> byVideoToken = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, OneTimeCode> codes = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    private int nextId;
    private long version = 1;

    /** How long an access token and a refresh token live, in milliseconds. */
    public long accessTokenLifetime = 60 * 60 * 1000L;
    public long refreshTokenLifetime = 30L * 24 * 60 * 60 * 1000L;

    /** One login: the user and the tokens issued for it. */
    public static final class Session {
        public final int userId;
        public final String accessToken;
        public final String refreshToken;
        public final String videoToken;
        long accessExpires;
        long refreshExpires;

        Session(int userId, long accessExpires, long refreshExpires) {
            this.userId = userId;
            this.accessToken = token("at");
            this.refreshToken = token("rt");
            this.videoToken = token("vt");
            this.accessExpires = accessExpires;
            this.refreshExpires = refreshExpires;
        }
    }

    /** A code sent by mail or SMS: whose it is, until when it holds, whether it was used. */
    private static final class OneTimeCode {
        final String owner;
        final long expires;
        boolean used;

        OneTimeCode(String owner, long expires) {
            this.owner = owner;
            this.expires = expires;
        }
    }

    BackendStore(JsonObject data) {
        this.data = data;
        resolveTimes(data);
        for (Map.Entry<String, JsonElement> entry : obj("media").entrySet()) {
            media.put(entry.getKey(), Base64.getDecoder().decode(entry.getValue().getAsString()));
        }
        int max = 0;
        for (String group : new String[]{"content", "records"}) {
            for (Map.Entry<String, JsonElement> type : obj(group).entrySet()) {
                for (JsonElement item : type.getValue().getAsJsonArray()) {
                    max = Math.max(max, intOf(item.getAsJsonObject(), "id"));
                }
            }
        }
        for (JsonObject user : users()) {
            max = Math.max(max, intOf(user, "id"));
        }
        nextId = max + 1;
    }

    private static final Pattern TIME = Pattern.compile("@now(Ms)?(?:([+-]\\d+)([smhd]))?");

    /**
     * The data file gives times relative to the start, so the demo stays current: "@now",
     * "@now+2h", "@now-1d" become epoch seconds, "@nowMs..." epoch milliseconds.
     */
    private static JsonElement resolveTimes(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveTimes(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveTimes(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher time = TIME.matcher(element.getAsString());
            if (time.matches()) {
                long seconds = System.currentTimeMillis() / 1000;
                if (time.group(2) != null) {
                    long[] units = {1, 60, 3600, 86400};
                    seconds += Long.parseLong(time.group(2)) * units["smhd".indexOf(time.group(3))];
                }
                return new JsonPrimitive(time.group(1) != null ? seconds * 1000 : seconds);
            }
        }
        return element;
    }

    static BackendStore parse(String json) {
        return new BackendStore(JsonParser.parseString(json).getAsJsonObject());
    }

    private JsonObject obj(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) {
            data.add(key, new JsonObject());
        }
        return data.getAsJsonObject(key);
    }

    private JsonArray array(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    static String token(String prefix) {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        return prefix + "-" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static int intOf(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long longOf(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsLong();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String stringOf(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static boolean contains(JsonArray array, int value) {
        for (JsonElement element : array) {
            if (element.isJsonPrimitive() && element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static void removeValue(JsonArray array, JsonPrimitive value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).equals(value)) {
                array.remove(i);
            }
        }
    }

    /** A copy of the item without the server's own ("_") keys. */
    static JsonObject view(JsonObject item) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                copy.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return copy;
    }

    // region instance

    /** The instance as the SaaS domain list shows it (ZalveroInstanceDto fields) plus its join code. */
    public synchronized JsonObject instance() {
        return obj("instance");
    }

    /** Every instance the SaaS domain list offers: this one, then those added (addInstance). */
    public synchronized List<JsonObject> instances() {
        List<JsonObject> instances = new ArrayList<>();
        instances.add(instance());
        for (JsonElement other : array(data, "instances")) {
            instances.add(other.getAsJsonObject());
        }
        return instances;
    }

    /** Lists another instance (name, code, dates...) under a fresh id and returns it. */
    public synchronized JsonObject addInstance(JsonObject instance) {
        instance.addProperty("id", nextId++);
        array(data, "instances").add(instance);
        return instance;
    }

    public synchronized String apiKey() {
        return stringOf(data, "apiKey");
    }

    /** The instance settings (the keys AppConfig reads); changes reach the app with the next project/info. */
    public synchronized JsonObject settings() {
        return obj("settings");
    }

    /** A list of the instance data ("components", "menu", ...), live: change it before the app downloads it. */
    public synchronized JsonArray list(String key) {
        return array(data, key);
    }

    /** Grows whenever the instance content changes; project/info's ETag is made from it. */
    public synchronized long version() {
        return version;
    }

    public synchronized void touch() {
        version++;
    }

    /** The instance content in the shape of project/info's "data" (ContentBundle). */
    synchronized JsonObject contentBundle() {
        JsonObject bundle = new JsonObject();
        for (String key : new String[]{"menu", "vocabulary", "term", "image"}) {
            bundle.add(key, viewAll(array(data, key)));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : obj("content").entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("type", entry.getKey());
            group.add("data", viewAll(entry.getValue().getAsJsonArray()));
            groups.add(group);
        }
        bundle.add("content", groups);
        bundle.add("component", array(data, "components").deepCopy());
        bundle.add("template", array(data, "templates").deepCopy());
        bundle.add("theme", obj("theme").deepCopy());
        bundle.add("settings", settings().deepCopy());
        return bundle;
    }

    private static JsonArray viewAll(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            out.add(view(item.getAsJsonObject()));
        }
        return out;
    }

    // endregion

    // region items

    /** Whether items of the type belong to the instance content (sent with project/info). */
    public synchronized boolean isContent(String type) {
        return obj("content").has(type);
    }

    /** Where the type's items live: the content, else the server's records (made when asked to). */
    private JsonArray itemArray(String type, boolean create) {
        if (isContent(type)) {
            return obj("content").getAsJsonArray(type);
        }
        return create || obj("records").has(type) ? array(obj("records"), type) : new JsonArray();
    }

    /** The type's items (the objects are live: change them, then call changed(type)). */
    public synchronized List<JsonObject> items(String type) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : itemArray(type, false)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    public synchronized JsonObject item(String type, int id) {
        for (JsonObject item : items(type)) {
            if (intOf(item, "id") == id) {
                return item;
            }
        }
        return null;
    }

    /** Stores a new item of the type under a fresh id and returns it. */
    public synchronized JsonObject add(String type, JsonObject item) {
        item.addProperty("id", nextId++);
        item.addProperty("type", type);
        itemArray(type, true).add(item);
        changed(type);
        return item;
    }

    public synchronized boolean remove(String type, int id) {
        JsonArray array = itemArray(type, false);
        for (int i = 0; i < array.size(); i++) {
            if (intOf(array.get(i).getAsJsonObject(), "id") == id) {
                array.remove(i);
                changed(type);
                return true;
            }
        }
        return false;
    }

    /** Call after changing an item in place: content changes give project/info a new ETag. */
    public synchronized void changed(String type) {
        if (isContent(type)) {
            version++;
        }
    }

    // endregion

    // region users

    public synchronized List<JsonObject> users() {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement element : array(data, "users")) {
            users.add(element.getAsJsonObject());
        }
        return users;
    }

    public synchronized JsonObject user(int id) {
        for (JsonObject user : users()) {
            if (intOf(user, "id") == id) {
                return user;
            }
        }
        return null;
    }

    /** The user whose field (case-insensitively for texts) has the value, or null. */
    public synchronized JsonObject userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject user : users()) {
            String own = stringOf(user, field);
            if (own != null && own.equalsIgnoreCase(value.trim())) {
                return user;
            }
        }
        return null;
    }

    public synchronized JsonObject addUser(JsonObject user) {
        user.addProperty("id", nextId++);
        user.addProperty("uniqueNumber", 100000 + intOf(user, "id"));
        array(data, "users").add(user);
        return user;
    }

    public synchronized boolean hasRole(int userId, int role) {
        JsonObject user = user(userId);
        return user != null && user.has("roles") && contains(user.getAsJsonArray("roles"), role);
    }

    /** The user's per-user list of marks (favourites, schedule, likes...): "type:id" strings. */
    synchronized JsonArray marks(int userId, String kind) {
        return array(user(userId), "_" + kind);
    }

    // endregion

    // region sessions

    /** Logs the user in: a new session with fresh tokens. */
    public synchronized Session login(int userId) {
        long now = System.currentTimeMillis();
        Session session = new Session(userId, now + accessTokenLifetime, now + refreshTokenLifetime);
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        byVideoToken.put(session.videoToken, session);
        user(userId).addProperty("_authorized", true);
        return session;
    }

    /** Trades a refresh token for a new session; null when it is unknown or expired. */
    public synchronized Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null || old.refreshExpires < System.currentTimeMillis()) {
            return null;
        }
        byAccess.remove(old.accessToken);
        byVideoToken.remove(old.videoToken);
        return login(old.userId);
    }

    /** The session of an access token, or null when it is unknown; expired() tells the rest. */
    public synchronized Session session(String accessToken) {
        return byAccess.get(accessToken);
    }

    public synchronized Session videoSession(String videoToken) {
        Session session = byVideoToken.get(videoToken);
        return session == null || session.accessExpires < System.currentTimeMillis() ? null : session;
    }

    public synchronized boolean expired(Session session) {
        return session.accessExpires < System.currentTimeMillis();
    }

    /** Ends every access token now (the app's next call refreshes). */
    public synchronized void expireAccessTokens() {
        for (Session session : byAccess.values()) {
            session.accessExpires = 0;
        }
    }

    /** Ends every refresh token now (the app's next refresh fails with 40104). */
    public synchronized void expireRefreshTokens() {
        for (Session session : byRefresh.values()) {
            session.refreshExpires = 0;
        }
    }

    // endregion

    // region devices, codes, media

    public synchronized void registerDevice(String fingerprint, String pushToken) {
        devices.put(fingerprint, pushToken);
    }

    public synchronized boolean isRegistered(String fingerprint) {
        return fingerprint != null && devices.containsKey(fingerprint);
    }

    /** The push token a device registered with, or null. */
    public synchronized String pushToken(String fingerprint) {
        return devices.get(fingerprint);
    }

    /** Issues a one-time code for the owner (an e-mail or a phone number), valid for ten minutes. */
    public synchronized String issueCode(String owner, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(RANDOM.nextInt(10));
        }
        codes.put(code.toString(), new OneTimeCode(owner, System.currentTimeMillis() + 10 * 60 * 1000L));
        return code.toString();
    }

    /** The last code issued to the owner (what the mail or SMS would carry), or null. */
    public synchronized String lastCode(String owner) {
        String last = null;
        long expires = 0;
        for (Map.Entry<String, OneTimeCode> entry : codes.entrySet()) {
            if (entry.getValue().owner.equalsIgnoreCase(owner) && entry.getValue().expires >= expires) {
                last = entry.getKey();
                expires = entry.getValue().expires;
            }
        }
        return last;
    }

    /** Keeps the last mail sent to the address (what its inbox would show). */
    public synchronized void mail(String address, String text) {
        mails.put(address.toLowerCase(), text);
    }

    /** The last mail sent to the address, or null. */
    public synchronized String lastMail(String address) {
        return mails.get(address.toLowerCase());
    }

    /** Uses a code: 0 when it is valid for the owner (or any owner when null), else the auth error code. */
    synchronized int useCode(String code, String owner) {
        OneTimeCode known = code == null ? null : codes.get(code);
        if (known == null || (owner != null && !known.owner.equalsIgnoreCase(owner))) {
            return 40021;
        }
        if (known.used) {
            return 40023;
        }
        if (known.expires < System.currentTimeMillis()) {
            return 40022;
        }
        known.used = true;
        return 0;
    }

    synchronized String codeOwner(String code) {
        OneTimeCode known = codes.get(code);
        return known == null ? null : known.owner;
    }

    /** Keeps uploaded bytes (base64) and returns the URL they are served at. */
    public synchronized String saveMedia(String base64, String mime, String name) {
        String extension = mime != null && mime.contains("/") ? mime.substring(mime.indexOf('/') + 1) : "bin";
        String file = "upload-" + nextId++ + "." + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : extension);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64 == null ? "" : base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        media.put(file, bytes);
        return "{{root}}/media/" + file;
    }

    public synchronized byte[] media(String name) {
        return media.get(name);
    }

    synchronized JsonArray staticImages() {
        return array(data, "staticImages");
    }

    synchronized JsonObject section(String key) {
        return obj(key);
    }

    /** A list in a section of the data (e.g. the video platform's "fragments"). */
    public synchronized List<JsonObject> list(String section, String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : array(obj(section), key)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    public synchronized JsonObject addTo(String section, String key, JsonObject item) {
        item.addProperty("id", nextId++);
        array(obj(section), key).add(item);
        return item;
    }

    synchronized boolean removeFrom(String section, String key, int id) {
        JsonArray array = array(obj(section), key);
        for (int i = 0; i < array.size(); i++) {
            if (intOf(array.get(i).getAsJsonObject(), "id") == id) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    // endregion
}

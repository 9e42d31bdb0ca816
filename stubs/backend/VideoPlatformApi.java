// Stand-in for the video platform the instance settings name ("zenvirenUrl"; the app's
// ZenvirenApi and VideoApi, relative to "<zenvirenUrl>/api/v1"): streams, their data layers,
// fragments ("synopses": editorial ones cut by the editors, the users' own ones cut from them),
// dossiers, hashtags, likes and "fire" events, from the store's "video" section. The user is the
// one whose login answer carried the token ("Authorization: Bearer <zenviren access_token>").
package backend;

import backend.Call.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendStore.contains;
import static backend.BackendStore.intOf;
import static backend.BackendStore.longOf;
import static backend.BackendStore.stringOf;
import static backend.BackendStore.view;

/**
 * Answers video-platform HTTP calls from the "video" section of a BackendStore: handle matches the
 * method and path segments in a fixed order and returns null when no route matches. Every call
 * first looks up the caller's profile from the Bearer token through the store's video session, and
 * creates and stores a profile the first time that user is seen. Most reads, such as hashtags,
 * themes, data layers, dossiers and fragment lists, work without a profile. Creating, editing,
 * deleting and liking fragments, posting labels and fire events, and reading me/info answer 401
 * without one. Every list reply goes through list, which slices by the offset and limit query
 * values and still reports the full count. Fragments are shown through synopsis, which adds
 * likes_count, was_liked and is_mine from the hidden _likedBy array and profile_id, and fragment
 * lists are sorted newest "created" first.
 */
final class VideoPlatformApi {
    private static final String SECTION = "video";
    private static final Pattern HASHTAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private final BackendStore store;

    VideoPlatformApi(BackendStore store) {
        this.store = store;
    }

    private static Reply list(List<JsonObject> items, Call c) {
        int offset = Math.max(0, c.queryInt("offset", 0));
        int limit = c.queryInt("limit", items.size());
        JsonArray data = new JsonArray();
        items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + Math.max(0, limit))).forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("count", items.size());
        return Reply.json(body);
    }

    private static Reply ok() {
        JsonObject body = new JsonObject();
        body.addProperty("result", "ok");
        return Reply.json(body);
    }

    /** The user's video profile ({id, userId, platformClientId}), null without a valid token. */
    private JsonObject profile(Call c) {
        String auth = c.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        BackendStore.Session session = store.videoSession(auth.substring("Bearer ".length()).trim());
        if (session == null) {
            return null;
        }
        for (JsonObject profile : store.list(SECTION, "profiles")) {
            if (intOf(profile, "userId") == session.userId) {
                return profile;
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", session.userId);
        profile.addProperty("platformClientId", intOf(store.section(SECTION), "platformClientId"));
        return store.addTo(SECTION, "profiles", profile);
    }

    private JsonObject fragment(int id) {
        for (JsonObject fragment : store.list(SECTION, "fragments")) {
            if (intOf(fragment, "id") == id) {
                return fragment;
            }
        }
        return null;
    }

    /** A fragment as the user sees it: mine or not, liked or not, the likes counted. */
    private static JsonObject synopsis(JsonObject fragment, JsonObject profile) {
        JsonObject out = view(fragment);
        JsonArray likedBy = fragment.has("_likedBy") ? fragment.getAsJsonArray("_likedBy") : new JsonArray();
        int me = profile == null ? 0 : intOf(profile, "id");
        out.addProperty("likes_count", likedBy.size());
        JsonObject external = new JsonObject();
        external.addProperty("was_liked", profile != null && contains(likedBy, me));
        out.add("external", external);
        out.addProperty("is_mine", profile != null && intOf(fragment, "profile_id") == me);
        return out;
    }

    private List<JsonObject> fragments(String type, Integer parent, Integer dataLayer, Integer profileId, JsonObject profile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject fragment : store.list(SECTION, "fragments")) {
            if ((type == null || type.equals(stringOf(fragment, "fragment_type")))
                    && (parent == null || intOf(fragment, "parent_id") == parent)
                    && (dataLayer == null || intOf(fragment, "data_layer_id") == dataLayer)
                    && (profileId == null || intOf(fragment, "profile_id") == profileId)) {
                out.add(synopsis(fragment, profile));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject f) -> longOf(f, "created")).reversed());
        return out;
    }

    private static Integer optionalInt(Call c, String name) {
        int value = c.queryInt(name, Integer.MIN_VALUE);
        return value == Integer.MIN_VALUE ? null : value;
    }

    Reply handle(Call c) {
        JsonObject profile = profile(c);
        if (c.is("GET", "me", "info")) {
            if (profile == null) {
                return Reply.error(401, 401, "Unauthorized");
            }
            JsonObject client = new JsonObject();
            client.addProperty("id", intOf(profile, "platformClientId"));
            JsonObject own = new JsonObject();
            own.addProperty("id", intOf(profile, "id"));
            JsonObject body = new JsonObject();
            body.add("platform_client", client);
            body.add("profile", own);
            return Reply.json(body);
        }
        if (c.is("GET", "fragment", "tophashtags")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject fragment : store.list(SECTION, "fragments")) {
                Matcher matcher = HASHTAG.matcher(String.valueOf(stringOf(fragment, "description")));
                while (matcher.find()) {
                    counts.merge(matcher.group().toLowerCase(), 1, Integer::sum);
                }
            }
            List<JsonObject> tags = new ArrayList<>();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(entry -> {
                JsonObject tag = new JsonObject();
                tag.addProperty("hashtag", entry.getKey());
                tag.addProperty("count", entry.getValue());
                tags.add(tag);
            });
            return list(tags, c);
        }
        if (c.is("GET", "bm", "themes")) {
            List<JsonObject> themes = new ArrayList<>();
            String day = c.query("day");
            for (JsonObject theme : store.list(SECTION, "themes")) {
                if (day == null || day.equals(stringOf(theme, "day"))) {
                    themes.add(view(theme));
                }
            }
            return list(themes, c);
        }
        if (c.is("GET", "data_layer", "list")) {
            List<JsonObject> layers = new ArrayList<>();
            Integer entity = optionalInt(c, "condition[entity_id]");
            for (JsonObject layer : store.list(SECTION, "dataLayers")) {
                if (String.valueOf(c.query("condition[type]")).equals(stringOf(layer, "type")) && (entity == null || intOf(layer, "entity_id") == entity)) {
                    layers.add(view(layer));
                }
            }
            return list(layers, c);
        }
        if (c.is("GET", "data_layer_item", "list")) {
            List<JsonObject> items = new ArrayList<>();
            Integer layer = optionalInt(c, "condition[data_layer_id]");
            for (JsonObject item : store.list(SECTION, "dataLayerItems")) {
                if (layer == null || intOf(item, "data_layer_id") == layer) {
                    items.add(view(item));
                }
            }
            return list(items, c);
        }
        if (c.is("GET", "bm", "dossier", "available")) {
            List<JsonObject> dossiers = new ArrayList<>();
            store.list(SECTION, "dossiers").forEach(d -> dossiers.add(view(d)));
            return list(dossiers, c);
        }
        if (c.is("GET", "bm", "dossier", "*", "parts") || c.is("GET", "bm", "dossier", "*", "full-stream")) {
            JsonObject dossier = null;
            for (JsonObject candidate : store.list(SECTION, "dossiers")) {
                dossier = intOf(candidate, "id") == c.id(2) ? candidate : dossier;
            }
            if (dossier == null) {
                return Reply.error(404, 404, "No such dossier");
            }
            if (c.seg(3).equals("parts")) {
                List<JsonObject> parts = new ArrayList<>();
                for (JsonElement part : dossier.has("_parts") ? dossier.getAsJsonArray("_parts") : new JsonArray()) {
                    parts.add(part.getAsJsonObject());
                }
                return list(parts, c);
            }
            List<JsonObject> streams = new ArrayList<>();
            for (JsonObject fragment : fragments("full_stream", null, null, null, profile)) {
                if (intOf(fragment, "dossier_id") == c.id(2)) {
                    streams.add(fragment);
                }
            }
            return list(streams, c);
        }
        if (c.is("GET", "bm", "main")) {
            return list(fragments("editor_video_fragment", null, null, null, profile), c);
        }
        if (c.is("GET", "bm", "fragment", "*", "editor-fragment")) {
            return list(fragments("editor_video_fragment", null, c.id(2), null, profile), c);
        }
        if (c.is("GET", "fragment", "list")) {
            return list(fragments(c.query("condition[fragment_type]"), null, null, optionalInt(c, "condition[profile_id]"), profile), c);
        }
        if (c.is("GET", "fragment", "editor_video_fragment", "*", "children-by-time")) {
            long position = c.queryLong("position", 0);
            List<JsonObject> children = fragments("user_video_fragment", c.id(2), null, null, profile);
            children.sort(Comparator.comparingLong(f -> Math.abs(longOf(f, "offset_position") - position)));
            return list(children, c);
        }
        if (c.is("GET", "fragment", "*", "children")) {
            return list(fragments(null, c.id(1), null, null, profile), c);
        }
        if (c.is("GET", "fragment", "*", "tags") || c.is("GET", "stream", "*", "tags")) {
            JsonObject source = c.seg(0).equals("fragment") ? fragment(c.id(1)) : null;
            int streamId = source != null ? intOf(source, "stream_id") : c.id(1);
            JsonArray tags = new JsonArray();
            for (JsonObject stream : store.list(SECTION, "streams")) {
                if (intOf(stream, "id") == streamId && stream.has("tags")) {
                    tags = stream.getAsJsonArray("tags").deepCopy();
                }
            }
            JsonObject body = new JsonObject();
            body.add("tags", tags);
            return Reply.json(body);
        }
        if (profile == null) {
            return Reply.error(401, 401, "Unauthorized");
        }
        if (c.is("POST", "fragment")) {
            return create(c.body(), profile);
        }
        if (c.is("PUT", "fragment", "*") || c.is("PUT", "fragment", "*", "delete")) {
            JsonObject fragment = fragment(c.id(1));
            if (fragment == null) {
                return Reply.error(404, 404, "No such fragment");
            }
            if (intOf(fragment, "profile_id") != intOf(profile, "id")) {
                return Reply.error(403, 403, "Not your fragment");
            }
            if (c.path.size() == 3) {
                store.removeFrom(SECTION, "fragments", c.id(1));
                JsonObject deleted = synopsis(fragment, profile);
                deleted.addProperty("is_invalid", true);
                return Reply.json(deleted);
            }
            JsonObject body = c.body();
            if (stringOf(body, "title") != null) {
                fragment.addProperty("short_title", stringOf(body, "title"));
            }
            if (stringOf(body, "description") != null) {
                fragment.addProperty("description", stringOf(body, "description"));
            }
            return Reply.json(synopsis(fragment, profile));
        }
        if (c.is("PUT", "fragment", "*", "like") || c.is("DELETE", "fragment", "*", "like")) {
            JsonObject fragment = fragment(c.id(1));
            if (fragment == null) {
                return Reply.error(404, 404, "No such fragment");
            }
            JsonArray likedBy = fragment.has("_likedBy") ? fragment.getAsJsonArray("_likedBy") : new JsonArray();
            fragment.add("_likedBy", likedBy);
            int me = intOf(profile, "id");
            if (c.method.equals("PUT") && !contains(likedBy, me)) {
                likedBy.add(me);
            } else if (c.method.equals("DELETE")) {
                BackendStore.removeValue(likedBy, new com.google.gson.JsonPrimitive(me));
            }
            return ok();
        }
        if (c.is("POST", "bm", "label")) {
            JsonObject label = c.body().deepCopy();
            label.addProperty("profile_id", intOf(profile, "id"));
            store.addTo(SECTION, "labels", label);
            return ok();
        }
        if (c.is("POST", "bm", "fire-event") || c.is("PUT", "bm", "fire-event", "*")) {
            JsonObject event = null;
            if (c.method.equals("PUT")) {
                for (JsonObject candidate : store.list(SECTION, "fireEvents")) {
                    event = intOf(candidate, "id") == c.id(2) ? candidate : event;
                }
                if (event == null) {
                    return Reply.error(404, 404, "No such event");
                }
            }
            JsonObject body = c.body();
            body.remove("id");
            if (event == null) {
                event = store.addTo(SECTION, "fireEvents", new JsonObject());
            }
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                event.add(entry.getKey(), entry.getValue().deepCopy());
            }
            event.addProperty("profile_id", intOf(profile, "id"));
            return Reply.json(view(event));
        }
        return null;
    }

    /** POST fragment (CreateSynopsisRequest): the user cuts a fragment of a stream. */
    private Reply create(JsonObject body, JsonObject profile) {
        int streamId = intOf(body, "stream_id");
        JsonObject stream = null;
        for (JsonObject candidate : store.list(SECTION, "streams")) {
            stream = intOf(candidate, "id") == streamId ? candidate : stream;
        }
        if (stream == null) {
            return Reply.error(404, 404, "No such stream");
        }
        long created = longOf(body, "created");
        JsonObject fragment = new JsonObject();
        fragment.addProperty("uuid", stringOf(body, "uuid"));
        fragment.addProperty("short_title", stringOf(body, "title"));
        fragment.addProperty("description", stringOf(body, "description"));
        fragment.addProperty("fragment_type", "user_video_fragment");
        fragment.addProperty("stream_id", streamId);
        fragment.addProperty("parent_id", intOf(stream, "editorFragmentId"));
        fragment.addProperty("data_layer_id", intOf(stream, "dataLayerId"));
        fragment.addProperty("profile_id", intOf(profile, "id"));
        fragment.addProperty("platform_client_id", intOf(profile, "platformClientId"));
        fragment.addProperty("length", longOf(body, "length"));
        // "created" comes as the time in milliseconds the user marked; a fragment keeps its
        // times and offsets in seconds
        fragment.addProperty("offset_position", Math.max(0, created - longOf(stream, "started")) / 1000);
        fragment.addProperty("offset_length", longOf(body, "length"));
        fragment.addProperty("created", created / 1000);
        fragment.addProperty("create_time", System.currentTimeMillis() / 1000);
        fragment.addProperty("process_time", 0); // seconds the cut takes to process after create_time: none here
        fragment.addProperty("thumbnail", stringOf(stream, "thumbnail"));
        JsonObject data = new JsonObject();
        data.addProperty("url", stringOf(stream, "url"));
        data.addProperty("share_url", stringOf(stream, "url"));
        data.addProperty("is_private", false);
        data.addProperty("access_type", "public");
        fragment.add("fragment", data);
        store.addTo(SECTION, "fragments", fragment);
        JsonObject status = new JsonObject();
        status.addProperty("status", "created");
        return Reply.json(status);
    }
}

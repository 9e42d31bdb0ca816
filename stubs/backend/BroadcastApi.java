// Stand-in for the broadcast ("fire") server the instance settings name ("fireApiUrl"; the app's
// FireApi, LabelApi and FireToApi): acts (talks, live or recorded) with their parts and playlists,
// labels the viewers set on them, share links, the video files behind them and the media boxes
// that stream them, from the store's "fire" section. Writes need the user's video token
// ("Authorization: Bearer <zenviren access_token>").
package backend;

import backend.Call.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendStore.intOf;
import static backend.BackendStore.stringOf;
import static backend.BackendStore.view;

final class BroadcastApi {
    private static final String SECTION = "fire";

    private final BackendStore store;

    BroadcastApi(BackendStore store) {
        this.store = store;
    }

    private JsonObject find(String key, int id) {
        for (JsonObject item : store.list(SECTION, key)) {
            if (intOf(item, "id") == id) {
                return item;
            }
        }
        return null;
    }

    private static Reply status(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return Reply.json(body);
    }

    private static Reply notFound() {
        return Reply.error(404, 404, "Not found");
    }

    /** The user behind the request's video token, 0 without one. */
    private int userId(Call c) {
        String auth = c.header("Authorization");
        BackendStore.Session session = auth != null && auth.startsWith("Bearer ") ? store.videoSession(auth.substring(7).trim()) : null;
        return session == null ? 0 : session.userId;
    }

    /** An act with its parts' label counts (labels set within the part's time, and their authors). */
    private JsonObject act(JsonObject act) {
        JsonObject out = view(act);
        JsonArray parts = new JsonArray();
        for (JsonElement element : act.has("parts") ? act.getAsJsonArray("parts") : new JsonArray()) {
            JsonObject part = element.getAsJsonObject().deepCopy();
            long start = part.has("start") ? part.get("start").getAsLong() : 0;
            long end = start + (part.has("duration") ? part.get("duration").getAsLong() : 0);
            int count = 0;
            java.util.Set<Integer> authors = new java.util.HashSet<>();
            for (JsonObject label : store.list(SECTION, "labels")) {
                long position = label.has("position") && !label.get("position").isJsonNull() ? label.get("position").getAsLong() : -1;
                if (intOf(label, "act_id") == intOf(act, "id") && position >= start && position < end) {
                    count++;
                    authors.add(intOf(label, "profile_id"));
                }
            }
            part.addProperty("count", count);
            part.addProperty("authors", authors.size());
            parts.add(part);
        }
        out.add("parts", parts);
        return out;
    }

    Reply handle(Call c) {
        if (c.is("GET", "act", "*")) {
            JsonObject act = find("acts", c.id(1));
            return act == null ? notFound() : Reply.json(act(act));
        }
        if (c.is("GET", "act", "*", "full")) {
            JsonObject act = find("acts", c.id(1));
            if (act == null) {
                return notFound();
            }
            JsonObject full = act(act);
            int labels = 0;
            for (JsonObject label : store.list(SECTION, "labels")) {
                labels += intOf(label, "act_id") == c.id(1) ? 1 : 0;
            }
            full.addProperty("labels_count", labels);
            return Reply.json(full);
        }
        if (c.is("GET", "act", "*", "share")) {
            JsonObject act = find("acts", c.id(1));
            if (act == null) {
                return notFound();
            }
            JsonObject share = new JsonObject();
            share.addProperty("id", c.id(1));
            share.addProperty("type", "act");
            share.add("data", act.has("speaker") ? act.get("speaker").deepCopy() : new JsonObject());
            return Reply.json(share);
        }
        if (c.is("GET", "playlist", "*", "acts")) {
            JsonObject playlist = find("playlists", c.id(1));
            if (playlist == null) {
                return notFound();
            }
            List<JsonObject> acts = new ArrayList<>();
            for (JsonElement id : playlist.has("acts") ? playlist.getAsJsonArray("acts") : new JsonArray()) {
                JsonObject act = find("acts", id.getAsInt());
                if (act != null) {
                    acts.add(act(act));
                }
            }
            int offset = Math.max(0, c.queryInt("offset", 0));
            int limit = c.queryInt("limit", acts.size());
            JsonArray data = new JsonArray();
            acts.subList(Math.min(offset, acts.size()), Math.min(acts.size(), offset + Math.max(0, limit))).forEach(data::add);
            JsonObject body = new JsonObject();
            body.add("data", data);
            body.addProperty("count", acts.size());
            return Reply.json(body);
        }
        if (c.is("GET", "video", "vimeo", "*", "config")) {
            for (JsonObject video : store.list(SECTION, "videos")) {
                if (c.seg(2).equals(stringOf(video, "videoId"))) {
                    return Reply.json(video.getAsJsonObject("config").deepCopy());
                }
            }
            return notFound();
        }
        if (c.is("GET", "video", "vimeo", "info")) {
            String url = c.query("url");
            for (JsonObject video : store.list(SECTION, "videos")) {
                if (url != null && url.endsWith("/" + stringOf(video, "videoId"))) {
                    JsonObject body = new JsonObject();
                    body.addProperty("video_id", Integer.parseInt(stringOf(video, "videoId")));
                    return Reply.json(body);
                }
            }
            return notFound();
        }
        if (c.is("GET", "share", "*")) {
            for (JsonObject share : store.list(SECTION, "shares")) {
                if (c.seg(1).equals(stringOf(share, "alias"))) {
                    JsonObject body = new JsonObject();
                    String hash = c.query("hash");
                    body.addProperty("redirect", stringOf(share, "redirect") + (hash != null && !hash.isEmpty() ? "?hash=" + hash : ""));
                    return Reply.json(body);
                }
            }
            return notFound();
        }
        if (c.is("GET", "stream", "*", "file")) {
            JsonObject act = null;
            for (JsonObject candidate : store.list(SECTION, "acts")) {
                act = intOf(candidate, "streamId") == c.id(1) ? candidate : act;
            }
            if (act == null) {
                return notFound();
            }
            JsonObject body = new JsonObject();
            body.add("act", act(act));
            body.addProperty("act_is_ready", act.has("file"));
            body.add("video", act.has("file") ? act.get("file").deepCopy() : new JsonObject());
            body.add("video_stream", act.has("file") ? act.get("file").deepCopy() : new JsonObject());
            body.add("speaker", act.has("speaker") ? act.get("speaker").deepCopy() : new JsonObject());
            return Reply.json(body);
        }
        if (c.is("GET", "mediabox", "list")) {
            JsonArray boxes = new JsonArray();
            store.list(SECTION, "mediaboxes").forEach(box -> boxes.add(view(box)));
            JsonObject body = new JsonObject();
            body.add("data", boxes);
            body.addProperty("count", boxes.size());
            return Reply.json(body);
        }
        int userId = userId(c);
        if (userId == 0) {
            return Reply.error(401, 401, "Unauthorized");
        }
        if (c.is("POST", "mediabox", "*", "stream", "start") || c.is("POST", "mediabox", "*", "stream", "stop")) {
            JsonObject box = find("mediaboxes", c.id(1));
            if (box == null) {
                return notFound();
            }
            boolean start = c.seg(3).equals("start");
            if (start == "streaming".equals(stringOf(box, "state"))) {
                return Reply.error(409, 409, start ? "The box is streaming already" : "The box is not streaming");
            }
            box.addProperty("state", start ? "streaming" : "idle");
            if (start) {
                box.addProperty("subtitle", stringOf(c.body(), "title"));
            }
            return status("ok");
        }
        if (c.is("POST", "stream", "*", "import")) {
            for (JsonObject act : store.list(SECTION, "acts")) {
                if (intOf(act, "streamId") == c.id(1)) {
                    act.addProperty("status", "online");
                    return status("imported");
                }
            }
            return notFound();
        }
        if (c.is("POST", "label")) {
            JsonObject body = c.body();
            if (find("acts", intOf(body, "act_id")) == null) {
                return notFound();
            }
            int count = Math.max(1, c.queryInt("count", 1));
            JsonObject label = null;
            for (int i = 0; i < count; i++) {
                label = body.deepCopy();
                label.addProperty("profile_id", userId);
                label.addProperty("created", body.has("created") ? body.get("created").getAsLong() : System.currentTimeMillis() / 1000);
                store.addTo(SECTION, "labels", label);
            }
            return Reply.json(view(label));
        }
        return null;
    }
}

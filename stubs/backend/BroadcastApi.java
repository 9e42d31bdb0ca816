// Stand-in for the broadcast ("fire") server the instance settings name ("fireApiUrl"; the app's
// FireApi, LabelApi and FireToApi): acts (talks, live or recorded) with their parts and playlists,
// labels the viewers set on them, their firegrams, the emoji a label can carry, share links, the
// video files behind them, the media boxes that stream them and the viewers' reports of acts, from the store's "fire" section. Writes need the user's video token
// ("Authorization: Bearer <zenviren access_token>").
package backend;

import backend.Call.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendStore.intOf;
import static backend.BackendStore.longOf;
import static backend.BackendStore.stringOf;
import static backend.BackendStore.view;

final class BroadcastApi {
    private static final String SECTION = "fire";
    /** The columns of a firegram's fire bar. */
    private static final int FIRE_BAR_COLUMNS = 40;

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

    /** A page of the items (?limit&offset): {data, count}. */
    private static Reply page(List<JsonObject> items, Call c) {
        int offset = Math.max(0, c.queryInt("offset", 0));
        int limit = c.queryInt("limit", items.size());
        JsonArray data = new JsonArray();
        items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + Math.max(0, limit))).forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("count", items.size());
        return Reply.json(body);
    }

    /** The playlist's acts in its order. */
    private List<JsonObject> playlistActs(JsonObject playlist) {
        List<JsonObject> acts = new ArrayList<>();
        for (JsonElement id : playlist.has("acts") ? playlist.getAsJsonArray("acts") : new JsonArray()) {
            JsonObject act = find("acts", id.getAsInt());
            if (act != null) {
                acts.add(act);
            }
        }
        return acts;
    }

    private static JsonArray parts(JsonObject act) {
        return act.has("parts") ? act.getAsJsonArray("parts") : new JsonArray();
    }

    /** The act's length in seconds: the end of its last part. */
    private static long length(JsonObject act) {
        long length = 0;
        for (JsonElement part : parts(act)) {
            length = Math.max(length, longOf(part.getAsJsonObject(), "start") + longOf(part.getAsJsonObject(), "duration"));
        }
        return length;
    }

    /**
     * The firegram (TimelineResponse) of acts played one after the other: their parts as scenes at
     * their start's share of the whole, the caller's labels (user_labels) and the others'
     * (friends_labels), and the fire bar: the labels per column of the timeline, the fullest one 1.
     */
    private JsonObject timeline(List<JsonObject> acts, int userId) {
        long total = 0;
        for (JsonObject act : acts) {
            total += length(act);
        }
        JsonArray scenes = new JsonArray();
        JsonArray own = new JsonArray();
        JsonArray others = new JsonArray();
        float[] bar = new float[FIRE_BAR_COLUMNS];
        long offset = 0;
        for (JsonObject act : acts) {
            for (JsonElement element : parts(act)) {
                JsonObject part = element.getAsJsonObject();
                JsonObject scene = new JsonObject();
                scene.addProperty("id", intOf(part, "id"));
                scene.addProperty("act_id", intOf(act, "id"));
                scene.addProperty("position_ratio", total == 0 ? 0f : (float) (offset + longOf(part, "start")) / total);
                if (stringOf(part, "type") != null) {
                    scene.addProperty("type", stringOf(part, "type"));
                }
                scenes.add(scene);
            }
            for (JsonObject label : store.list(SECTION, "labels")) {
                if (intOf(label, "act_id") != intOf(act, "id")) {
                    continue;
                }
                (userId != 0 && intOf(label, "profile_id") == userId ? own : others).add(view(label));
                long position = label.has("position") && !label.get("position").isJsonNull() ? label.get("position").getAsLong() : -1;
                if (position >= 0 && total > 0) {
                    bar[(int) Math.min(FIRE_BAR_COLUMNS - 1, (offset + position) * FIRE_BAR_COLUMNS / total)]++;
                }
            }
            offset += length(act);
        }
        float max = 0;
        for (float column : bar) {
            max = Math.max(max, column);
        }
        JsonArray fireBar = new JsonArray();
        for (float column : bar) {
            fireBar.add(max == 0 ? 0f : column / max);
        }
        JsonObject body = new JsonObject();
        body.add("scenes", scenes);
        body.add("user_labels", own);
        body.add("friends_labels", others);
        body.add("fire_bar", fireBar);
        return body;
    }

    /** The user behind the request's video token, 0 without one. */
    private int userId(Call c) {
        String auth = c.header("Authorization");
        BackendStore.Session session = auth != null && auth.startsWith("Bearer ") ? store.videoSession(auth.substring(7).trim()) : null;
        return session == null ? 0 : session.userId;
    }

    /**
     * An act (ActInfo, ResponseData) with its parts (also as "scenes"), each with its label count
     * (labels set within the part's time, and their authors) as "video_sample", and its broadcast state.
     */
    private JsonObject act(JsonObject act) {
        JsonObject out = view(act);
        JsonArray parts = new JsonArray();
        for (JsonElement element : parts(act)) {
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
            JsonObject sample = new JsonObject();
            sample.addProperty("count", count);
            sample.addProperty("authors", authors.size());
            part.add("video_sample", sample);
            parts.add(part);
        }
        out.add("parts", parts);
        JsonObject scenes = new JsonObject();
        scenes.add("parts", parts.deepCopy());
        out.add("scenes", scenes);
        JsonObject broadcast = new JsonObject();
        broadcast.addProperty("status", stringOf(act, "status"));
        out.add("broadcast", broadcast);
        return out;
    }

    /**
     * An act's screen (FullActInfo, ActDetailResponse): the act with its type and fire counter
     * ("video": its labels and their authors), its video file and its speaker.
     */
    private JsonObject detail(JsonObject act) {
        JsonObject out = act(act);
        out.addProperty("type", act.has("streamId") ? "video_stream" : "video");
        int count = 0;
        java.util.Set<Integer> authors = new java.util.HashSet<>();
        for (JsonObject label : store.list(SECTION, "labels")) {
            if (intOf(label, "act_id") == intOf(act, "id")) {
                count++;
                authors.add(intOf(label, "profile_id"));
            }
        }
        JsonObject counter = new JsonObject();
        counter.addProperty("title", stringOf(act, "title"));
        counter.addProperty("description", stringOf(act, "description"));
        counter.addProperty("count", count);
        counter.addProperty("authors", authors.size());
        out.add("video", counter);
        JsonObject speaker = new JsonObject();
        speaker.add("data", act.has("speaker") ? act.get("speaker").deepCopy() : new JsonObject());
        JsonObject body = new JsonObject();
        body.add("act", out);
        body.addProperty("act_is_ready", act.has("file"));
        body.add("video", act.has("file") ? act.get("file").deepCopy() : new JsonObject());
        body.add("video_stream", act.has("file") ? act.get("file").deepCopy() : new JsonObject());
        body.add("speaker", speaker);
        return body;
    }

    Reply handle(Call c) {
        if (c.is("GET", "act", "*")) {
            // The broadcast screen polls its broadcast's state under the id it was opened with: the
            // stream's (the one its "stream/{id}/file" takes), so an act is found by either id.
            JsonObject act = find("acts", c.id(1));
            for (JsonObject candidate : store.list(SECTION, "acts")) {
                act = act == null && intOf(candidate, "streamId") == c.id(1) ? candidate : act;
            }
            return act == null ? notFound() : Reply.json(act(act));
        }
        if (c.is("GET", "act", "*", "full")) {
            JsonObject act = find("acts", c.id(1));
            if (act == null) {
                return notFound();
            }
            return Reply.json(detail(act));
        }
        if (c.is("GET", "act", "*", "share")) {
            JsonObject act = find("acts", c.id(1));
            if (act == null) {
                return notFound();
            }
            JsonObject share = new JsonObject();
            share.addProperty("id", c.id(1));
            share.addProperty("type", "act");
            JsonObject link = new JsonObject();
            link.addProperty("avatar", "/fire/act/" + c.id(1));
            share.add("data", link);
            return Reply.json(share);
        }
        if (c.is("GET", "playlist", "*", "acts")) {
            JsonObject playlist = find("playlists", c.id(1));
            if (playlist == null) {
                return notFound();
            }
            List<JsonObject> acts = new ArrayList<>();
            playlistActs(playlist).forEach(act -> acts.add(act(act)));
            return page(acts, c);
        }
        if (c.is("GET", "act", "*", "firegram")) {
            JsonObject act = find("acts", c.id(1));
            return act == null ? notFound() : Reply.json(timeline(List.of(act), userId(c)));
        }
        if (c.is("GET", "playlist", "*", "firegrams")) {
            JsonObject playlist = find("playlists", c.id(1));
            if (playlist == null) {
                return notFound();
            }
            List<JsonObject> acts = playlistActs(playlist);
            int offset = Math.min(acts.size(), Math.max(0, c.queryInt("offset", 0)));
            int limit = Math.max(0, c.queryInt("limit", acts.size()));
            return Reply.json(timeline(acts.subList(offset, Math.min(acts.size(), offset + limit)), userId(c)));
        }
        if (c.is("POST", "act", "*", "view")) {
            JsonObject act = find("acts", c.id(1));
            if (act == null) {
                return notFound();
            }
            act.addProperty("views", intOf(act, "views") + 1);
            return status("ok");
        }
        if (c.is("POST", "act", "*", "report")) {
            JsonObject act = find("acts", c.id(1));
            String email = stringOf(c.body(), "email");
            String text = stringOf(c.body(), "report");
            if (act == null) {
                return notFound();
            }
            if (email == null || !email.contains("@") || text == null || text.trim().isEmpty()) {
                return Reply.error(400, 400, "An e-mail and a report are needed");
            }
            JsonObject report = new JsonObject();
            report.addProperty("act_id", c.id(1));
            report.addProperty("email", email);
            report.addProperty("report", text);
            store.addTo(SECTION, "reports", report);
            return status("ok");
        }
        if (c.is("GET", "emoji")) {
            List<JsonObject> emoji = new ArrayList<>();
            store.list(SECTION, "emoji").forEach(option -> emoji.add(view(option)));
            emoji.sort(Comparator.comparingInt(option -> intOf(option, "weight")));
            return page(emoji, c);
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
            return Reply.json(detail(act));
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
                label.addProperty("created", body.has("created") && !body.get("created").isJsonNull() ? body.get("created").getAsLong() : System.currentTimeMillis() / 1000);
                store.addTo(SECTION, "labels", label);
            }
            return Reply.json(view(label));
        }
        return null;
    }
}

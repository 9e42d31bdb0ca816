// Stand-in for the app's content server (see BackendStandIn): the instance API below the base URL
// (the app's ZalveroApi, AuthApi, DeviceApi, PostApi, ProjectApi and ImagesApi) and the SaaS
// domain list (SaasApi). Every answer is built from the store, and what the app posts, puts or
// deletes changes the store. Checks as the server makes them: the instance key
// ("Authorization: Api-key <key>"), a registered device ("X-API-Fingerprint", else 40499), the
// user's access token ("X-Api-Authorization": 401 when a call needs one and none came, 40103 when
// it expired or is unknown; PUT auth then refreshes, 40104 when the refresh token expired).
// Business errors come as HTTP 200 with {"error": {code, message, extra}}, the way the app's
// error mapping reads them.
package backend;

import backend.Call.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendStore.contains;
import static backend.BackendStore.intOf;
import static backend.BackendStore.longOf;
import static backend.BackendStore.stringOf;
import static backend.BackendStore.view;

final class InstanceApi {
    private static final int ADMIN_ROLE = 1;

    private final BackendStore store;
    private final String baseUrl;

    InstanceApi(BackendStore store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    // region answers

    private static JsonObject ok() {
        JsonObject result = new JsonObject();
        result.addProperty("result", "ok");
        return result;
    }

    private static Reply okReply() {
        return Reply.json(ok());
    }

    private static Reply data(JsonElement data) {
        JsonObject body = ok();
        body.add("data", data);
        return Reply.json(body);
    }

    private static Reply list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject body = ok();
        body.add("data", array);
        body.addProperty("count", items.size());
        return Reply.json(body);
    }

    private static List<JsonObject> page(List<JsonObject> items, Call c) {
        int offset = Math.max(0, c.queryInt("offset", 0));
        int limit = c.queryInt("limit", items.size());
        return new ArrayList<>(items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + Math.max(0, limit))));
    }

    /** A business error: HTTP 200 with the error body, the way the app maps it. */
    private static Reply fail(int code, String message) {
        return Reply.error(200, code, message);
    }

    private static Reply notFound() {
        return fail(404, "Not found");
    }

    private static Reply needLogin() {
        return Reply.error(401, 401, "Authorization required");
    }

    private static Reply forbidden() {
        return fail(40300, "Not allowed");
    }

    private static JsonArray arrayOf(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray ints(int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) {
            array.add(value);
        }
        return array;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Copies the body's fields (all but id and type) onto the item. */
    private static void merge(JsonObject item, JsonObject body) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            // the app sends every field (serializeNulls); null = unchanged, as for news
            if (!entry.getKey().equals("id") && !entry.getKey().equals("type") && !entry.getKey().startsWith("_")
                    && !entry.getValue().isJsonNull()) {
                item.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
    }

    // endregion

    Reply handle(Call c) {
        if (c.path.isEmpty()) {
            return null;
        }
        // The SaaS list is asked with a key of its own, so it is served before the key check.
        if (c.is("GET", "domain")) {
            String code = c.query("code");
            for (JsonObject instance : store.instances()) {
                if (code != null && code.trim().equalsIgnoreCase(stringOf(instance, "code"))) {
                    return data(domain(instance));
                }
            }
            return fail(404, "No event with this code");
        }
        if (c.is("GET", "domain", "list")) {
            List<JsonObject> instances = new ArrayList<>();
            for (JsonObject instance : store.instances()) {
                instances.add(domain(instance));
            }
            return list(instances);
        }
        if (!("Api-key " + store.apiKey()).equals(c.header("Authorization"))) {
            return Reply.error(403, 40300, "Unknown API key");
        }
        if (c.is("POST", "device")) {
            JsonObject body = c.body();
            String fingerprint = stringOf(body, "fingerprint");
            store.registerDevice(fingerprint != null ? fingerprint : c.header("X-API-Fingerprint"), stringOf(body, "pushToken"));
            return okReply();
        }
        if (c.seg(0).equals("auth") && c.path.size() == 1) {
            return c.method.equals("PUT") ? refresh(c) : c.method.equals("POST") ? login(c) : null;
        }
        if (c.is("GET", "user", "code")) {
            return phoneCode(c.query("phone_number"));
        }
        if (!store.isRegistered(c.header("X-API-Fingerprint"))) {
            return Reply.error(403, 40499, "Device is not registered");
        }
        Integer uid = null;
        String token = c.header("X-Api-Authorization");
        if (token != null && !token.trim().isEmpty()) {
            BackendStore.Session session = store.session(token.trim());
            if (session == null || store.expired(session)) {
                return Reply.error(401, 40103, "Access token expired");
            }
            uid = session.userId;
        }
        switch (c.seg(0)) {
            case "project":
                return project(c);
            case "static":
                return c.is("GET", "static", "images") ? images(c) : null;
            case "magic-link":
                return magicLink(c.query("email"));
            case "user":
                return user(c, uid);
            case "userpoints":
                return userPoints(c);
            case "events":
                return events(c, uid);
            case "contest":
                return contests(c, uid);
            case "entities":
                return entities(c, uid);
            case "content":
                return content(c, uid);
            case "polls":
            case "quizzes":
            case "quizzes-and-polls":
                return polls(c, uid);
            case "channel":
                return channels(c, uid);
            case "post":
                return posts(c, uid);
            case "discussion":
                return discussions(c, uid);
            case "meeting":
                return meetings(c, uid);
            case "labels":
                return labels(c, uid);
            case "rating":
                return rating(c, uid);
            case "banners":
                return banners(c, uid);
            case "pushes":
                return pushes(c, uid);
            case "broadcast":
                return c.is("GET", "broadcast", "list") ? list(store.items("broadcast")) : null;
            case "assets":
                return assets(c, uid);
            case "my-schedule":
                return schedule(c, uid);
            case "groups":
                if (c.is("GET", "groups")) {
                    // the group picker lists every group (each item names its type)
                    List<JsonObject> groups = new ArrayList<>();
                    for (JsonObject group : store.items("group")) {
                        groups.add(itemView("group", group, uid));
                    }
                    return list(groups);
                }
                if (c.is("GET", "groups", "*", "users")) {
                    // the group's members: the users whose groups name it
                    List<JsonObject> members = new ArrayList<>();
                    for (JsonObject user : store.users()) {
                        if (arrayOf(user, "groups").contains(new JsonPrimitive(c.id(1)))) {
                            members.add(itemView("user", user, uid));
                        }
                    }
                    return list(members);
                }
                return c.is("GET", "groups", "*") ? itemReply("group", c.id(1), uid) : null;
            default:
                return c.is("GET", "*", "*") ? itemReply(c.seg(0), c.id(1), uid) : null;
        }
    }

    /** An instance as the domain list shows it; every listed instance is served by this server (its URL and key). */
    private JsonObject domain(JsonObject instance) {
        JsonObject dto = view(instance);
        dto.remove("code");
        dto.addProperty("url", baseUrl);
        dto.addProperty("api_key", store.apiKey());
        return dto;
    }

    // region auth

    private static String first(JsonObject json, String... keys) {
        for (String key : keys) {
            String value = stringOf(json, key);
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return null;
    }

    private JsonObject answer(BackendStore.Session session) {
        JsonObject user = store.user(session.userId);
        JsonObject answer = ok();
        answer.addProperty("token", session.accessToken);
        answer.addProperty("refreshToken", session.refreshToken);
        JsonObject brief = new JsonObject();
        brief.addProperty("id", session.userId);
        brief.addProperty("name", stringOf(user, "name"));
        answer.add("user", brief);
        JsonObject video = new JsonObject();
        video.addProperty("access_token", session.videoToken);
        video.addProperty("refresh_token", session.refreshToken);
        video.addProperty("token_type", "Bearer");
        video.addProperty("expires_in", store.accessTokenLifetime / 1000);
        answer.add("zenviren", video);
        return answer;
    }

    private Reply loggedIn(JsonObject user) {
        return Reply.json(answer(store.login(intOf(user, "id"))));
    }

    /**
     * POST auth (?mode=login, ?force=true): the login methods the app's tabs send in "user":
     * login (e-mail, user name or phone) and password; a registration (names, e-mail, password);
     * a mailed or texted one-time code (the SMS sign-in adds its phone as "login" and the "result"
     * of GET user/code as "token"); a provider's token (Firebase phone sign-in sends
     * "firebase-phone:+<digits>"; other providers' tokens are the users' "_tokens").
     */
    private Reply login(Call c) {
        JsonObject payload = c.body().has("user") && c.body().get("user").isJsonObject() ? c.body().getAsJsonObject("user") : c.body();
        String password = first(payload, "password");
        String code = first(payload, "code", "accessCode");
        String token = first(payload, "accessToken", "access_token", "token");
        String email = first(payload, "email");
        String firstName = first(payload, "firstName", "first_name", "name");
        String surname = first(payload, "surname", "surName", "last_name");
        if (token != null && code == null) {
            if (token.startsWith("firebase-phone:")) {
                JsonObject user = userByPhone(token.substring("firebase-phone:".length()));
                return user == null ? fail(40020, "No user with this phone, contact the administrator") : loggedIn(user);
            }
            for (JsonObject user : store.users()) {
                JsonElement tokens = user.get("_tokens");
                if (tokens != null && tokens.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : tokens.getAsJsonObject().entrySet()) {
                        if (entry.getValue().getAsString().equals(token)) {
                            return loggedIn(user);
                        }
                    }
                }
            }
            return fail(35860, "Login or password does not match");
        }
        if (code != null && password == null) {
            String owner = store.codeOwner(code);
            int error = store.useCode(code, email);
            if (error != 0) {
                return fail(error, "The link or code is not valid");
            }
            JsonObject user = owner.contains("@") ? store.userBy("email", owner) : userByPhone(owner);
            return user == null ? fail(40020, "No such user, contact the administrator") : loggedIn(user);
        }
        if (code != null) {
            JsonObject user = store.userBy("_code", code);
            return user != null && password.equals(stringOf(user, "_password")) ? loggedIn(user) : fail(35860, "Code or password does not match");
        }
        String login = first(payload, "username", "login");
        String phone = first(payload, "phone");
        if (email == null && login == null && phone == null) {
            return fail(40000, "Nothing to log in with");
        }
        JsonObject user = null;
        for (String value : new String[]{email, login, phone}) {
            if (user == null && value != null) {
                user = store.userBy("email", value);
                user = user != null ? user : store.userBy("username", value);
                user = user != null ? user : userByPhone(value);
            }
        }
        boolean registration = email != null && (firstName != null || surname != null);
        if (user == null && registration) {
            if (!email.contains("@")) {
                return fail(40101, "Wrong e-mail format");
            }
            if (password == null) {
                return fail(40000, "Password is required");
            }
            JsonObject created = new JsonObject();
            created.addProperty("username", email);
            created.addProperty("email", email);
            created.addProperty("name", firstName != null ? firstName : "");
            created.addProperty("surName", surname != null ? surname : "");
            created.addProperty("imageUrl", "");
            created.add("roles", ints(2));
            created.add("groups", new JsonArray());
            created.add("points", new JsonArray());
            created.addProperty("_password", password);
            return loggedIn(store.addUser(created));
        }
        if (user == null) {
            return fail(35860, "Login or password does not match");
        }
        if (password == null || !password.equals(stringOf(user, "_password"))) {
            return registration ? fail(35861, "This e-mail is already registered") : fail(35860, "Login or password does not match");
        }
        return loggedIn(user);
    }

    private JsonObject userByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return null;
        }
        for (JsonObject user : store.users()) {
            String own = stringOf(user, "phone");
            if (own != null && own.replaceAll("[^0-9]", "").equals(digits)) {
                return user;
            }
        }
        return null;
    }

    /** PUT auth {refreshToken}: new tokens, or (HTTP 200) error 40104 when the refresh token expired. */
    private Reply refresh(Call c) {
        BackendStore.Session session = store.refresh(stringOf(c.body(), "refreshToken"));
        return session == null ? fail(40104, "Refresh token expired") : Reply.json(answer(session));
    }

    /** GET user/code?phone_number=: texts a login code (store().lastCode(phone) reads it). */
    private Reply phoneCode(String phone) {
        if (phone == null || phone.replaceAll("[^0-9]", "").length() < 5) {
            return fail(40102, "Wrong phone format");
        }
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return fail(40020, "No user with this phone, contact the administrator");
        }
        store.issueCode(stringOf(user, "phone"), 4);
        return okReply();
    }

    /** GET magic-link?email=: mails a login link (store().lastMail(email) reads it). */
    private Reply magicLink(String email) {
        if (email == null || !email.contains("@")) {
            return fail(40101, "Wrong e-mail format");
        }
        JsonObject user = store.userBy("email", email);
        if (user == null) {
            return fail(40020, "No user with this e-mail, contact the administrator");
        }
        String code = store.issueCode(stringOf(user, "email"), 8);
        // the mail's link opens the app (its manifest's filter for this scheme and host)
        store.mail(email, "biz.i20.campuzcore://magic-link?code=" + code + "&email=" + email.replace("@", "%40")
                + "&event=" + stringOf(store.instance(), "code"));
        return okReply();
    }

    // endregion

    // region project and users

    private Reply project(Call c) {
        if (c.is("GET", "project", "info")) {
            String etag = "\"content-" + store.version() + "\"";
            if (etag.equals(c.header("If-None-Match"))) {
                return Reply.empty(304).header("ETag", etag);
            }
            return data(store.contentBundle()).header("ETag", etag);
        }
        if (c.is("GET", "project", "info", "content", "*", "*")) {
            JsonObject item = store.item(c.seg(3), c.id(4));
            if (item == null) {
                return notFound();
            }
            JsonObject bundle = new JsonObject();
            for (String key : new String[]{"menu", "vocabulary", "term", "image", "component", "template"}) {
                bundle.add(key, new JsonArray());
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", c.seg(3));
            JsonArray items = new JsonArray();
            items.add(view(item));
            group.add("data", items);
            JsonArray content = new JsonArray();
            content.add(group);
            bundle.add("content", content);
            bundle.add("theme", new JsonObject());
            bundle.add("settings", store.settings().deepCopy());
            return data(bundle);
        }
        return null;
    }

    /** The instance's images ("applogo", "guide1" ...) as one zip, each the PNG the data names. */
    private Reply images(Call c) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement entry : store.staticImages()) {
                JsonObject image = entry.getAsJsonObject();
                byte[] png = store.media(stringOf(image, "file"));
                ZipEntry file = new ZipEntry(stringOf(image, "name") + ".png");
                file.setTime(0); // a fixed time keeps the ETag (hash of the zip) stable between calls
                zip.putNextEntry(file);
                zip.write(png == null ? new byte[0] : png);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String etag = "\"images-" + java.util.Arrays.hashCode(bytes.toByteArray()) + "\"";
        if (etag.equals(c.header("If-None-Match"))) {
            return Reply.empty(304).header("ETag", etag);
        }
        return Reply.bytes("application/zip", bytes.toByteArray()).header("ETag", etag);
    }

    private static int points(JsonObject user) {
        int sum = 0;
        for (JsonElement entry : arrayOf(user, "points")) {
            sum += intOf(entry.getAsJsonObject(), "points");
        }
        return sum;
    }

    private static void addPoints(JsonObject user, int amount) {
        JsonArray points = arrayOf(user, "points");
        if (points.size() == 0) {
            JsonObject entry = new JsonObject();
            entry.addProperty("tid", 0);
            entry.addProperty("points", 0);
            points.add(entry);
            user.add("points", points);
        }
        JsonObject first = points.get(0).getAsJsonObject();
        first.addProperty("points", intOf(first, "points") + amount);
    }

    private Reply user(Call c, Integer uid) {
        if (c.is("GET", "user", "by-number")) {
            JsonObject user = store.userBy("uniqueNumber", c.query("number"));
            if (user == null) {
                return fail(40418, "No user with this number");
            }
            JsonObject found = new JsonObject();
            found.addProperty("id", intOf(user, "id"));
            found.addProperty("uniqueNumber", intOf(user, "uniqueNumber"));
            found.addProperty("firstName", stringOf(user, "name"));
            found.addProperty("email", stringOf(user, "email"));
            found.addProperty("phone", stringOf(user, "phone"));
            return data(found);
        }
        if (c.is("GET", "user", "*") && c.id(1) > 0) {
            JsonObject user = store.user(c.id(1));
            return user == null ? notFound() : data(view(user));
        }
        if (uid == null) {
            return needLogin();
        }
        JsonObject me = store.user(uid);
        if (c.is("GET", "user", "info")) {
            return data(view(me));
        }
        if (c.is("PUT", "user", "info")) {
            JsonObject body = c.body();
            for (String[] field : new String[][]{{"name", "name"}, {"surname", "surName"}, {"info", "info"}, {"company", "company"},
                    {"profession", "profession"}, {"city", "city"}, {"phone", "phone"}}) {
                String value = stringOf(body, field[0]);
                if (value != null) {
                    me.addProperty(field[1], value);
                }
            }
            me.addProperty("fullName", (stringOf(me, "name") + " " + stringOf(me, "surName")).trim());
            if (body.has("userEducation") && body.get("userEducation").isJsonArray()) {
                // the sent list replaces the user's educations; new entries get the next free ids
                JsonArray educations = body.getAsJsonArray("userEducation").deepCopy();
                int next = 1;
                for (JsonElement education : educations) {
                    next = Math.max(next, intOf(education.getAsJsonObject(), "id") + 1);
                }
                for (JsonElement education : educations) {
                    if (intOf(education.getAsJsonObject(), "id") == 0) {
                        education.getAsJsonObject().addProperty("id", next++);
                    }
                }
                me.add("userEducation", educations);
            }
            return okReply();
        }
        if (c.is("PUT", "user", "avatar")) {
            JsonObject file = c.body().has("file") && c.body().get("file").isJsonObject() ? c.body().getAsJsonObject("file") : new JsonObject();
            String url = store.saveMedia(stringOf(file, "data"), stringOf(file, "type"), stringOf(file, "name"));
            boolean old = c.body().has("old") && c.body().get("old").getAsBoolean();
            me.addProperty(old ? "oldImageUrl" : "imageUrl", url);
            return okReply();
        }
        if (c.is("GET", "user", "list")) {
            boolean authorizedOnly = "true".equals(c.query("authorized"));
            JsonArray of = of(c);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : store.users()) {
                if ((!authorizedOnly || user.has("_authorized")) && (of == null || contains(of, intOf(user, "id")))) {
                    users.add(view(user));
                }
            }
            return list(users);
        }
        if (c.is("GET", "user", "points")) {
            JsonObject points = new JsonObject();
            points.addProperty("points", points(me));
            return data(points);
        }
        if (c.is("POST", "user", "assessment")) {
            JsonObject body = c.body();
            int target = intOf(body, "uid");
            JsonObject user = store.user(target);
            if (user == null) {
                return fail(40418, "No such user");
            }
            if (target == uid) {
                return fail(40000, "You can't assess yourself");
            }
            for (JsonObject assessment : store.items("assessment")) {
                if (intOf(assessment, "author") == uid && intOf(assessment, "uid") == target) {
                    return fail(40013, "You have already assessed this user");
                }
            }
            int vote = intOf(body, "points");
            JsonObject assessment = new JsonObject();
            assessment.addProperty("author", uid);
            assessment.addProperty("uid", target);
            assessment.addProperty("points", vote);
            assessment.addProperty("comment", stringOf(body, "comment"));
            assessment.addProperty("created", now());
            store.add("assessment", assessment);
            addPoints(user, vote);
            JsonObject transaction = new JsonObject();
            transaction.addProperty("uid", target);
            transaction.addProperty("points", vote);
            transaction.addProperty("comment", stringOf(body, "comment"));
            transaction.addProperty("authorId", uid);
            transaction.addProperty("authorName", stringOf(me, "name") + " " + stringOf(me, "surName"));
            transaction.addProperty("created", now());
            store.add("transaction", transaction);
            return okReply();
        }
        if (c.is("GET", "user", "assessment", "mutual")) {
            List<JsonObject> contacts = new ArrayList<>();
            for (JsonObject user : store.users()) {
                int other = intOf(user, "id");
                if (assessed(uid, other) && assessed(other, uid)) {
                    contacts.add(view(user));
                }
            }
            return list(contacts);
        }
        if (c.is("POST", "user", "*", "verify")) {
            JsonObject user = store.user(c.id(1));
            if (user == null) {
                return notFound();
            }
            if (!store.hasRole(uid, ADMIN_ROLE)) {
                return forbidden();
            }
            if (!user.has("verified") || !user.get("verified").getAsBoolean()) {
                user.addProperty("verified", true);
                addPoints(user, intOf(store.settings(), "verificationPoints"));
            }
            return okReply();
        }
        if (c.is("PUT", "user", "checkin")) {
            for (JsonElement transaction : arrayOf(c.body(), "transactions")) {
                JsonObject record = transaction.isJsonObject() ? transaction.getAsJsonObject().deepCopy() : new JsonObject();
                record.addProperty("uploadedBy", uid);
                store.add("checkin", record);
            }
            JsonObject result = ok();
            result.add("errors", new JsonArray());
            return Reply.json(result);
        }
        return null;
    }

    private boolean assessed(int author, int target) {
        for (JsonObject assessment : store.items("assessment")) {
            if (intOf(assessment, "author") == author && intOf(assessment, "uid") == target) {
                return true;
            }
        }
        return false;
    }

    private Reply userPoints(Call c) {
        if (c.is("GET", "userpoints", "total")) {
            List<JsonObject> users = new ArrayList<>(store.users());
            users.sort(Comparator.comparingInt(InstanceApi::points).reversed());
            List<JsonObject> board = new ArrayList<>();
            int max = users.isEmpty() ? 0 : points(users.get(0));
            for (JsonObject user : users) {
                JsonObject row = new JsonObject();
                row.addProperty("pid", intOf(user, "id"));
                JsonObject info = new JsonObject();
                for (String key : new String[]{"id", "name", "surName", "imageUrl"}) {
                    info.add(key, user.has(key) ? user.get(key).deepCopy() : new JsonPrimitive(""));
                }
                row.add("userInfo", info);
                row.addProperty("points", points(user));
                row.addProperty("max_points", max);
                row.addProperty("last_update", now());
                row.addProperty("tid", 0);
                board.add(row);
            }
            return list(board);
        }
        if (c.is("GET", "userpoints", "transactions", "*")) {
            List<JsonObject> transactions = new ArrayList<>();
            for (JsonObject transaction : store.items("transaction")) {
                if (intOf(transaction, "uid") == c.id(2)) {
                    // what the points were given for: the giver's comment
                    JsonObject row = view(transaction);
                    row.addProperty("description", stringOf(transaction, "comment"));
                    transactions.add(row);
                }
            }
            return list(transactions);
        }
        return null;
    }

    // endregion

    // region items

    /** The item as this user sees it: with the user's marks (favourite, like, registration...). */
    private JsonObject itemView(String type, JsonObject item, Integer uid) {
        JsonObject out = view(item);
        out.addProperty("type", type);
        if (out.get("participants") instanceof JsonArray) {
            // the app reads participants as user objects (it sends their ids)
            JsonArray people = new JsonArray();
            for (JsonElement person : out.getAsJsonArray("participants")) {
                people.add(person.isJsonPrimitive() ? author(person.getAsInt()) : person);
            }
            out.add("participants", people);
        }
        String key = type + ":" + intOf(item, "id");
        JsonArray likedBy = arrayOf(item, "_likedBy");
        out.addProperty("likes", likedBy.size());
        out.addProperty("liked", uid != null && contains(likedBy, uid));
        if (uid != null) {
            out.addProperty("isFavorite", store.marks(uid, "favorites").contains(new JsonPrimitive(key)));
            out.addProperty("inSchedule", store.marks(uid, "schedule").contains(new JsonPrimitive(key)));
        }
        if (type.equals("contest")) {
            JsonArray registered = arrayOf(item, "_registered");
            out.addProperty("registered", uid != null && contains(registered, uid));
            out.addProperty("status", uid != null && contains(registered, uid) ? "registered" : "canceled");
            out.addProperty("participantsCount", registered.size());
        }
        if (type.equals("channel")) {
            // the channel list shows the newest post of each channel
            JsonArray posts = new JsonArray();
            store.items("post").stream().filter(p -> intOf(p, "channelId") == intOf(item, "id"))
                    .max(Comparator.comparingLong((JsonObject p) -> longOf(p, "created")).thenComparingInt(p -> intOf(p, "id")))
                    .ifPresent(p -> posts.add(itemView("post", p, uid)));
            out.add("posts", posts);
        }
        if (type.equals("news") || type.equals("post")) {
            out.addProperty("commentsCount", store.items("comment").stream().filter(m -> type.equals(stringOf(m, "entityType"))
                    && intOf(m, "entityId") == intOf(item, "id") && !(m.has("private") && m.get("private").getAsBoolean())).count());
        }
        if (type.equals("post")) {
            // a post names its author by id, with the author's name and photo beside it
            out.addProperty("author", intOf(item, "authorId"));
            out.addProperty("viewed", uid != null && (intOf(item, "authorId") == uid || contains(arrayOf(item, "_viewedBy"), uid)));
        }
        if (type.equals("meeting") && uid != null) {
            out.addProperty("status", meetingStatus(item, uid));
        }
        if (type.equals("meeting")) {
            // the app reads who takes part, and how, from "choices": the author and each participant with its status
            JsonArray choices = new JsonArray();
            List<Integer> people = new ArrayList<>(List.of(intOf(item, "authorId")));
            for (JsonElement person : arrayOf(item, "participants")) {
                int id = person.isJsonPrimitive() ? person.getAsInt() : intOf(person.getAsJsonObject(), "id");
                if (!people.contains(id)) {
                    people.add(id);
                }
            }
            for (int person : people) {
                JsonObject choice = author(person);
                choice.addProperty("status", meetingStatus(item, person));
                choices.add(choice);
            }
            out.add("choices", choices);
        }
        return out;
    }

    private Reply itemReply(String type, int id, Integer uid) {
        JsonObject item = store.item(type, id);
        if (item == null && type.endsWith("s")) {
            type = type.substring(0, type.length() - 1);
            item = store.item(type, id);
        }
        return item == null ? notFound() : data(itemView(type, item, uid));
    }

    private boolean canChange(JsonObject item, int uid) {
        return intOf(item, "authorId") == uid || store.hasRole(uid, ADMIN_ROLE);
    }

    private JsonObject author(int uid) {
        JsonObject user = store.user(uid);
        JsonObject author = new JsonObject();
        author.addProperty("id", uid);
        author.addProperty("name", stringOf(user, "name"));
        author.addProperty("surName", stringOf(user, "surName"));
        author.addProperty("imageUrl", stringOf(user, "imageUrl"));
        return author;
    }

    /** An uploaded file ({name, mime, data, removed}) as a URL; null when none came, "" when removed. */
    private String upload(JsonObject body, String key) {
        JsonElement file = body.get(key);
        if (file == null || !file.isJsonObject()) {
            return null;
        }
        JsonObject source = file.getAsJsonObject();
        if (source.has("removed") && source.get("removed").getAsBoolean()) {
            return "";
        }
        return store.saveMedia(stringOf(source, "data"), stringOf(source, "mime"), stringOf(source, "name"));
    }

    private Reply events(Call c, Integer uid) {
        if (c.is("GET", "events", "*")) {
            return itemReply("event", c.id(1), uid);
        }
        if (uid == null) {
            return needLogin();
        }
        if (c.is("POST", "events")) {
            JsonObject event = new JsonObject();
            merge(event, c.body());
            placeEvent(event);
            event.addProperty("authorId", uid);
            store.add("event", event);
            return data(itemView("event", event, uid));
        }
        JsonObject event = c.path.size() == 2 ? store.item("event", c.id(1)) : null;
        if (event == null) {
            return c.path.size() == 2 ? notFound() : null;
        }
        if (!canChange(event, uid)) {
            return forbidden();
        }
        if (c.method.equals("PUT")) {
            merge(event, c.body());
            placeEvent(event);
            store.changed("event");
            return data(itemView("event", event, uid));
        }
        if (c.method.equals("DELETE")) {
            store.remove("event", c.id(1));
            return okReply();
        }
        return null;
    }

    /** The workshop sends the picked places as "places" (ids); an event names its place in "place" and its place relationships. */
    private static void placeEvent(JsonObject event) {
        JsonElement places = event.remove("places");
        if (places == null || !places.isJsonArray()) {
            return;
        }
        JsonArray relationships = new JsonArray();
        for (JsonElement relationship : arrayOf(event, "relationships")) {
            if (!"place".equals(stringOf(relationship.getAsJsonObject(), "type"))) {
                relationships.add(relationship);
            }
        }
        event.remove("place");
        if (places.getAsJsonArray().size() > 0) {
            event.add("place", places.getAsJsonArray().get(0));
            JsonObject place = new JsonObject();
            place.addProperty("type", "place");
            place.add("identifiers", places);
            place.addProperty("weight", 0);
            place.addProperty("relType", "place");
            relationships.add(place);
        }
        event.add("relationships", relationships);
    }

    /** The users a user list is asked for (?contest=: its registered users, ?event=: its users), or null for all. */
    private JsonArray of(Call c) {
        if (c.query("contest") != null) {
            JsonObject contest = store.item("contest", Integer.parseInt(c.query("contest")));
            return contest == null ? new JsonArray() : arrayOf(contest, "_registered");
        }
        if (c.query("event") != null) {
            JsonObject event = store.item("event", Integer.parseInt(c.query("event")));
            JsonArray users = new JsonArray();
            for (JsonElement relationship : event == null ? new JsonArray() : arrayOf(event, "relationships")) {
                if ("user".equals(stringOf(relationship.getAsJsonObject(), "type"))) {
                    users.addAll(arrayOf(relationship.getAsJsonObject(), "identifiers"));
                }
            }
            return users;
        }
        return null;
    }

    private Reply contests(Call c, Integer uid) {
        if (c.is("GET", "contest", "list")) {
            List<JsonObject> contests = new ArrayList<>();
            for (JsonObject contest : store.items("contest")) {
                contests.add(itemView("contest", contest, uid));
            }
            return list(contests);
        }
        if (c.is("GET", "contest", "*")) {
            return itemReply("contest", c.id(1), uid);
        }
        if (!c.is("POST", "contest", "*", "register") && !c.is("DELETE", "contest", "*", "register")) {
            return null;
        }
        if (uid == null) {
            return needLogin();
        }
        JsonObject contest = store.item("contest", c.id(1));
        if (contest == null) {
            return notFound();
        }
        JsonArray registered = arrayOf(contest, "_registered");
        contest.add("_registered", registered);
        if (c.method.equals("POST")) {
            long start = longOf(contest, "registrationStart");
            long end = longOf(contest, "registrationEnd");
            if ((start > 0 && now() < start) || (end > 0 && now() > end)) {
                return fail(40300, "Registration is closed");
            }
            int limit = intOf(contest, "participantLimit");
            if (limit > 0 && registered.size() >= limit && !contains(registered, uid)) {
                return fail(40300, "No places left");
            }
            if (!contains(registered, uid)) {
                registered.add(uid);
            }
        } else {
            BackendStore.removeValue(registered, new JsonPrimitive(uid));
        }
        store.changed("contest");
        return data(itemView("contest", contest, uid));
    }

    private Reply entities(Call c, Integer uid) {
        if (c.path.size() == 4 && c.seg(3).equals("favorite")) {
            if (uid == null && c.method.equals("GET")) {
                // a guest has bookmarked nothing; bookmarking needs a user
                JsonObject status = new JsonObject();
                status.addProperty("status", false);
                return data(status);
            }
            if (uid == null) {
                return needLogin();
            }
            JsonArray favorites = store.marks(uid, "favorites");
            JsonPrimitive key = new JsonPrimitive(c.seg(1) + ":" + c.id(2));
            if (c.method.equals("POST") && !favorites.contains(key)) {
                favorites.add(key);
            } else if (c.method.equals("DELETE")) {
                BackendStore.removeValue(favorites, key);
            }
            JsonObject status = new JsonObject();
            status.addProperty("status", favorites.contains(key));
            return data(status);
        }
        if (c.path.size() == 4 && c.seg(3).equals("like")) {
            if (uid == null) {
                return needLogin();
            }
            JsonObject item = store.item(c.seg(1), c.id(2));
            if (item == null) {
                return notFound();
            }
            like(item, uid, c.method.equals("POST"));
            store.changed(c.seg(1));
            return data(itemView(c.seg(1), item, uid));
        }
        if (c.is("POST", "entities", "assetImage")) {
            if (uid == null) {
                return needLogin();
            }
            JsonObject body = c.body();
            JsonObject asset = new JsonObject();
            asset.addProperty("name", stringOf(body, "name"));
            asset.addProperty("info", stringOf(body, "info"));
            asset.addProperty("accessType", stringOf(body, "accessType"));
            asset.addProperty("url", upload(body, "file"));
            asset.addProperty("image", stringOf(asset, "url"));
            // an image asset's entity gives its file as "imageUrl" (AssetImage reads it)
            asset.addProperty("imageUrl", stringOf(asset, "url"));
            asset.addProperty("authorId", uid);
            store.add("asset", asset);
            asset.addProperty("subType", "assetImage");
            return data(view(asset));
        }
        if (c.path.size() >= 2 && c.seg(1).equals("news")) {
            return news(c, uid);
        }
        return null;
    }

    private static void like(JsonObject item, int uid, boolean like) {
        JsonArray likedBy = arrayOf(item, "_likedBy");
        item.add("_likedBy", likedBy);
        if (like && !contains(likedBy, uid)) {
            likedBy.add(uid);
        } else if (!like) {
            BackendStore.removeValue(likedBy, new JsonPrimitive(uid));
        }
    }

    /** News: POST entities/news (NewsRequest), PUT entities/news/{id} (EditNewsRequest), DELETE. */
    private Reply news(Call c, Integer uid) {
        if (uid == null) {
            return needLogin();
        }
        JsonObject body = c.body();
        JsonObject news;
        if (c.is("POST", "entities", "news")) {
            news = new JsonObject();
            news.addProperty("authorId", uid);
            news.addProperty("dateCreate", now());
            news.addProperty("publicationStatus", "published");
        } else {
            if (c.path.size() != 3) {
                return null;
            }
            news = store.item("news", c.id(2));
            if (news == null) {
                return notFound();
            }
            if (!canChange(news, uid)) {
                return forbidden();
            }
            if (c.method.equals("DELETE")) {
                store.remove("news", c.id(2));
                return okReply();
            }
            if (!c.method.equals("PUT")) {
                return null;
            }
        }
        for (String field : new String[]{"name", "format", "publicationStatus"}) {
            if (stringOf(body, field) != null) {
                news.addProperty(field, stringOf(body, field));
            }
        }
        String text = stringOf(body, body.has("body") ? "body" : "info");
        if (text != null) {
            news.addProperty("info", text);
        }
        if (body.has("publicationDate") && body.get("publicationDate").isJsonPrimitive()) {
            news.addProperty("publicationDate", body.get("publicationDate").getAsLong());
        }
        for (String[] field : new String[][]{{"image", "image"}, {"imagePreview", "imagePreviewUrl"}}) {
            String url = upload(body, field[0]);
            if (url != null) {
                news.addProperty(field[1], url);
            }
        }
        if (!news.has("publicationDate") && "published".equals(stringOf(news, "publicationStatus"))) {
            // published with no date of its own: now (a suggestion gets its date when published)
            news.addProperty("publicationDate", now());
        }
        if (!news.has("id")) {
            // a new item is stored once filled in (the list would show it half made)
            store.add("news", news);
        }
        store.changed("news");
        return data(itemView("news", news, uid));
    }

    private Reply content(Call c, Integer uid) {
        if (c.is("GET", "content", "events", "active")) {
            long now = now();
            JsonArray active = new JsonArray();
            int next = 0;
            long nextStart = Long.MAX_VALUE;
            for (JsonObject event : store.items("event")) {
                long start = longOf(event, "dateStart");
                long end = longOf(event, "dateEnd");
                if (start <= now && now <= end) {
                    active.add(intOf(event, "id"));
                } else if (start > now && start < nextStart) {
                    nextStart = start;
                    next = intOf(event, "id");
                }
            }
            JsonObject body = ok();
            body.add("events", active);
            body.addProperty("nextEventId", next);
            return Reply.json(body);
        }
        if (c.is("GET", "content", "events", "*", "status")) {
            JsonObject event = store.item("event", c.id(2));
            if (event == null) {
                return notFound();
            }
            long now = now();
            JsonObject body = ok();
            body.addProperty("status", longOf(event, "dateStart") <= now && now <= longOf(event, "dateEnd") ? "1" : "0");
            return Reply.json(body);
        }
        if (c.is("GET", "content", "streams", "info")) {
            // StreamModel: the stream's event gives its place and whether it is planned, live or finished.
            JsonArray streams = new JsonArray();
            long now = now();
            for (JsonObject stream : store.items("stream")) {
                JsonObject out = view(stream);
                JsonObject event = store.item("event", intOf(stream, "eventId"));
                if (event != null) {
                    out.addProperty("placeId", intOf(event, "place"));
                    out.addProperty("status", now < longOf(event, "dateStart") ? "planned" : now <= longOf(event, "dateEnd") ? "live" : "finished");
                }
                streams.add(out);
            }
            JsonObject body = ok();
            body.add("streams", streams);
            return Reply.json(body);
        }
        if (c.path.size() == 4 && c.seg(3).equals("comments")) {
            String type = c.seg(1);
            int id = c.id(2);
            if (c.method.equals("GET")) {
                List<JsonObject> comments = new ArrayList<>();
                for (JsonObject comment : store.items("comment")) {
                    if (type.equals(stringOf(comment, "entityType")) && intOf(comment, "entityId") == id
                            && (!comment.has("private") || !comment.get("private").getAsBoolean() || (uid != null && intOf(comment, "authorId") == uid))) {
                        comments.add(view(comment));
                    }
                }
                return list(comments);
            }
            if (uid == null) {
                return needLogin();
            }
            JsonObject sent = c.body().has("comment") ? c.body().getAsJsonObject("comment") : new JsonObject();
            String message = stringOf(sent, "message");
            if (message == null || message.trim().isEmpty()) {
                return fail(40000, "The comment is empty");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("entityType", type);
            comment.addProperty("entityId", id);
            comment.addProperty("authorId", uid);
            String name = stringOf(sent, "authorName");
            comment.addProperty("authorName", name != null ? name : stringOf(store.user(uid), "name"));
            comment.addProperty("authorImageUrl", stringOf(store.user(uid), "imageUrl"));
            comment.addProperty("message", message);
            comment.addProperty("created", longOf(sent, "created") > 0 ? longOf(sent, "created") : now());
            comment.addProperty("private", sent.has("private") && sent.get("private").getAsBoolean());
            store.add("comment", comment);
            JsonObject id2 = new JsonObject();
            id2.addProperty("id", intOf(comment, "id"));
            JsonObject body = ok();
            body.add("comment", id2);
            return Reply.json(body);
        }
        if (c.is("GET", "content", "*")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : store.items(c.seg(1))) {
                items.add("poll".equals(c.seg(1)) ? pollView(item, uid) : itemView(c.seg(1), item, uid));
            }
            return list(page(items, c));
        }
        return null;
    }

    // endregion

    // region polls and quizzes

    /** Whether the item names the relationship the query asks for (relationship[type], [identifiers][]). */
    private static boolean related(JsonObject item, Call c) {
        String type = c.query("relationship[type]");
        if (type == null) {
            return true;
        }
        List<String> ids = c.queries("relationship[identifiers][]");
        for (JsonElement relation : arrayOf(item, "relationships")) {
            JsonObject r = relation.getAsJsonObject();
            if (type.equals(stringOf(r, "type")) && (ids.isEmpty() || ids.contains(String.valueOf(intOf(r, "id"))))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the poll takes votes: with dates, from its start to its end; without, its "active" flag (true where it has none). */
    private static boolean running(JsonObject poll) {
        long now = System.currentTimeMillis() / 1000;
        if (poll.has("dateStart") || poll.has("dateEnd")) {
            return (!poll.has("dateStart") || longOf(poll, "dateStart") <= now) && (!poll.has("dateEnd") || now <= longOf(poll, "dateEnd"));
        }
        return !poll.has("active") || poll.get("active").getAsBoolean();
    }

    private JsonObject pollView(JsonObject poll, Integer uid) {
        JsonObject out = view(poll);
        out.addProperty("active", running(poll));
        out.addProperty("answered", uid != null && contains(arrayOf(poll, "_voters"), uid));
        out.addProperty("voted", uid != null && contains(arrayOf(poll, "_voters"), uid));
        return out;
    }

    private Reply polls(Call c, Integer uid) {
        if (c.is("GET", "quizzes", "*")) {
            return itemReply("quiz", c.id(1), uid);
        }
        if (c.is("GET", "quizzes-and-polls")) {
            JsonArray polls = new JsonArray();
            JsonArray quizzes = new JsonArray();
            store.items("poll").stream().filter(p -> related(p, c)).forEach(p -> polls.add(pollView(p, uid)));
            store.items("quiz").stream().filter(q -> related(q, c)).forEach(q -> {
                JsonObject quiz = itemView("quiz", q, uid);
                // a quiz with dates is open while it runs
                if (q.has("dateStart") || q.has("dateEnd")) {
                    quiz.addProperty("quiz_status", running(q) ? "open" : "closed");
                }
                quizzes.add(quiz);
            });
            JsonObject body = ok();
            body.add("polls", polls);
            body.add("quizzes", quizzes);
            return Reply.json(body);
        }
        if (c.is("GET", "polls", "*")) {
            JsonObject poll = store.item("poll", c.id(1));
            if (poll == null) {
                return notFound();
            }
            JsonArray polls = new JsonArray();
            polls.add(pollView(poll, uid));
            JsonObject body = ok();
            body.add("polls", polls);
            return Reply.json(body);
        }
        if (c.is("GET", "polls")) {
            JsonArray polls = new JsonArray();
            store.items("poll").stream().filter(p -> related(p, c)).forEach(p -> polls.add(pollView(p, uid)));
            JsonObject body = ok();
            body.add("polls", polls);
            return Reply.json(body);
        }
        if (c.is("POST", "polls", "votes")) {
            if (uid == null) {
                return needLogin();
            }
            JsonArray polls = new JsonArray();
            JsonArray errors = new JsonArray();
            for (JsonElement element : arrayOf(c.body(), "polls")) {
                JsonObject vote = element.getAsJsonObject();
                int id = intOf(vote, "id");
                JsonObject poll = store.item("poll", id);
                int code = vote(poll, arrayOf(vote, "choices"), uid);
                if (code != 0) {
                    JsonObject error = new JsonObject();
                    error.addProperty("id", id);
                    error.addProperty("code", code);
                    error.addProperty("error", code == 40302 ? "Too many choices" : code == 404 ? "No such poll" : "Voting is closed");
                    errors.add(error);
                } else {
                    polls.add(pollView(poll, uid));
                }
            }
            store.changed("poll");
            JsonObject body = ok();
            body.add("polls", polls);
            body.add("errors", errors);
            return Reply.json(body);
        }
        return null;
    }

    /** Counts one user's choices in the poll: 0, or the error code (404, 40300 closed or voted, 40302 too many). */
    private static int vote(JsonObject poll, JsonArray chosen, int uid) {
        if (poll == null) {
            return 404;
        }
        JsonArray voters = arrayOf(poll, "_voters");
        if (!running(poll) || contains(voters, uid)) {
            return 40300;
        }
        int max = poll.has("max_choices") && !poll.get("max_choices").isJsonNull() ? intOf(poll, "max_choices")
                : poll.has("multiple_choice") && poll.get("multiple_choice").getAsBoolean() ? Integer.MAX_VALUE : 1;
        if (chosen.size() > max || chosen.size() == 0) {
            return chosen.size() == 0 ? 40000 : 40302;
        }
        for (JsonElement element : chosen) {
            String choiceId = stringOf(element.getAsJsonObject(), "choice_id");
            for (JsonElement choice : arrayOf(poll, "choices")) {
                JsonObject option = choice.getAsJsonObject();
                if (String.valueOf(stringOf(option, "id")).equals(choiceId)) {
                    option.addProperty("votes", intOf(option, "votes") + 1);
                }
            }
        }
        voters.add(uid);
        poll.add("_voters", voters);
        return 0;
    }

    // endregion

    // region channels, posts, discussions

    /** Public channels are open to all; the others to their author and participants. */
    private boolean canSee(JsonObject channel, Integer uid) {
        if ("public".equals(stringOf(channel, "accessType"))) {
            return true;
        }
        return uid != null && (contains(arrayOf(channel, "participants"), uid) || intOf(channel, "authorId") == uid);
    }

    private JsonObject newChannel(String kind, String title, String description, int uid) {
        JsonObject channel = new JsonObject();
        channel.addProperty("channelType", kind);
        channel.addProperty("name", title);
        channel.addProperty("title", title);
        channel.addProperty("description", description != null ? description : "");
        channel.addProperty("image", "");
        channel.addProperty("authorId", uid);
        channel.addProperty("accessType", "private");
        channel.add("participants", ints(uid));
        channel.addProperty("created", now());
        return channel;
    }

    private Reply channels(Call c, Integer uid) {
        if (c.is("GET", "channel", "list")) {
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject channel : store.items("channel")) {
                if (canSee(channel, uid)) {
                    visible.add(itemView("channel", channel, uid));
                }
            }
            return list(page(visible, c));
        }
        if (c.is("GET", "channel", "*", "post", "list")) {
            JsonObject channel = store.item("channel", c.id(1));
            if (channel == null) {
                return notFound();
            }
            if (!canSee(channel, uid)) {
                return uid == null ? needLogin() : forbidden();
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : store.items("post")) {
                if (intOf(post, "channelId") == c.id(1)) {
                    posts.add(itemView("post", post, uid));
                    if (uid != null && !contains(arrayOf(post, "_viewedBy"), uid)) {
                        JsonArray viewedBy = arrayOf(post, "_viewedBy");
                        viewedBy.add(uid);
                        post.add("_viewedBy", viewedBy);
                    }
                }
            }
            posts.sort(Comparator.comparingLong((JsonObject p) -> longOf(p, "created")).thenComparingInt(p -> intOf(p, "id")).reversed());
            return list(page(posts, c));
        }
        if (c.is("GET", "channel", "*") && c.id(1) > 0) {
            JsonObject channel = store.item("channel", c.id(1));
            if (channel == null) {
                return notFound();
            }
            return canSee(channel, uid) ? data(itemView("channel", channel, uid)) : uid == null ? needLogin() : forbidden();
        }
        if (uid == null) {
            return needLogin();
        }
        JsonObject body = c.body();
        if (c.is("GET", "channel", "personal")) {
            int companion = c.queryInt("companion", 0);
            if (store.user(companion) == null) {
                return notFound();
            }
            for (JsonObject channel : store.items("channel")) {
                JsonArray participants = arrayOf(channel, "participants");
                if ("personal".equals(stringOf(channel, "channelType")) && participants.size() == 2
                        && contains(participants, uid) && contains(participants, companion)) {
                    return data(itemView("channel", channel, uid));
                }
            }
            JsonObject other = store.user(companion);
            JsonObject channel = newChannel("personal", stringOf(other, "name") + " " + stringOf(other, "surName"), "", uid);
            channel.getAsJsonArray("participants").add(companion);
            store.add("channel", channel);
            return data(itemView("channel", channel, uid));
        }
        if (c.is("GET", "channel", "feedback") || c.is("POST", "channel", "feedback")) {
            String type = c.method.equals("GET") ? c.query("type") : stringOf(body, "type");
            int id = c.method.equals("GET") ? c.queryInt("identifier", 0) : intOf(body, "identifier");
            for (JsonObject channel : store.items("channel")) {
                if ("feedback".equals(stringOf(channel, "channelType")) && String.valueOf(type).equals(stringOf(channel, "entityType"))
                        && intOf(channel, "entityId") == id) {
                    return data(itemView("channel", channel, uid));
                }
            }
            JsonObject item = store.item(String.valueOf(type), id);
            JsonObject channel = newChannel("feedback", "Questions: " + (item != null ? stringOf(item, "name") : type + " " + id), "", uid);
            channel.addProperty("accessType", "public");
            channel.addProperty("entityType", type);
            channel.addProperty("entityId", id);
            if (body.has("access")) {
                channel.add("access", body.get("access").deepCopy());
            }
            store.add("channel", channel);
            return data(itemView("channel", channel, uid));
        }
        if (c.is("POST", "channel", "discussion")) {
            JsonObject channel = newChannel("discussion", stringOf(body, "title"), stringOf(body, "description"), uid);
            for (JsonElement participant : arrayOf(body, "participants")) {
                if (!contains(channel.getAsJsonArray("participants"), participant.getAsInt())) {
                    channel.getAsJsonArray("participants").add(participant.getAsInt());
                }
            }
            store.add("channel", channel);
            return data(itemView("channel", channel, uid));
        }
        if (c.is("POST", "channel") || c.is("PUT", "channel", "*")) {
            JsonObject channel;
            if (c.method.equals("POST")) {
                channel = newChannel(stringOf(body, "type") != null ? stringOf(body, "type") : "feed", stringOf(body, "title"), null, uid);
            } else {
                channel = store.item("channel", c.id(1));
                if (channel == null) {
                    return notFound();
                }
                if (!canChange(channel, uid)) {
                    return forbidden();
                }
            }
            // a field sent as null (an update's members and groups) is left as it is
            for (String field : new String[]{"title", "description", "image", "accessType", "groups", "archive"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    channel.add(field, body.get(field).deepCopy());
                }
            }
            channel.addProperty("name", stringOf(channel, "title"));
            if (stringOf(body, "type") != null) {
                channel.addProperty("channelType", stringOf(body, "type"));
            }
            for (String field : new String[]{"access", "sendNotificationOnPostCreation"}) {
                if (body.has(field)) {
                    channel.add(field, body.get(field).deepCopy());
                }
            }
            if (body.has("participants") && !body.get("participants").isJsonNull()) {
                JsonArray participants = body.getAsJsonArray("participants").deepCopy();
                if (!contains(participants, intOf(channel, "authorId"))) {
                    participants.add(intOf(channel, "authorId"));
                }
                channel.add("participants", participants);
            }
            if (c.method.equals("POST")) {
                store.add("channel", channel);
            } else {
                store.changed("channel");
            }
            return data(itemView("channel", channel, uid));
        }
        if (c.is("POST", "channel", "*", "post") || c.is("POST", "channel", "*", "post", "anonymous")) {
            JsonObject channel = store.item("channel", c.id(1));
            if (channel == null) {
                return notFound();
            }
            if (!canSee(channel, uid)) {
                return forbidden();
            }
            JsonObject post = new JsonObject();
            post.addProperty("channelId", c.id(1));
            post.addProperty("name", stringOf(body, "name") != null ? stringOf(body, "name") : "");
            post.addProperty("info", stringOf(body, "info") != null ? stringOf(body, "info") : "");
            post.addProperty("accessType", stringOf(body, "accessType") != null ? stringOf(body, "accessType") : "public");
            post.addProperty("created", now());
            post.addProperty("authorId", uid);
            boolean anonymous = c.path.size() == 4;
            post.addProperty("anonymous", anonymous);
            if (!anonymous) {
                post.add("author", author(uid));
                post.addProperty("authorName", stringOf(store.user(uid), "name"));
                post.addProperty("authorSurName", stringOf(store.user(uid), "surName"));
                post.addProperty("authorImageUrl", stringOf(store.user(uid), "imageUrl"));
            }
            attachImage(post, body);
            store.add("post", post);
            channel.addProperty("lastPostDate", now());
            channel.addProperty("postsCount", intOf(channel, "postsCount") + 1);
            store.changed("channel");
            return data(itemView("post", post, uid));
        }
        return null;
    }

    /** A post's "image" is an uploaded asset's id: the post shows the asset's URL. */
    private void attachImage(JsonObject post, JsonObject body) {
        if (body.has("image") && body.get("image").isJsonPrimitive()) {
            JsonObject asset = store.item("asset", body.get("image").getAsInt());
            post.addProperty("imageId", body.get("image").getAsInt());
            post.addProperty("image", asset != null ? stringOf(asset, "url") : "");
            post.addProperty("imageUrl", asset != null ? stringOf(asset, "url") : "");
        }
    }

    private Reply posts(Call c, Integer uid) {
        if (uid == null) {
            return needLogin();
        }
        JsonObject post = store.item("post", c.id(1));
        if (post == null) {
            return c.path.size() <= 3 ? notFound() : null;
        }
        if (c.is("POST", "post", "*", "like") || c.is("DELETE", "post", "*", "like")) {
            like(post, uid, c.method.equals("POST"));
            return data(itemView("post", post, uid));
        }
        if (!canChange(post, uid)) {
            return forbidden();
        }
        if (c.is("PUT", "post", "*")) {
            JsonObject body = c.body();
            if (stringOf(body, "info") != null) {
                post.addProperty("info", stringOf(body, "info"));
            }
            attachImage(post, body);
            post.addProperty("edited", now());
            return data(itemView("post", post, uid));
        }
        if (c.is("DELETE", "post", "*")) {
            JsonObject deleted = itemView("post", post, uid);
            store.remove("post", c.id(1));
            return data(deleted);
        }
        return null;
    }

    private Reply discussions(Call c, Integer uid) {
        if (uid == null) {
            return needLogin();
        }
        if (c.is("POST", "discussion")) {
            // DiscussionRequest: {discussion: {thread, uid, companionName, message}}
            JsonObject body = c.body().has("discussion") && c.body().get("discussion").isJsonObject() ? c.body().getAsJsonObject("discussion") : c.body();
            JsonObject message = new JsonObject();
            message.addProperty("authorId", uid);
            message.addProperty("companionId", intOf(body, "uid"));
            message.addProperty("companionName", stringOf(body, "companionName"));
            message.addProperty("thread", stringOf(body, "thread"));
            message.addProperty("message", stringOf(body, "message"));
            message.addProperty("created", now());
            store.add("message", message);
            JsonObject messageId = new JsonObject();
            messageId.addProperty("id", intOf(message, "id"));
            JsonObject discussion = new JsonObject();
            discussion.addProperty("id", intOf(message, "id"));
            discussion.addProperty("created", now());
            discussion.add("message", messageId);
            JsonObject reply = ok();
            reply.add("discussion", discussion);
            return Reply.json(reply);
        }
        if (c.is("GET", "discussion", "companion")) {
            int companion = c.queryInt("companion[id]", 0);
            JsonArray items = new JsonArray();
            int thread = 0;
            for (JsonObject message : store.items("message")) {
                boolean mine = intOf(message, "authorId") == uid && intOf(message, "companionId") == companion;
                boolean theirs = intOf(message, "authorId") == companion && intOf(message, "companionId") == uid;
                if (mine || theirs) {
                    items.add(view(message));
                    thread = thread == 0 ? intOf(message, "id") : thread;
                }
            }
            JsonObject reply = ok();
            reply.addProperty("threadId", thread);
            reply.add("items", items);
            return Reply.json(reply);
        }
        return null;
    }

    // endregion

    // region meetings

    private static String meetingStatus(JsonObject meeting, int uid) {
        if (intOf(meeting, "authorId") == uid) {
            return "author";
        }
        JsonElement statuses = meeting.get("_statuses");
        String status = statuses != null && statuses.isJsonObject() ? stringOf(statuses.getAsJsonObject(), String.valueOf(uid)) : null;
        return status != null ? status : "invited";
    }

    private boolean takesPart(JsonObject meeting, int uid) {
        return intOf(meeting, "authorId") == uid || contains(arrayOf(meeting, "participants"), uid);
    }

    /** 0, or why the meeting can't be held: 40000 bad times, 40025 place not bookable, 40026 time taken. */
    private int checkMeeting(JsonObject body, int uid, int ignoreId) {
        long start = longOf(body, "dateStart");
        long end = longOf(body, "dateEnd");
        if (start <= 0 || end <= start) {
            return 40000;
        }
        if (body.has("place") && !body.get("place").isJsonNull()) {
            JsonObject place = store.item("place", intOf(body, "place"));
            if (place == null || (place.has("bookable") && !place.get("bookable").getAsBoolean())) {
                return 40025;
            }
        }
        for (JsonObject meeting : store.items("meeting")) {
            if (intOf(meeting, "id") != ignoreId && takesPart(meeting, uid) && !"declined".equals(meetingStatus(meeting, uid))
                    && start < longOf(meeting, "dateEnd") && longOf(meeting, "dateStart") < end) {
                return 40026;
            }
        }
        return 0;
    }

    private Reply meetings(Call c, Integer uid) {
        if (uid == null) {
            return needLogin();
        }
        if (c.is("GET", "meeting", "list")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject meeting : store.items("meeting")) {
                if (takesPart(meeting, uid)) {
                    mine.add(itemView("meeting", meeting, uid));
                }
            }
            return list(mine);
        }
        if (c.is("POST", "meeting") || c.is("PUT", "meeting", "*")) {
            JsonObject body = c.body();
            JsonObject meeting = c.method.equals("POST") ? new JsonObject() : store.item("meeting", c.id(1));
            if (meeting == null) {
                return notFound();
            }
            if (c.method.equals("PUT") && intOf(meeting, "authorId") != uid) {
                return forbidden();
            }
            int problem = checkMeeting(body, uid, intOf(meeting, "id"));
            if (problem != 0) {
                return fail(problem, problem == 40026 ? "The time is taken by another meeting" : problem == 40025 ? "The place can't be booked" : "Wrong meeting time");
            }
            for (String field : new String[]{"name", "info", "place", "participants", "dateStart", "dateEnd", "meetingCategory"}) {
                if (body.has(field)) {
                    meeting.add(field, body.get(field).deepCopy());
                }
            }
            meeting.addProperty("authorId", uid);
            meeting.add("author", author(uid));
            if (c.method.equals("POST")) {
                meeting.add("_statuses", new JsonObject());
                store.add("meeting", meeting);
            }
            return data(itemView("meeting", meeting, uid));
        }
        JsonObject meeting = store.item("meeting", c.id(1));
        if (meeting == null) {
            return notFound();
        }
        if (c.is("GET", "meeting", "*")) {
            return takesPart(meeting, uid) ? data(itemView("meeting", meeting, uid)) : forbidden();
        }
        if (c.is("DELETE", "meeting", "*")) {
            if (intOf(meeting, "authorId") != uid) {
                return forbidden();
            }
            store.remove("meeting", c.id(1));
            return okReply();
        }
        if (c.is("PUT", "meeting", "*", "status")) {
            String status = stringOf(c.body(), "status");
            if (!contains(arrayOf(meeting, "participants"), uid) || status == null) {
                return forbidden();
            }
            if (!meeting.has("_statuses")) {
                meeting.add("_statuses", new JsonObject());
            }
            meeting.getAsJsonObject("_statuses").addProperty(String.valueOf(uid), status);
            return okReply();
        }
        return null;
    }

    // endregion

    // region labels, rating, banners, pushes, assets, schedule

    private Reply labels(Call c, Integer uid) {
        if (c.is("GET", "labels", "info", "*", "fire")) {
            int all = 0;
            int mine = 0;
            java.util.Set<Integer> people = new java.util.HashSet<>();
            for (JsonObject label : store.items("label")) {
                if ("fire".equals(stringOf(label, "labelType")) && intOf(label, "entityId") == c.id(2)) {
                    all++;
                    people.add(intOf(label, "authorId"));
                    mine += uid != null && intOf(label, "authorId") == uid ? 1 : 0;
                }
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("countAllPeople", people.size());
            stats.addProperty("countMyLabels", mine);
            stats.addProperty("countAllLabels", all);
            stats.addProperty("isFiredByMyself", mine > 0 ? 1 : 0);
            return data(stats);
        }
        if (c.is("POST", "labels", "*")) {
            if (uid == null) {
                return needLogin();
            }
            JsonObject label = new JsonObject();
            label.addProperty("labelType", c.seg(1));
            label.addProperty("entityId", intOf(c.body(), "id"));
            label.addProperty("comment", stringOf(c.body(), "comment"));
            label.addProperty("authorId", uid);
            label.addProperty("created", now());
            store.add("label", label);
            return okReply();
        }
        return null;
    }

    private Reply rating(Call c, Integer uid) {
        if (c.path.size() != 3) {
            return null;
        }
        String key = c.seg(1) + ":" + c.seg(2);
        if (c.method.equals("POST")) {
            if (uid == null) {
                return needLogin();
            }
            int value = intOf(c.body(), "rating");
            if (value < 1 || value > 5) {
                return fail(40000, "Rating must be 1 to 5");
            }
            store.items("rating").stream().filter(r -> key.equals(stringOf(r, "target")) && intOf(r, "authorId") == uid)
                    .findFirst().ifPresent(r -> store.remove("rating", intOf(r, "id")));
            JsonObject rating = new JsonObject();
            rating.addProperty("target", key);
            rating.addProperty("authorId", uid);
            rating.addProperty("rating", value);
            store.add("rating", rating);
        } else if (!c.method.equals("GET")) {
            return null;
        }
        int count = 0;
        int sum = 0;
        for (JsonObject rating : store.items("rating")) {
            if (key.equals(stringOf(rating, "target"))) {
                count++;
                sum += intOf(rating, "rating");
            }
        }
        JsonObject body = ok();
        body.addProperty("rating", count == 0 ? 0f : (float) sum / count);
        body.addProperty("count", count);
        return Reply.json(body);
    }

    private Reply banners(Call c, Integer uid) {
        if (c.is("GET", "banners")) {
            JsonArray banners = new JsonArray();
            store.items("banner").forEach(b -> banners.add(view(b)));
            JsonObject settings = new JsonObject();
            settings.addProperty("nextBannerTime", 5);
            JsonObject body = ok();
            body.add("banners", banners);
            body.add("settings", settings);
            return Reply.json(body);
        }
        if (c.is("POST", "banners", "click")) {
            JsonObject banner = store.item("banner", intOf(c.body(), "id"));
            if (banner == null) {
                return notFound();
            }
            banner.addProperty("_clicks", intOf(banner, "_clicks") + 1);
            JsonObject body = ok();
            body.addProperty("url", stringOf(banner, "buttonUrl"));
            return Reply.json(body);
        }
        return null;
    }

    /** Pushes: the push manager's list and workshop; only the admin role may send. */
    private Reply pushes(Call c, Integer uid) {
        if (uid == null) {
            return needLogin();
        }
        if (!store.hasRole(uid, ADMIN_ROLE)) {
            return forbidden();
        }
        if (c.is("GET", "pushes")) {
            List<JsonObject> pushes = new ArrayList<>();
            for (JsonObject push : store.items("push")) {
                pushes.add(view(push));
            }
            pushes.sort(Comparator.comparingInt((JsonObject p) -> intOf(p, "id")).reversed());
            return list(page(pushes, c));
        }
        if (c.is("POST", "pushes")) {
            JsonObject push = new JsonObject();
            pushFields(push, c.body());
            push.addProperty("authorId", uid);
            store.add("push", push);
            JsonObject body = ok();
            body.addProperty("id", intOf(push, "id"));
            return Reply.json(body);
        }
        JsonObject push = store.item("push", c.id(1));
        if (push == null) {
            return notFound();
        }
        if (c.is("GET", "pushes", "*")) {
            return data(view(push));
        }
        if ("sent".equals(stringOf(push, "status")) && !c.method.equals("GET")) {
            return fail(40300, "A sent push can't be changed");
        }
        if (c.is("PUT", "pushes", "*")) {
            pushFields(push, c.body());
            return Reply.empty(204);
        }
        if (c.is("DELETE", "pushes", "*")) {
            store.remove("push", c.id(1));
            return Reply.empty(204);
        }
        return null;
    }

    /** A push as GET pushes/{id} gives it (EventData) from a CreateOrUpdatePushRequest. */
    private static void pushFields(JsonObject push, JsonObject body) {
        for (String field : new String[]{"message", "postChannelText", "postChannelId", "fixedDate", "uids", "rids", "languages", "providers", "pushAll", "pushType"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                push.add(field, body.get(field).deepCopy());
            }
        }
        if (!push.has("body")) {
            push.addProperty("body", "");
        }
        for (String field : new String[]{"emails", "tokens"}) {
            JsonArray values = new JsonArray();
            String text = stringOf(body, field);
            if (text != null) {
                for (String value : text.split("[,;\\s]+")) {
                    if (!value.isEmpty()) {
                        values.add(value);
                    }
                }
                push.add(field, values);
            }
        }
        long when = longOf(push, "fixedDate");
        push.addProperty("status", when > 0 && when > now() ? "scheduled" : "sent");
        // the app reads the flag as "may still be edited"
        push.addProperty("isEditLocked", !"sent".equals(stringOf(push, "status")));
    }

    private Reply assets(Call c, Integer uid) {
        if (c.is("GET", "assets", "*")) {
            return itemReply("asset", c.id(1), uid);
        }
        if (c.is("GET", "assets", "*", "media")) {
            return galleryMedia(c.id(1), uid);
        }
        if (uid == null) {
            return needLogin();
        }
        JsonObject body = c.body();
        JsonObject asset = c.is("POST", "assets") ? new JsonObject() : c.is("PUT", "assets", "*") ? store.item("asset", c.id(1)) : null;
        if (asset == null) {
            return c.path.size() == 2 ? notFound() : null;
        }
        for (String field : new String[]{"name", "info", "relationships"}) {
            if (body.has(field)) {
                asset.add(field, body.get(field).deepCopy());
            }
        }
        if (stringOf(body, "type") != null) {
            asset.addProperty("subType", stringOf(body, "type"));
        }
        String url = upload(body, "file");
        if (url != null) {
            asset.addProperty("url", url);
            asset.addProperty("image", url);
        }
        if (c.method.equals("PUT")) {
            store.changed("asset");
            return Reply.empty(204);
        }
        asset.addProperty("authorId", uid);
        store.add("asset", asset);
        JsonObject id = new JsonObject();
        id.addProperty("id", intOf(asset, "id"));
        return data(id);
    }

    /** A gallery's media: the assets its content relates to, then the images uploaded into it. */
    private Reply galleryMedia(int galleryId, Integer uid) {
        JsonObject gallery = store.item("gallery", galleryId);
        if (gallery == null) {
            return notFound();
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement relation : arrayOf(gallery, "relationships")) {
            String type = stringOf(relation.getAsJsonObject(), "type");
            for (JsonElement id : arrayOf(relation.getAsJsonObject(), "identifiers")) {
                JsonObject asset = store.item(type, id.getAsInt());
                if (asset != null && List.of("assetImage", "assetVideo", "video").contains(type)) {
                    items.add(itemView(type, asset, uid));
                }
            }
        }
        for (JsonObject asset : store.items("asset")) {
            for (JsonElement relation : arrayOf(asset, "relationships")) {
                if ("gallery".equals(stringOf(relation.getAsJsonObject(), "type")) && intOf(relation.getAsJsonObject(), "id") == galleryId) {
                    items.add(itemView(stringOf(asset, "subType"), asset, uid));
                }
            }
        }
        return list(items);
    }

    private Reply schedule(Call c, Integer uid) {
        if (uid == null) {
            // a guest's schedule is empty; changing it needs a user
            return c.is("GET", "my-schedule", "list") ? list(new ArrayList<>()) : needLogin();
        }
        JsonArray marks = store.marks(uid, "schedule");
        if (c.is("GET", "my-schedule", "list")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement mark : marks) {
                String[] parts = mark.getAsString().split(":");
                JsonObject item = store.item(parts[0], Integer.parseInt(parts[1]));
                if (item != null) {
                    JsonObject out = itemView(parts[0], item, uid);
                    out.addProperty("type", parts[0]);
                    items.add(out);
                }
            }
            for (JsonObject meeting : store.items("meeting")) {
                if (takesPart(meeting, uid) && !"declined".equals(meetingStatus(meeting, uid)) && !"invited".equals(meetingStatus(meeting, uid))) {
                    items.add(itemView("meeting", meeting, uid));
                }
            }
            return list(items);
        }
        if (c.path.size() != 3) {
            return null;
        }
        if (store.item(c.seg(1), c.id(2)) == null) {
            return notFound();
        }
        JsonPrimitive key = new JsonPrimitive(c.seg(1) + ":" + c.id(2));
        if (c.method.equals("POST") && !marks.contains(key)) {
            marks.add(key);
        } else if (c.method.equals("DELETE")) {
            BackendStore.removeValue(marks, key);
        }
        return okReply();
    }

    // endregion
}

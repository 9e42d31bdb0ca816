/*
 * Holds one social network link. Companion.from builds an entity's list by parsing the JSON text
 * in its "socialLinks" field with Gson. Each element's "type" is looked up in SocialNetwork
 * without regard to case. The other keys are copied as text and are empty when missing or JSON
 * null.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A link to a page on a social network. An entity keeps its links as the JSON array of the content
 * ("socialLinks": [{"type": "telegram", "name": ..., "title": ..., "url": ...}]), stored as text.
 */
public final class SocialLink {
    public static final Companion Companion = new Companion(null);

    private final SocialNetwork type;
    private final String name;
    private final String title;
    private final String url;

    public SocialLink(SocialNetwork type, String name, String title, String url) {
        this.type = type;
        this.name = name;
        this.title = title;
        this.url = url;
    }

    /** The network, or null for a network the app has no icon for. */
    public final SocialNetwork getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The enum name and the url. An unknown network prints as "null".
        return type + ":" + url;
    }

    public enum SocialNetwork {
        TELEGRAM("telegram"),
        WHATSAPP("whatsapp"),
        FACEBOOK("facebook"),
        /**
         * The content uses short keys, so here, as for ODNOKLASSNIKI and YANDEX_ZEN, the key
         * differs from the constant name.
         */
        VKONTAKTE("vk"),
        YOUTUBE("youtube"),
        INSTAGRAM("instagram"),
        ODNOKLASSNIKI("ok"),
        YANDEX_ZEN("zen");

        private final String machineName;

        SocialNetwork(String machineName) {
            this.machineName = machineName;
        }

        public final String getMachineName() {
            return machineName;
        }

        public static SocialNetwork fromMachineName(String machineName) {
            for (SocialNetwork network : values()) {
                // A case-insensitive match: "VK" and "vk" both give VKONTAKTE, while a null name
                // or "twitter" gives null.
                if (network.machineName.equalsIgnoreCase(machineName)) {
                    return network;
                }
            }
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The entity's links, in the content's order; none when it has no "socialLinks". */
        public final List<SocialLink> from(EntityObject entity) {
            String json = entity.getStringOrNull("socialLinks");
            // The trim makes text of only whitespace count as no links, so it is never parsed.
            if (json == null || json.trim().isEmpty()) {
                return Collections.emptyList();
            }
            // Gson throws when the text is not valid JSON or its top level is not an array.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            List<SocialLink> links = new ArrayList<>(array.size());
            for (JsonElement element : array) {
                // getAsJsonObject throws for an element that is not an object.
                JsonObject link = element.getAsJsonObject();
                // A link whose network is unknown is still kept, with a null type.
                links.add(new SocialLink(SocialNetwork.fromMachineName(text(link, "type")),
                        text(link, "name"), text(link, "title"), text(link, "url")));
            }
            return links;
        }

        private static String text(JsonObject json, String key) {
            JsonElement value = json.get(key);
            // Missing or JSON-null keys become empty strings, and a number becomes its text.
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }
}

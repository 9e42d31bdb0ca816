/*
 * Holds one instance's server address, API key, display fields, list order, pin flag and logged-in
 * user; only order and pinned can change after construction. Companion builds it three ways: the
 * default instance from ApiKeyPreferences, the same instance named after the app label, and from a
 * server DTO, converting millisecond times to Date. The mask constructor puts defaults in place of
 * chosen arguments and then delegates to the main constructor. Equality and hashing cover every
 * constructor argument.
 */
package biz.i20.campuzcore.saas.model;

import android.content.Context;

import app.config.ApiKeyPreferences;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the app knows of one instance (event): the server it lives on and the key to reach it, and
 * what the instance list shows of it. Stored by the server-info storages (Gson), so plain fields.
 */
public final class ZalveroInstanceInfo {
    public static final Companion Companion = new Companion(null);

    private final int id;
    private final String serverUrl;
    private final String apiKey;
    private final String name;
    private final String description;
    private final Date timeStart;
    private final Date timeEnd;
    private final String place;
    private final String image;
    private final String logo;
    /**
     * Part of equals and hashCode, so changing order changes the hash; an info held as a hash key
     * must not be reordered while stored.
     */
    private int order;
    /** The user logged in to this instance, null before a login. */
    private final Integer userId;
    private boolean pinned;

    /**
     * Texts and dates are stored as given, null included; only the mask constructor puts defaults
     * in their place.
     */
    public ZalveroInstanceInfo(int id, String serverUrl, String apiKey, String name, String description,
                               Date timeStart, Date timeEnd, String place, String image, String logo,
                               int order, Integer userId) {
        this.id = id;
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
        this.name = name;
        this.description = description;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.place = place;
        this.image = image;
        this.logo = logo;
        this.order = order;
        this.userId = userId;
    }

    /**
     * Bit n of mask (1, 2, 4, ... 2048 for the twelve arguments in order) replaces that argument by
     * its default: 0 for id and order, "" for the texts, null for the dates and the user.
     */
    public ZalveroInstanceInfo(int id, String serverUrl, String apiKey, String name, String description,
                               Date timeStart, Date timeEnd, String place, String image, String logo,
                               int order, Integer userId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3072 (1024 + 2048) keeps the first ten arguments and sets order to 0
        // and userId to null. Mask 1 sets id to 0 whatever was passed and keeps everything else.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : serverUrl,
                (mask & 4) != 0 ? "" : apiKey,
                (mask & 8) != 0 ? "" : name,
                (mask & 16) != 0 ? "" : description,
                (mask & 32) != 0 ? null : timeStart,
                (mask & 64) != 0 ? null : timeEnd,
                (mask & 128) != 0 ? "" : place,
                (mask & 256) != 0 ? "" : image,
                (mask & 512) != 0 ? "" : logo,
                (mask & 1024) != 0 ? 0 : order,
                (mask & 2048) != 0 ? null : userId);
    }

    public int getId() {
        return id;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public String getPlace() {
        return place;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** The date the instance list is sorted by: its start. */
    public Date getDate() {
        return timeStart;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public Integer getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZalveroInstanceInfo)) {
            return false;
        }
        ZalveroInstanceInfo info = (ZalveroInstanceInfo) other;
        // Order is compared too, so two infos for the same id stop being equal once either one's
        // order changes.
        return id == info.id && order == info.order
                && java.util.Objects.equals(serverUrl, info.serverUrl)
                && java.util.Objects.equals(apiKey, info.apiKey)
                && java.util.Objects.equals(name, info.name)
                && java.util.Objects.equals(description, info.description)
                && java.util.Objects.equals(timeStart, info.timeStart)
                && java.util.Objects.equals(timeEnd, info.timeEnd)
                && java.util.Objects.equals(place, info.place)
                && java.util.Objects.equals(image, info.image)
                && java.util.Objects.equals(logo, info.logo)
                && java.util.Objects.equals(userId, info.userId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal objects at equal hashes.
        return java.util.Objects.hash(id, serverUrl, apiKey, name, description, timeStart, timeEnd, place, image, logo, order, userId);
    }

    @Override
    public String toString() {
        // Shows only id, server and name, so the API key does not appear in the text.
        return "ZalveroInstanceInfo(id=" + id + ", serverUrl=" + serverUrl + ", name=" + name + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The instance the app is built for: the server and key from assets/keys.json. */
        public final ZalveroInstanceInfo getDefault() {
            ApiKeyPreferences keys = ApiKeyPreferences.instance;
            // Only the server and key are filled; id 0, order 0, empty texts and no dates or user
            // match what the mask constructor gives for defaulted arguments.
            return new ZalveroInstanceInfo(0, keys.getDefaultServerUrl(), keys.getApiKey(), "", "", null, null, "", "", "", 0, null);
        }

        /** The default instance, named after the app. */
        public final ZalveroInstanceInfo create(Context context) {
            ApiKeyPreferences keys = ApiKeyPreferences.instance;
            // The app label comes from the package manager; loadLabel falls back to the package
            // name when the app has no label.
            String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            return new ZalveroInstanceInfo(0, keys.getDefaultServerUrl(), keys.getApiKey(), appName, "", null, null, "", "", "", 0, null);
        }

        public final ZalveroInstanceInfo byServerInfo(ZalveroInstanceDto dto) {
            // Times come as epoch milliseconds, and a missing time stays null instead of becoming
            // the epoch date.
            Date start = dto.getTimeStart() != null ? new Date(dto.getTimeStart()) : null;
            Date end = dto.getTimeEnd() != null ? new Date(dto.getTimeEnd()) : null;
            // Every converted DTO starts at order 0 with no user.
            ZalveroInstanceInfo info = new ZalveroInstanceInfo(dto.getId(), dto.getServerUrl(), dto.getApiKey(), dto.getName(), dto.getDescription(),
                    start, end, dto.getPlace(), dto.getImage(), dto.getLogo(), 0, null);
            // Pinned goes through the setter because no constructor takes it.
            info.setPinned(dto.isPinned());
            return info;
        }
    }
}

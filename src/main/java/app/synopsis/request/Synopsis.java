/*
 * Holds one video fragment, either as Gson reads it from the platform's JSON or as from rebuilds
 * it out of an entity's stored parameters. Top-level fields carry identity, times, counters and
 * flags. FragmentData says where the video plays and who may watch it, with a SynopsisContext of
 * stream keys, and External holds the signed-in user's like state. The likes count and the
 * External part are the only things with setters, so they are the only parts that can change after
 * parsing.
 */
package app.synopsis.request;

import biz.i20.data.database.entity.EntityObject;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A fragment of a video stream as the video platform returns it: a user's or an editor's cut of a
 * stream, or a whole stream. Times are in seconds; offsets say where in the stream the cut lies.
 */
public final class Synopsis extends app.network.model.ErrorResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("description")
    private String description;
    @SerializedName("short_title")
    private String shortTitle;
    /**
     * Gson maps the JSON string through FragmentType's SerializedName values; a string that none
     * of them matches leaves this null.
     */
    @SerializedName("fragment_type")
    private FragmentType type;
    /**
     * The offsets are boxed, so a fragment without them reads null, while a missing length, time
     * or count reads 0.
     */
    @SerializedName("offset_length")
    private Long offsetLength;
    @SerializedName("offset_position")
    private Long offsetPosition;
    @SerializedName("length")
    private long length;
    @SerializedName("process_time")
    private long processTime;
    /**
     * create_time and created are separate fields; from fills only create_time, into
     * synopsisCreateTime.
     */
    @SerializedName("create_time")
    private long synopsisCreateTime;
    @SerializedName("created")
    private long created;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("likes_count")
    private int likesCount;
    @SerializedName("data_layer_id")
    private int dataLayerId;
    @SerializedName("profile_id")
    private int profileId;
    @SerializedName("platform_client_id")
    private int platformClientId;
    @SerializedName("is_mine")
    private boolean mine;
    @SerializedName("is_invalid")
    private boolean invalid;
    @SerializedName("fragment")
    private FragmentData fragment;
    /**
     * Null unless the JSON has "external" or from finds a stored WAS_LIKED value.
     */
    @SerializedName("external")
    private External external;

    public final int getId() {
        return this.id;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getShortTitle() {
        return this.shortTitle;
    }

    public final FragmentType getType() {
        return this.type;
    }

    /**
     * Reads the same field as getType, so both names return one value.
     */
    public final FragmentType getFragmentType() {
        return this.type;
    }

    public final Long getOffsetLength() {
        return this.offsetLength;
    }

    public final Long getOffsetPosition() {
        return this.offsetPosition;
    }

    public final long getLength() {
        return this.length;
    }

    public final long getProcessTime() {
        return this.processTime;
    }

    public final long getSynopsisCreateTime() {
        return this.synopsisCreateTime;
    }

    public final long getCreated() {
        return this.created;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    /**
     * Changes only this object; nothing here sends the new count anywhere.
     */
    public final void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public final int getDataLayerId() {
        return this.dataLayerId;
    }

    public final int getProfileId() {
        return this.profileId;
    }

    public final int getPlatformClientId() {
        return this.platformClientId;
    }

    /**
     * True when the signed-in user made this fragment.
     */
    public final boolean isMine() {
        return this.mine;
    }

    /**
     * True when the platform could not cut the fragment.
     */
    public final boolean isInvalid() {
        return this.invalid;
    }

    public final FragmentData getFragment() {
        return this.fragment;
    }

    public final External getExternal() {
        return this.external;
    }

    public final void setExternal(External external) {
        this.external = external;
    }

    /**
     * Rebuilds a fragment from the parameters a show screen got (ActionBuilder.mediaParams).
     */
    public static Synopsis from(EntityObject params) {
        // Fields the parameters never fill, such as created, mine and invalid, keep Java's
        // defaults of 0 and false.
        Synopsis synopsis = new Synopsis();
        // id comes from the entity's own id, not from a named parameter, so it needs no default.
        synopsis.id = params.getId();
        // Each key must match the exact spelling the parameters were stored under, casing
        // included; any other spelling silently reads the default.
        synopsis.platformClientId = params.getInt("platformClientId", 0);
        synopsis.profileId = params.getInt("PROFILE_ID", 0);
        synopsis.description = params.getStringOrNull("description");
        synopsis.likesCount = params.getInt("LIKES_COUNT", 0);
        synopsis.dataLayerId = params.getInt("dataLayerId", 0);
        synopsis.uuid = params.getStringOrNull("uuid");
        synopsis.offsetLength = params.getLongOrNull("offsetLength");
        synopsis.offsetPosition = params.getLongOrNull("offsetPosition");
        // A missing type and an unknown one both end as null, because fromValue returns null for
        // each.
        synopsis.type = FragmentType.fromValue(params.getStringOrNull("type"));
        synopsis.length = params.getLong("length", 0L);
        synopsis.processTime = params.getLong("process_time", 0L);
        synopsis.synopsisCreateTime = params.getLong("create_time", 0L);
        synopsis.thumbnail = params.getStringOrNull("thumbnail");
        // The stored "uri" becomes the fragment url. The whole video part is built only when it is
        // present; without it getFragment is null, and the share uri, privacy, access type and
        // keys are dropped even if they are stored.
        String url = params.getStringOrNull("uri");
        if (url != null) {
            FragmentData fragment = new FragmentData();
            fragment.url = url;
            fragment.shareUrl = params.getStringOrNull("share_uri");
            fragment.isPrivate = params.getBoolean("isPrivate", false);
            fragment.accessType = params.getStringOrNull("access_type");
            fragment.facecastNumericId = params.getIntOrNull("facecast_numeric_id");
            SynopsisContext context = new SynopsisContext();
            context.key = params.getStringOrNull("key");
            // eid stays null when absent because the field is boxed, the same as
            // facecast_numeric_id.
            context.eid = params.getIntOrNull("eid");
            String accessKey = params.getStringOrNull("access_key");
            // One stored key becomes a one-element list that rejects add and remove. No key leaves
            // the list null, not empty.
            context.accessKeys = accessKey != null ? Collections.singletonList(accessKey) : null;
            fragment.context = context;
            synopsis.fragment = fragment;
        }
        // External exists whenever a value is stored, even false. A stored false gives wasLiked
        // false, and no value gives a null external.
        if (params.getValueOrNull("WAS_LIKED") != null) {
            External external = new External();
            external.wasLiked = params.getBoolean("WAS_LIKED", false);
            synopsis.external = external;
        }
        return synopsis;
    }

    /**
     * The same as from, for the editorial fragment screen.
     */
    public static Synopsis bind(EntityObject params) {
        return from(params);
    }

    /**
     * Each constant's value repeats its SerializedName, so Gson parsing and fromValue accept the
     * same strings.
     */
    public enum FragmentType {
        @SerializedName("user_video_fragment")
        USER_VIDEO_FRAGMENT("user_video_fragment"),
        @SerializedName("editor_video_fragment")
        EDITOR_VIDEO_FRAGMENT("editor_video_fragment"),
        @SerializedName("full_stream")
        FULL_STREAM("full_stream");

        private final String value;

        FragmentType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * Returns the same string as getValue.
         */
        public final String getType() {
            return this.value;
        }

        /**
         * null for an unknown value.
         */
        public static FragmentType fromValue(String value) {
            // The match is exact and case-sensitive: "full_stream" gives FULL_STREAM,
            // "FULL_STREAM" gives null, and a null value gives null because equals(null) is false.
            for (FragmentType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Where the fragment's video is and who may watch it.
     */
    public static final class FragmentData {
        @SerializedName("url")
        private String url;
        @SerializedName("share_url")
        private String shareUrl;
        @SerializedName("is_private")
        private boolean isPrivate;
        @SerializedName("access_type")
        private String accessType;
        /**
         * Boxed, so a missing id reads null and not 0.
         */
        @SerializedName("facecast_numeric_id")
        private Integer facecastNumericId;
        @SerializedName("context")
        private SynopsisContext context;

        public final String getUrl() {
            return this.url;
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

        public final boolean isPrivate() {
            return this.isPrivate;
        }

        public final String getAccessType() {
            return this.accessType;
        }

        public final Integer getFacecastNumericId() {
            return this.facecastNumericId;
        }

        public final SynopsisContext getContext() {
            return this.context;
        }
    }

    /**
     * The stream server's keys for a private fragment.
     */
    public static final class SynopsisContext {
        @SerializedName("key")
        private String key;
        @SerializedName("eid")
        private Integer eid;
        /**
         * The JSON may list several keys; from fills at most one.
         */
        @SerializedName("access_keys")
        private List<String> accessKeys;

        public final String getKey() {
            return this.key;
        }

        public final Integer getEid() {
            return this.eid;
        }

        public final List<String> getAccessKeys() {
            return this.accessKeys;
        }
    }

    /**
     * What the signed-in user did with the fragment.
     */
    public static final class External {
        @SerializedName("was_liked")
        private boolean wasLiked;

        public final boolean getWasLiked() {
            return this.wasLiked;
        }

        /**
         * getWasLiked and isWasLiked read the same field.
         */
        public final boolean isWasLiked() {
            return this.wasLiked;
        }

        public final void setWasLiked(boolean wasLiked) {
            this.wasLiked = wasLiked;
        }
    }
}

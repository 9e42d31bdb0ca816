/*
 * Immutable Gson request body for creating or updating a channel; each field maps to the JSON key
 * named by its SerializedName. The short constructor leaves the four workshop fields null. Under
 * Gson's default settings those keys are then left out of the JSON rather than sent as null.
 */
package app.channel.modify.request;

import app.access.labels.FunctionAccess;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST channel and PUT channel/{id}: the channel as the workshop edits it.
 */
public final class ChannelRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("type")
    private final String type;
    @SerializedName("image")
    private final String image;
    @SerializedName("participants")
    private final List<Integer> participants;
    @SerializedName("groups")
    private final List<Integer> groups;

    @SerializedName("accessType")
    private final String accessType;
    /**
     * Boolean is used rather than boolean, so null can mean "not set" and leave the key out,
     * whereas false is sent.
     */
    @SerializedName("sendNotificationOnPostCreation")
    private final Boolean sendNotificationOnPostCreation;
    @SerializedName("access")
    private final List<FunctionAccess> access;
    @SerializedName("archive")
    private final Boolean archive;

    public ChannelRequest(String title, String description, String type, String image, List<Integer> participants, List<Integer> groups) {
        this(title, description, type, image, participants, groups, null, null, null, null);
    }

    /** The channel workshop's request: also the access type, the notification flag, the access rules and the archive flag. */
    public ChannelRequest(String title, String description, String type, String image, List<Integer> participants,
                          List<Integer> groups, String accessType, Boolean sendNotificationOnPostCreation,
                          List<FunctionAccess> access, Boolean archive) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.image = image;
        this.participants = participants;
        this.groups = groups;
        this.accessType = accessType;
        this.sendNotificationOnPostCreation = sendNotificationOnPostCreation;
        this.access = access;
        this.archive = archive;
    }
}

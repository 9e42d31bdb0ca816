/*
 * Holds the editable fields of a channel for the workshop. A model is built from a stored or
 * returned channel entity through the Companion, or empty for a new channel. copy gives an
 * independent snapshot, and equals compares every field, so a snapshot and the edited model differ
 * exactly when a field changed. isValid gates saving on a non-blank title.
 */
package app.lib.base.ng.engine.component.channel.workshop.model;

import app.garterix.FensaTecAccessModel;
import biz.i20.data.database.entity.AccessObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The channel as the channel workshop edits it. Sections change it through commands; the mode
 * compares it with the original to know whether there is something to save.
 */
public final class WorkshopModel {
    /**
     * The factory methods are reached through this single instance, as
     * WorkshopModel.Companion.createEmpty() and so on.
     */
    public static final Companion Companion = new Companion();

    private int id;
    private String title;
    private String description;
    private String accessType;
    private Channel.ChannelType channelType;
    private boolean sendNotificationOnPostCreation;
    private boolean archive;
    /**
     * Held by reference: getAccesses and setAccesses share the list with the caller, and only copy
     * makes a new one.
     */
    private List<FensaTecAccessModel> accesses;

    public WorkshopModel(int id, String title, String description, String accessType, Channel.ChannelType channelType,
                         boolean sendNotificationOnPostCreation, boolean archive, List<FensaTecAccessModel> accesses) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.accessType = accessType;
        this.channelType = channelType;
        this.sendNotificationOnPostCreation = sendNotificationOnPostCreation;
        this.archive = archive;
        this.accesses = accesses;
    }

    /**
     * Only the accesses list is new; its elements are the same objects, so an access changed in
     * place shows in both models, while adding or removing one does not.
     */
    public WorkshopModel copy() {
        return new WorkshopModel(id, title, description, accessType, channelType, sendNotificationOnPostCreation, archive,
                new ArrayList<>(accesses));
    }

    /** A channel needs a title. */
    public boolean isValid() {
        // Blank titles fail too: "   " trims to "" and is invalid.
        return title != null && !title.trim().isEmpty();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public Channel.ChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(Channel.ChannelType channelType) {
        this.channelType = channelType;
    }

    public boolean isSendNotificationOnPostCreation() {
        return sendNotificationOnPostCreation;
    }

    public void setSendNotificationOnPostCreation(boolean sendNotificationOnPostCreation) {
        this.sendNotificationOnPostCreation = sendNotificationOnPostCreation;
    }

    public boolean getArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public List<FensaTecAccessModel> getAccesses() {
        return accesses;
    }

    public void setAccesses(List<FensaTecAccessModel> accesses) {
        this.accesses = accesses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkshopModel)) {
            return false;
        }
        WorkshopModel o = (WorkshopModel) other;
        // Each field is compared: channelType by identity as an enum, accesses by List.equals,
        // which compares elements in order with their own equals, so reordering the same rules
        // counts as a change.
        return id == o.id && Objects.equals(title, o.title) && Objects.equals(description, o.description)
                && Objects.equals(accessType, o.accessType) && channelType == o.channelType
                && sendNotificationOnPostCreation == o.sendNotificationOnPostCreation && archive == o.archive
                && Objects.equals(accesses, o.accesses);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals so equal models hash alike.
        return Objects.hash(id, title, description, accessType, channelType, sendNotificationOnPostCreation, archive, accesses);
    }

    public static final class Companion {
        private Companion() {
        }

        /** A new channel: public discussion, no accesses. */
        public WorkshopModel createEmpty() {
            // Id 0 marks a channel not yet saved; empty strings rather than null keep isValid
            // false until a title is typed.
            return new WorkshopModel(0, "", "", "public", Channel.ChannelType.DISCUSSION, false, false, new ArrayList<>());
        }

        /**
         * Returns a new model on each call, so callers may edit it freely.
         */
        public WorkshopModel empty() {
            return createEmpty();
        }

        /** The model of an existing channel; null when there is none. */
        public WorkshopModel fromChannel(Channel channel) {
            // A null channel gives null rather than an empty model.
            return channel == null ? null : fromEntity(channel.getEntity());
        }

        /** The model of a channel entity (as stored or as the server returned it); null for null. */
        public WorkshopModel fromEntity(EntityObject entity) {
            if (entity == null) {
                return null;
            }
            // the rules as the parser keeps them from the channel's "access"
            List<FensaTecAccessModel> accesses = new ArrayList<>();
            // Each access becomes a model with its own copies of the roles, users and groups
            // lists, so editing them leaves the entity untouched; the last argument is always
            // false here.
            for (AccessObject access : entity.getObjects()) {
                accesses.add(new FensaTecAccessModel(access.getOperation(), new ArrayList<>(access.getRoles()),
                        new ArrayList<>(access.getUsers()), new ArrayList<>(access.getGroups()), false));
            }
            // A missing or empty accessType falls back to "public", matching createEmpty.
            String accessType = entity.getStringOrEmpty("accessType");
            return new WorkshopModel(new Channel(entity).getId(), entity.getStringOrEmpty("name"),
                    entity.getStringOrEmpty("description"), accessType.isEmpty() ? "public" : accessType,
                    Channel.ChannelType.Companion.fromString(entity.getStringOrEmpty("channelType")),
                    entity.getBoolean("sendNotificationOnPostCreation", false), entity.getBoolean("archive", false),
                    accesses);
        }
    }
}

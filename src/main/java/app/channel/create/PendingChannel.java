/*
 * Mutable draft of a discussion channel: a topic, a description and a list of participant
 * entities, which toRequest turns into a CreateDiscussionChannelRequest carrying the participants'
 * ids. The no-argument constructor goes through the defaults-mask constructor to start with empty
 * text and a fresh empty list. Topic and description can be replaced after construction, while the
 * participant list reference is fixed and is changed through the list itself. Equality, hashing
 * and toString cover all three fields.
 */
package app.channel.create;

import app.request.CreateDiscussionChannelRequest;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PendingChannel {
    @org.jetbrains.annotations.NotNull()
    private java.lang.String topic;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String description;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<biz.i20.data.database.entity.EntityObject> participants;
    
    public final void setTopic(@org.jetbrains.annotations.NotNull()
    java.lang.String topic) {
        this.topic = topic;
    }
    
    public final void setDescription(@org.jetbrains.annotations.NotNull()
    java.lang.String description) {
        this.description = description;
    }
    
    /**
     * Returns the stored list itself, not a copy, so edits through it change what toRequest sends.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<biz.i20.data.database.entity.EntityObject> getParticipants() {
        return participants;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final CreateDiscussionChannelRequest toRequest() {
        // One id per participant, in list order; an empty list gives a request with no ids.
        List<Integer> participantIds = new ArrayList<>(participants.size());
        for (EntityObject participant : participants) {
            participantIds.add(participant.getId());
        }
        return new CreateDiscussionChannelRequest(topic, description, participantIds);
    }
    
    public PendingChannel(@org.jetbrains.annotations.NotNull()
    java.lang.String topic, @org.jetbrains.annotations.NotNull()
    java.lang.String description, @org.jetbrains.annotations.NotNull()
    java.util.List<biz.i20.data.database.entity.EntityObject> participants) {
        super();
        this.topic = topic;
        this.description = description;
        this.participants = participants;
    }
    
    // bits of defaultsMask mark the arguments that take their default value
    public PendingChannel(String topic, String description, List<EntityObject> participants, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Mask 7 (1+2+4) defaults all three arguments; mask 2 would keep the given topic and
        // participants and use an empty description.
        this((defaultsMask & 1) != 0 ? "" : topic, (defaultsMask & 2) != 0 ? "" : description,
                (defaultsMask & 4) != 0 ? new ArrayList<EntityObject>() : participants);
    }
    
    public PendingChannel() {
        this(null, null, null, 7, null);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PendingChannel) {
            PendingChannel channel = (PendingChannel) other;
            // Lists compare by List.equals, so participants must match element by element in the
            // same order.
            return Objects.equals(topic, channel.topic) && Objects.equals(description, channel.description)
                    && Objects.equals(participants, channel.participants);
        }
        return false;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds as (topic*31 + description)*31 + participants, over the same fields that equals
        // compares; a null field counts as 0.
        int result = (topic != null ? topic.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (participants != null ? participants.hashCode() : 0);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "PendingChannel(topic=" + topic + ", description=" + description + ", participants=" + participants + ")";
    }
}

/*
 * Gson-mapped request to create a discussion channel from a title, a description and a list of
 * participant ids. It has value equality and a readable toString. The mask constructor supplies
 * empty defaults, so the no-argument form yields "", "" and an empty list.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDiscussionChannelRequest {

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("participants")
    private final List<Integer> participants;

    public CreateDiscussionChannelRequest() {
        // Mask 7 sets bits 1, 2 and 4, so the three nulls become "", "" and emptyList() before the
        // null checks run.
        this(null, null, null, 7, null);
    }

    public CreateDiscussionChannelRequest(String title, String description, List<Integer> participants) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(participants, "participants");
        this.title = title;
        this.description = description;
        this.participants = participants;
    }

    // Default-arguments constructor: each set bit in mask replaces that parameter with its default.
    public CreateDiscussionChannelRequest(String title, String description, List participants, int mask, DefaultConstructorMarker marker) {
        // Each bit is checked on its own; mask 5 keeps the given description but resets title to
        // "" and participants to an empty list.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? CollectionsKt.emptyList() : participants);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CreateDiscussionChannelRequest) {
                CreateDiscussionChannelRequest request = (CreateDiscussionChannelRequest)other;
                // All three fields must match, using null-tolerant equality; participant lists are
                // equal only when they hold the same ids in the same order.
                if(Intrinsics.areEqual(this.title, request.title) && Intrinsics.areEqual(this.description, request.description) && Intrinsics.areEqual(this.participants, request.participants)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String title = this.title;
        // The title hash starts the 31-multiplier fold and counts as 0 when null.
        int titlePart = (title != null?title.hashCode():0) * 31;
        String description = this.description;
        int descriptionPart = (titlePart + (description != null?description.hashCode():0)) * 31;
        List participants = this.participants;
        int participantsHash;
        if(participants != null) {
            participantsHash = participants.hashCode();
        } else {
            participantsHash = 0;
        }

        // For title "a" (hash 97), description "" (hash 0) and an empty list (hash 1), the result
        // is (97*31+0)*31+1 = 93218.
        return descriptionPart + participantsHash;
    }

    public String toString() {
        return "CreateDiscussionChannelRequest(title=" + this.title + ", description=" + this.description + ", participants=" + this.participants + ")";
    }
}

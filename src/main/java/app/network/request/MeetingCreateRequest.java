/*
 * Immutable Gson request body for creating a meeting. It holds name, info, an optional place, a
 * list of participant integers, start and end times and an optional category, each under the JSON
 * key given by its SerializedName. equals, hashCode and toString all cover all seven fields, so
 * two requests built from the same values compare equal.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingCreateRequest {
    @com.google.gson.annotations.SerializedName(value = "name")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String name;
    @com.google.gson.annotations.SerializedName(value = "info")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String info;
    @com.google.gson.annotations.SerializedName(value = "place")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer place;
    @com.google.gson.annotations.SerializedName(value = "participants")
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<java.lang.Integer> participants;
    @com.google.gson.annotations.SerializedName(value = "dateStart")
    private final long dateStart;
    @com.google.gson.annotations.SerializedName(value = "dateEnd")
    private final long dateEnd;
    @com.google.gson.annotations.SerializedName(value = "meetingCategory")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String meetingCategory;
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Identity short-circuits to true. Otherwise every field must match, with the two long
        // times compared by value and the rest through Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (this != other) {
            if (other instanceof MeetingCreateRequest) {
                MeetingCreateRequest request = (MeetingCreateRequest) other;
                if (Intrinsics.areEqual(name, request.name) && Intrinsics.areEqual(info, request.info)
                        && Intrinsics.areEqual(place, request.place)
                        && Intrinsics.areEqual(participants, request.participants)
                        && dateStart == request.dateStart && dateEnd == request.dateEnd
                        && Intrinsics.areEqual(meetingCategory, request.meetingCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0) * 31;
        result = (result + (info != null ? info.hashCode() : 0)) * 31;
        result = (result + (place != null ? place.hashCode() : 0)) * 31;
        result = (result + (participants != null ? participants.hashCode() : 0)) * 31;
        // Each long is folded to an int as its low half XOR its high half, the same as
        // Long.hashCode: dateStart 1L<<32 gives (1<<32 ^ 1) cast to int, which is 1. The running
        // result is multiplied by 31 before each field is added.
        return ((result + (int) (dateStart ^ dateStart >>> 32)) * 31 + (int) (dateEnd ^ dateEnd >>> 32)) * 31
                + (meetingCategory != null ? meetingCategory.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "MeetingCreateRequest(name=" + name + ", info=" + info + ", place=" + place + ", participants="
                + participants + ", dateStart=" + dateStart + ", dateEnd=" + dateEnd + ", meetingCategory="
                + meetingCategory + ")";
    }
    
    public MeetingCreateRequest(@org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.lang.String info, @org.jetbrains.annotations.Nullable()
    java.lang.Integer place, @org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Integer> participants, long dateStart, long dateEnd, @org.jetbrains.annotations.Nullable()
    java.lang.String meetingCategory) {
        super();
        this.name = name;
        this.info = info;
        this.place = place;
        // The list reference is stored without a copy, so later changes to the caller's list alter
        // equals and hashCode of this request.
        this.participants = participants;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.meetingCategory = meetingCategory;
    }
}

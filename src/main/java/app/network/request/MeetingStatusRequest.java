/*
 * Single-field Gson request body carrying a MeetingStatus under the key status, with equals and
 * hashCode based only on that status.
 */
package app.network.request;

import app.meeting.screen.MeetingStatus;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingStatusRequest {
    @com.google.gson.annotations.SerializedName(value = "status")
    @org.jetbrains.annotations.NotNull()
    private final MeetingStatus status;
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Two requests are equal when they are the same object or their statuses are equal by
        // Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof MeetingStatusRequest) {
                MeetingStatusRequest request = (MeetingStatusRequest) other;
                if (Intrinsics.areEqual(status, request.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The hash is the status hash itself, so equal statuses give equal hashes, as equals
        // needs.
        return status != null ? status.hashCode() : 0;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "MeetingChangeStatusRequest(status=" + status + ")";
    }
    
    public MeetingStatusRequest(@org.jetbrains.annotations.NotNull()
    MeetingStatus status) {
        super();
        this.status = status;
    }
}

/*
 * Gson-mapped request that sends several poll votes at once under a "polls" key, with equality and
 * toString based on that list.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.event.model.PollVoteBody;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplePollVoteRequest {

    @SerializedName("polls")
    private final List<PollVoteBody> polls;

    public MultiplePollVoteRequest(List<PollVoteBody> polls) {
        // The list is stored as given, without copying, so later changes by the caller show up in
        // this request and in its hash.
        Intrinsics.checkParameterIsNotNull(polls, "polls");
        this.polls = polls;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof MultiplePollVoteRequest) {
                MultiplePollVoteRequest request = (MultiplePollVoteRequest)other;
                if(Intrinsics.areEqual(this.polls, request.polls)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List polls = this.polls;
        // Returns the list's own hash, which follows element order, or 0 when the list is null.
        return polls != null?polls.hashCode():0;
    }

    public String toString() {
        return "MultiplePollVoteRequest(polls=" + this.polls + ")";
    }
}

/*
 * Gson-mapped record of one broadcast: an id, a BroadcastStatus, an act id and a room, read from
 * JSON keys of the same names. Only actId and room have getters, so id and status are read only by
 * equals, hashCode and toString.
 */
package app.broadcast;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBroadcast {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private BroadcastStatus status;

    @SerializedName("actId")
    private int actId;

    @SerializedName("room")
    private int room;

    public final int getActId() {
        return this.actId;
    }

    public final int getRoom() {
        return this.room;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ActiveBroadcast) {
                ActiveBroadcast broadcast = (ActiveBroadcast)other;
                // status is an object that may be null, for example when the key is absent, so it
                // goes through a null-tolerant equality check while the three ints use ==.
                if(this.id == broadcast.id && Intrinsics.areEqual(this.status, broadcast.status) && this.actId == broadcast.actId && this.room == broadcast.room) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int idPart = this.id * 31;
        BroadcastStatus status = this.status;
        int statusHash;
        if(status != null) {
            statusHash = status.hashCode();
        } else {
            statusHash = 0;
        }

        int actId = this.actId;
        // Folds the fields with multiplier 31, and a null status adds 0; id=1, null status,
        // actId=2, room=3 gives ((31+0)*31+2)*31+3 = 29856.
        return ((idPart + statusHash) * 31 + actId) * 31 + this.room;
    }

    public String toString() {
        return "ActiveBroadcast(id=" + this.id + ", status=" + this.status + ", actId=" + this.actId + ", roomId=" + this.room + ")";
    }
}

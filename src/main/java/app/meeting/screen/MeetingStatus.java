/*
 * Maps the status strings stored in participant entities to enum constants and back. Each constant
 * carries its string, which toString returns and the SerializedName annotations repeat for Gson;
 * fromEntity reads an entity's "status" and fromParamValue resolves it by linear scan.
 */
package app.meeting.screen;

import biz.i20.data.database.entity.EntityObject;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MeetingStatus {
    @SerializedName("invited") INVITED("invited"),
    @SerializedName("accepted") ACCEPTED("accepted"),
    @SerializedName("declined") DECLINED("declined"),
    @SerializedName("author") AUTHOR("author");

    private final String paramValue;

    public static final Companion Companion = new Companion(null);

    public final String getParamValue() {
        return this.paramValue;
    }

    MeetingStatus(String paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * Returning the param value matters because the answer buttons write toString back into the
     * entity's status.
     */
    @Override
    public String toString() {
        return this.paramValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-sensitive and null-safe; an unknown or null value returns null, e.g. "Accepted"
         * gives null.
         */
        public final MeetingStatus fromParamValue(String value) {
            MeetingStatus[] values = MeetingStatus.values();
            int i = 0;
            int length = values.length;
            while (i < length) {
                MeetingStatus it = values[i];
                i++;
                if (Intrinsics.areEqual(it.getParamValue(), value)) {
                    return it;
                }
            }
            return null;
        }

        public final MeetingStatus fromEntity(EntityObject entity) {
            return entity != null ? Companion.fromParamValue(entity.getString("status")) : null;
        }
    }
}

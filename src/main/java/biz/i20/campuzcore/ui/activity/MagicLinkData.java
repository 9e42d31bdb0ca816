/*
 * Parcelable value holding the three strings, any of which may be null. writeToParcel and CREATOR
 * must keep the same order (code, e-mail, eventCode), since the parcel is read back by position.
 * equals and hashCode compare all three fields, with null equal to null.
 */
package biz.i20.campuzcore.ui.activity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A magic link's sign-in data, handed to the launch screen in its intent: the login code, the
 * e-mail it was sent to and the event (instance) it signs in to.
 */
public final class MagicLinkData implements Parcelable {

    /**
     * Reads three strings in the order writeToParcel wrote them, so a new field has to be added at
     * the same position in both places.
     */
    public static final Parcelable.Creator<MagicLinkData> CREATOR = new Parcelable.Creator<MagicLinkData>() {
        @Override
        public MagicLinkData createFromParcel(Parcel in) {
            return new MagicLinkData(in.readString(), in.readString(), in.readString());
        }

        @Override
        public MagicLinkData[] newArray(int size) {
            return new MagicLinkData[size];
        }
    };

    private final String code;
    private final String email;
    private final String eventCode;

    public MagicLinkData(String code, String email, String eventCode) {
        this.code = code;
        this.email = email;
        this.eventCode = eventCode;
    }

    public final String getCode() {
        return code;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEventCode() {
        return eventCode;
    }

    @Override
    public int describeContents() {
        // Zero because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(email);
        dest.writeString(eventCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MagicLinkData)) return false;
        MagicLinkData other = (MagicLinkData) o;
        return Intrinsics.areEqual(code, other.code) && Intrinsics.areEqual(email, other.email)
                && Intrinsics.areEqual(eventCode, other.eventCode);
    }

    @Override
    public int hashCode() {
        // Folds the three fields with the multiplier 31 and uses 0 for a null field, so objects
        // that equals counts equal get the same hash.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return 31 * result + (eventCode != null ? eventCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MagicLinkData(code=" + code + ", email=" + email + ", eventCode=" + eventCode + ")";
    }
}

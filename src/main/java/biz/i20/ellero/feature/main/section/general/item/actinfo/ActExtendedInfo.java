/*
 * Carries an act id and an optional part between screens as a Parcelable. The private Parcel
 * constructor reads the fields back in the order writeToParcel writes them, and CREATOR calls it.
 * Any change to one side must be mirrored on the other.
 */
package biz.i20.ellero.feature.main.section.general.item.actinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.network.response2.ActPart;

/**
 * The act a screen opens: its id and, when one part (scene) of it is opened, that part.
 */
public final class ActExtendedInfo implements Parcelable {
    private final int id;
    private final ActPart details;

    public ActExtendedInfo(int id, ActPart details) {
        this.id = id;
        this.details = details;
    }

    private ActExtendedInfo(Parcel in) {
        this.id = in.readInt();
        // Needs ActPart's class loader so the parcel can find its Creator; a null part written by
        // writeToParcel reads back as null.
        this.details = in.readParcelable(ActPart.class.getClassLoader());
    }

    public final int getId() {
        return id;
    }

    public final ActPart getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Written after the id, matching the order the private constructor reads in.
        dest.writeParcelable(details, flags);
    }

    public static final Creator<ActExtendedInfo> CREATOR = new Creator<ActExtendedInfo>() {
        @Override
        public ActExtendedInfo createFromParcel(Parcel in) {
            return new ActExtendedInfo(in);
        }

        @Override
        public ActExtendedInfo[] newArray(int size) {
            return new ActExtendedInfo[size];
        }
    };
}

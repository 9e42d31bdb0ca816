/*
 * A Gson-mapped, parcelable value with three fields. writeToParcel and Creator.createFromParcel
 * must keep the same order: int id, string type, int entityId. Changing the order on either side
 * would mix up the values when they are read back. The masked constructor fills in defaults for
 * the arguments flagged in a bit mask.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One data layer of a stream on the video platform (e.g. its video or its label layer): the
 * layer id, its type and the stream it belongs to.
 */
public final class DataLayer implements Parcelable {
    public static final Parcelable.Creator<DataLayer> CREATOR = new Creator();

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("entity_id")
    private int entityId;

    public DataLayer(int id, String type, int entityId) {
        this.id = id;
        this.type = type;
        this.entityId = entityId;
    }

    /** Bits 1, 2 and 4 of mask give 0, "" and 0. */
    public DataLayer(int id, String type, int entityId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) gives id 0 and entityId 0 while type keeps the passed
        // value; mask 0 keeps all three values.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? 0 : entityId);
    }

    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public int getEntityId() {
        return this.entityId;
    }

    @Override
    public int describeContents() {
        // Only plain values are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.type);
        parcel.writeInt(this.entityId);
    }

    static final class Creator implements Parcelable.Creator<DataLayer> {
        @Override
        public DataLayer createFromParcel(Parcel in) {
            return new DataLayer(in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public DataLayer[] newArray(int size) {
            return new DataLayer[size];
        }
    }
}

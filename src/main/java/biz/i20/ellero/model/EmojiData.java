/*
 * Gson-mapped description of an emoji that also travels between screens as a Parcelable. The
 * fields keep their JSON names through the annotations. writeToParcel and CREATOR must keep the
 * same field order: id, tag, type, name, image.
 */
package biz.i20.ellero.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An emoji a user can leave on an act or a broadcast: its id, tag (what labels carry), type,
 * display name and icon address.
 */
public final class EmojiData implements Parcelable {
    /**
     * The fields are not final so that Gson can fill them when it reads an answer.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("tag")
    private String tag;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public EmojiData(int id, String tag, String type, String name, String image) {
        this.id = id;
        this.tag = tag;
        this.type = type;
        this.name = name;
        this.image = image;
    }

    public final int getId() {
        return id;
    }

    public final String getTag() {
        return tag;
    }

    public final String getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getImage() {
        return image;
    }

    /** The icon address; an emoji without one gives Uri.EMPTY. */
    public final Uri getUri() {
        // Uri.parse does not check the address; a malformed string still yields a Uri, and the
        // failure only shows when the image is loaded.
        return image != null ? Uri.parse(image) : Uri.EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(image);
    }

    public static final Creator<EmojiData> CREATOR = new Creator<EmojiData>() {
        @Override
        public EmojiData createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the order
            // writeToParcel wrote them: id, tag, type, name, image.
            return new EmojiData(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public EmojiData[] newArray(int size) {
            return new EmojiData[size];
        }
    };
}

/*
 * A Gson model of one video set. The title and image URL start as "", so a key missing from the
 * JSON leaves them empty rather than null.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;

/**
 * A video set (dossier) as the video platform lists it (bm/dossier/available): id, title, image
 * and the extra data of the set.
 */
public final class VideoSetItem {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title = "";
    @SerializedName("image")
    private String imageUrl = "";
    @SerializedName("data")
    private Data data;

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /** The extra data; an empty one when the server sends none. */
    public final Data getData() {
        // When none was sent, each call builds a fresh empty Data, whose image URL reads as "";
        // nothing is stored back into the field.
        return data != null ? data : new Data();
    }

    public static final class Data {
        @SerializedName("image")
        private String imageUrl = "";

        public final String getImageUrl() {
            return imageUrl;
        }
    }
}

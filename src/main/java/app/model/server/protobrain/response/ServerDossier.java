/*
 * Read-only holder that Gson fills from the "id", "title" and "image" keys. There are no setters,
 * so values come only from deserialization, and a missing id reads as 0.
 */
package app.model.server.protobrain.response;

import com.google.gson.annotations.SerializedName;

/**
 * A dossier (a set of streams) the user may watch.
 */
public final class ServerDossier {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }
}

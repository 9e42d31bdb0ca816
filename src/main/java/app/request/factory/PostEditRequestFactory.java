/*
 * Gson request body holding a post's text and image id, written under the keys info and image; the
 * companion's create() builds it.
 */
package app.request.factory;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a channel post that is created or edited: its text and, optionally, the id of its image
 * asset.
 */
public final class PostEditRequestFactory {
    public static final Companion companion = new Companion();

    @SerializedName("info")
    private final String info;
    @SerializedName("image")
    private final Integer image;

    public PostEditRequestFactory(String info, Integer image) {
        this.info = info;
        this.image = image;
    }

    public static final class Companion {
        private Companion() {
        }

        public final PostEditRequestFactory create(String text, Integer imageId) {
            return new PostEditRequestFactory(text, imageId);
        }
    }
}

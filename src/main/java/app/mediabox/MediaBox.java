/*
 * Holds one media box as read from the server's JSON; Gson fills the fields by their serialized
 * names, and the class offers getters only.
 */
package app.mediabox;

import com.google.gson.annotations.SerializedName;

/**
 * A media box (a streaming device at a venue): its picture, a subtitle (where it stands, or the
 * title of the stream it sends), its number, which names it on its card, and whether it streams now.
 */
public final class MediaBox {
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("count")
    private int count;
    /**
     * Gson maps "idle" and "streaming" to these constants.
     */
    @SerializedName("state")
    private State state;

    public final int getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getCount() {
        return this.count;
    }

    public final State getState() {
        return this.state;
    }

    public enum State {
        @SerializedName("idle")
        IDLE,
        @SerializedName("streaming")
        STREAMING
    }
}

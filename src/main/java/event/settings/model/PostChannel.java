/*
 * Holds a channel id and title read from the "id" and "title" keys, compared by value on both
 * fields. Only the id has a getter.
 */
package event.settings.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PostChannel {

    @SerializedName("id")
    private int channelId;

    @SerializedName("title")
    private String title;

    public int getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object o) {
        boolean r;
        if (this == o) r = true;
        else {
            r = false;
            if (o instanceof PostChannel) {
                PostChannel defaultPostChannel = (PostChannel) o;
                if (channelId != defaultPostChannel.channelId) return false;
                r = Intrinsics.areEqual(title, defaultPostChannel.title);
            }
        }
        return r;
    }

    @Override
    public int hashCode() {
        // The hash is id*31 plus the title's hash, with 0 for a null title; id 2 with a null title
        // gives 62.
        int i = channelId * 31;
        String str = title;
        return i + (str != null ? str.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "DefaultPostChannel(id=" + channelId + ", title=" + title + ")";
    }
}

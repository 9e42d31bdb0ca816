/*
 * Carries one hashtag and its usage count, which Gson reads from the "hashtag" and "count" keys.
 * Equality compares both values, and the hash mixes the same two values so that equal tags hash
 * equally.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Hashtag
{
    @SerializedName("count")
    private int count;
    @SerializedName("hashtag")
    private String tag;
    
    public final int getCount() {
        return this.count;
    }
    
    public final void setHashtag(final String tag) {
        this.tag = tag;
    }
    
    public final String getHashtag() {
        return this.tag;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Hashtag) {
                final Hashtag hashtag = (Hashtag)o;
                // Intrinsics.areEqual treats two null tags as equal, so tags that were never set
                // compare by count alone.
                if (this.count == hashtag.count && Intrinsics.areEqual((Object)this.tag, (Object)hashtag.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int n = this.count;
        final String tag = this.tag;
        // Example: count 2 with a null tag gives 2 * 31 + 0 = 62.
        n = n * 31 + ((tag != null) ? tag.hashCode() : 0);
        return n;
    }
    
    @Override
    public String toString() {
        return "Hashtag(count=" + this.count + ", tag=" + this.tag + ")";
    }
}

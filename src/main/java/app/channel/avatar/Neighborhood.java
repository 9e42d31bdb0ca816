/*
 * Immutable value holding a post together with a newer and an older post. Only the post itself
 * must be non-null. Equality, hash and text form are built from all three fields in the same
 * order.
 */
package app.channel.avatar;

import biz.i20.data.database.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class Neighborhood {
    private final Post post;
    private final Post newer;
    private final Post older;

    /**
     * newer and older may be null.
     */
    public Neighborhood(Post post, Post newer, Post older) {
        Intrinsics.checkParameterIsNotNull(post, "post");
        this.post = post;
        this.newer = newer;
        this.older = older;
    }

    public final Post getNewer() {
        return this.newer;
    }

    public final Post getOlder() {
        return this.older;
    }

    public final Post getPost() {
        return this.post;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a Neighborhood
        // matching field by field, where null equals only null.
        if (this != obj) {
            if (obj instanceof Neighborhood) {
                Neighborhood neighborhood = (Neighborhood) obj;
                if (Intrinsics.areEqual(this.post, neighborhood.post) && Intrinsics.areEqual(this.newer, neighborhood.newer) && Intrinsics.areEqual(this.older, neighborhood.older)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (post*31 + newer)*31 + older, counting null as 0. For example,
        // hashes 1, 2 and null give (31+2)*31+0 = 1023.
        Post post = this.post;
        int i = 0;
        int hashCode = (post != null ? post.hashCode() : 0) * 31;
        Post newer = this.newer;
        int hashCode2 = (hashCode + (newer != null ? newer.hashCode() : 0)) * 31;
        Post older = this.older;
        if (older != null) {
            i = older.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Neighborhood(post=");
        sb.append(this.post);
        sb.append(", newer=");
        sb.append(this.newer);
        sb.append(", older=");
        sb.append(this.older);
        sb.append(")");
        return sb.toString();
    }
}

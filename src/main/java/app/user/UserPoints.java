/*
 * Holds a points count keyed by tid, read by Gson from the "tid" and "points" keys, and compares,
 * hashes and prints instances by both ints together.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public final class UserPoints {
    @SerializedName(value = "tid")
    private int tid;
    @SerializedName(value = "points")
    private int points;

    public final int getTid() {
        return this.tid;
    }

    public final int getPoints() {
        return this.points;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserPoints) {
                UserPoints that = (UserPoints) other;
                if (this.tid == that.tid && this.points == that.points) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // Both fields feed the hash, so tid 2 with points 5 gives 2*31+5 = 67, in step with
        // equals, which also checks both.
        return this.tid * 31 + this.points;
    }


    @Override
    public String toString() {
        return "UserPoints(id=" + this.tid + ", points=" + this.points + ")";
    }
}

/*
 * Immutable value holding one duration; equality, hashing and the text form all depend on that
 * single long field.
 */
package app.player.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerData {
    private final long duration;

    public PlayerData() {
        // Passing mask 1 to the bridge constructor makes the duration default to 0.
        this(0, 1, (DefaultConstructorMarker) null);
    }

    public PlayerData(long duration) {
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PlayerData) && this.duration == ((PlayerData) obj).duration;
        }
        return true;
    }

    public int hashCode() {
        long value = this.duration;
        // Folds the upper 32 bits onto the lower 32 before truncating to int, so 4294967301 (2^32
        // + 5) hashes to 5 ^ 1 = 4.
        return (int) (value ^ (value >>> 32));
    }

    public String toString() {
        return "PlayerData(duration=" + this.duration + ")";
    }

    // Default-argument bridge: bit 0 of the mask selects the default duration.
    public PlayerData(long duration, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : duration);
    }
}

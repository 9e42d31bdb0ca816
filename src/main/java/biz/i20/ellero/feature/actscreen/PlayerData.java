/*
 * Immutable value holding one duration in milliseconds; equality, hash and text form all rest on
 * that single field.
 */
package biz.i20.ellero.feature.actscreen;

public final class PlayerData {
    private final long durationMillis;
    
    public final long getDurationMillis() {
        return durationMillis;
    }
    
    public PlayerData(long durationMillis) {
        super();
        this.durationMillis = durationMillis;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "PlayerData(durationMillis=" + durationMillis + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does; for example 2^32
        // becomes 2^32 + 1, which casts to 1.
        return (int) (durationMillis ^ durationMillis >>> 32);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null and any object that is not a PlayerData compare unequal.
        if (other instanceof PlayerData) {
            return durationMillis == ((PlayerData) other).durationMillis;
        }
        return false;
    }
}

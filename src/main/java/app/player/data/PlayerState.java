/*
 * Maps the player's numeric state codes to constants and back; each constant carries its code, and
 * the companion looks a code up.
 */
package app.player.data;

/**
 * States of the YouTube iframe player, with the codes its onStateChange event reports.
 */
public enum PlayerState {
    NOT_STARTED(-1),
    ENDED(0),
    PLAYING(1),
    PAUSED(2),
    BUFFERING(3),
    CUED(5);

    public static final Companion Companion = new Companion();

    private final int code;

    PlayerState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The state with this code, or null for an unknown code. */
        public final PlayerState fromCode(int code) {
            // A linear scan over the six constants; code 4 and anything outside -1 to 5 match none
            // and give null.
            for (PlayerState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return null;
        }
    }
}

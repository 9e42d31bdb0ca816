/*
 * Maps each quality display name to the value string the player uses. getName returns the display
 * name, and the companion's fromQuality looks a constant up by that name.
 */
package biz.i20.ellero.feature.actscreen;

/**
 * Maps human-readable quality names
 * to the quality values used by the player.
 */
public enum VideoQuality implements exoplayer.delegate.VideoQualityInfo {
    HD1080("1080p", "hd1080"),
    HD720("720p", "hd720"),
    LARGE("480p", "large"),
    MEDIUM("360p", "medium"),
    SMALL("240p", "small"),
    TINY("tiny", "tiny"),
    /**
     * AUTO and TINY use the same text for name and value.
     */
    AUTO("auto", "auto");

    private final String qualityName;
    private final String qualityValue;

    VideoQuality(String qualityName, String qualityValue) {

        this.qualityName = qualityName;
        this.qualityValue = qualityValue;
    }

    public final String getQualityName() {
        return qualityName;
    }

    public final String getQualityValue() {
        return qualityValue;
    }

    @Override
    public final String getName() {
        // The VideoQualityInfo name is the display name, such as "720p", not the value "hd720".
        return qualityName;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The quality with the given display name (e.g. "720p"), or null. */
        public final VideoQuality fromQuality(String quality) {
            // Linear scan in declaration order, so the first constant with a matching name wins.
            for (VideoQuality value : values()) {
                // Compares display names only: "720p" gives HD720, while "hd720" or null finds
                // nothing.
                if (value.qualityName.equals(quality)) {
                    return value;
                }
            }
            // No match returns null, so callers must check the result.
            return null;
        }
    }

}

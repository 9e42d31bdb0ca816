/*
 * Immutable pair of a quality description and the URI string of the file in that quality; both are
 * fixed at construction.
 */
package exoplayer.delegate;

/**
 * One playable file of a video in one quality.
 */
public final class VideoSample {
    private final VideoQualityInfo qualityInfo;
    private final String uri;

    public VideoSample(VideoQualityInfo qualityInfo, String uri) {
        this.qualityInfo = qualityInfo;
        this.uri = uri;
    }

    public final VideoQualityInfo getQualityInfo() {
        return qualityInfo;
    }

    public final String getUri() {
        return uri;
    }
}

// Stand-in for com.google.android.exoplayer2.source.ClippingMediaSource (ExoPlayer 2.9-era API; the
// served 2.14 and 2.19 no longer have the factories, views and media source constructors the app
// calls): the part of a source from startUs to endUs (C.TIME_END_OF_SOURCE: to its end).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource mediaSource;
    private final long startUs;
    private final long endUs;

    /**
     * No check that startPositionUs is at least 0 here, unlike ExoPlayer, which throws
     * IllegalArgumentException.
     */
    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
        this.mediaSource = mediaSource;
        this.startUs = startPositionUs;
        this.endUs = endPositionUs;
    }

    @Override
    public long getDurationUs() {
        if (endUs != C.TIME_END_OF_SOURCE) {
            return endUs - startUs;
        }
        long whole = mediaSource.getDurationUs();
        return whole == C.TIME_UNSET ? C.TIME_UNSET : whole - startUs;
    }

    @Override
    public void open() throws java.io.IOException {
        mediaSource.open();
    }
}

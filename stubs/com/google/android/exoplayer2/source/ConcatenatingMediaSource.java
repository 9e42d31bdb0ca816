// Stand-in for com.google.android.exoplayer2.source.ConcatenatingMediaSource (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): sources played one after the other.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        // The list of sources is fixed here, while ExoPlayer's can gain, lose and move sources
        // after construction.
        this.mediaSources = mediaSources;
    }

    public int getSize() {
        return mediaSources.length;
    }

    public MediaSource getMediaSource(int index) {
        return mediaSources[index];
    }

    @Override
    public long getDurationUs() {
        long total = 0;
        for (MediaSource source : mediaSources) {
            long duration = source.getDurationUs();
            if (duration == C.TIME_UNSET) {
                return C.TIME_UNSET;
            }
            total += duration;
        }
        return total;
    }

    @Override
    public void open() throws java.io.IOException {
        for (MediaSource source : mediaSources) {
            source.open();
        }
    }
}

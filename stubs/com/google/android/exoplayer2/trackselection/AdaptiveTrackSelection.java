// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (ExoPlayer
// 2.9-era API; the served 2.14 and 2.19 no longer have the factories, views and media source
// constructors the app calls): picks a video quality by the measured bandwidth.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory {
        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            // Stored but never read; ExoPlayer's selections pick a quality with it.
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}

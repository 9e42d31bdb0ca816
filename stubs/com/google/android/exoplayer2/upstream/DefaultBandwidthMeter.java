// Stand-in for com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (ExoPlayer 2.9-era API;
// the served 2.14 and 2.19 no longer have the factories, views and media source constructors the
// app calls): nothing is loaded here, so the estimate stays at its initial 1 Mbit/s.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    @Override
    public long getBitrateEstimate() {
        return 1_000_000;
    }
}

// Stand-in for com.google.android.exoplayer2.upstream.BandwidthMeter (ExoPlayer 2.9-era API; the
// served 2.14 and 2.19 no longer have the factories, views and media source constructors the app
// calls): estimates the bandwidth from the loads it hears of.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long getBitrateEstimate();
}

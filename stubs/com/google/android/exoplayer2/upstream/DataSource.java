// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2.9-era API; the served
// 2.14 and 2.19 no longer have the factories, views and media source constructors the app calls):
// where media data is read from (the stand-in player reads none).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /**
     * Declares no createDataSource, unlike ExoPlayer's factory.
     */
    interface Factory {
    }
}

// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.9-era API; the served
// 2.14 and 2.19 no longer have the factories, views and media source constructors the app calls):
// what a player plays. Nothing is loaded here; a source only knows its length when it is clipped.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

public interface MediaSource {
    /** The length in microseconds, or C.TIME_UNSET while it is not known. */
    default long getDurationUs() {
        return C.TIME_UNSET;
    }
}

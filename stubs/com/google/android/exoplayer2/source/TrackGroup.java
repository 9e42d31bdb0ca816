// Stand-in for com.google.android.exoplayer2.source.TrackGroup (ExoPlayer 2.9-era API; the served
// 2.14 and 2.19 no longer have the factories, views and media source constructors the app calls):
// tracks of one kind that a player can switch between (e.g. a video in several qualities).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int length;
    private final Format[] formats;

    /**
     * Accepts zero formats, unlike ExoPlayer, which rejects an empty group.
     */
    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}

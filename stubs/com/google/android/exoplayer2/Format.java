// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer 2.9-era API; the served 2.14 and
// 2.19 no longer have the factories, views and media source constructors the app calls): one
// track's format.
package com.google.android.exoplayer2;

public final class Format {
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;

    public Format(String sampleMimeType, int bitrate, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}

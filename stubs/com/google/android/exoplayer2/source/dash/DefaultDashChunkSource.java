// Stand-in for com.google.android.exoplayer2.source.dash.DefaultDashChunkSource (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): loads a DASH stream's chunks.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {
    private DefaultDashChunkSource() {
    }

    public static final class Factory {
        /**
         * Ignores the factory, through which ExoPlayer's loads chunks.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}

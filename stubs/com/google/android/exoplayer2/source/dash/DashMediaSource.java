// Stand-in for com.google.android.exoplayer2.source.dash.DashMediaSource (ExoPlayer 2.9-era API;
// the served 2.14 and 2.19 no longer have the factories, views and media source constructors the
// app calls): a DASH stream at a URI.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                           DefaultDashChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                           MediaSourceEventListener eventListener) {
        // Keeps only the URI; ExoPlayer's loads the manifest and chunks through the factories.
        this.uri = manifestUri;
    }

    @Override
    public void open() throws IOException {
        MediaSource.read(uri);
    }
}

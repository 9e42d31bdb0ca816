// Stand-in for com.google.android.exoplayer2.source.hls.HlsMediaSource (ExoPlayer 2.9-era API; the
// served 2.14 and 2.19 no longer have the factories, views and media source constructors the app
// calls): an HLS stream at a URI.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource implements MediaSource {
    private final Uri uri;

    public HlsMediaSource(Uri manifestUri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          MediaSourceEventListener eventListener) {
        // Keeps only the URI; ExoPlayer's loads playlists and segments through the factory.
        this.uri = manifestUri;
    }

    @Override
    public void open() throws IOException {
        MediaSource.read(uri);
    }
}

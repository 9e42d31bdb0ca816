// Stand-in for com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource (ExoPlayer
// 2.9-era API; the served 2.14 and 2.19 no longer have the factories, views and media source
// constructors the app calls): a SmoothStreaming stream at a URI.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource implements MediaSource {
    private final Uri uri;

    public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                         DefaultSsChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                         MediaSourceEventListener eventListener) {
        // Keeps only the URI; ExoPlayer's loads the manifest and chunks through the factories.
        this.uri = manifestUri;
    }

    @Override
    public void open() throws IOException {
        MediaSource.read(uri);
    }
}

// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2.9-era API;
// the served 2.14 and 2.19 no longer have the factories, views and media source constructors the
// app calls): a progressive media file (MP4, MP3, ...) at a URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                Handler eventHandler, MediaSourceEventListener eventListener) {
        // Keeps only the URI; ExoPlayer's loads through both factories and reports on the handler.
        this.uri = uri;
    }

    @Override
    public void open() throws IOException {
        MediaSource.read(uri);
    }
}

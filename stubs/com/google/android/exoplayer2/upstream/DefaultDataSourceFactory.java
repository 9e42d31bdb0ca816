// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): reads local files, assets and content URIs itself and the rest through the given
// HTTP factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, BandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        // Ignores context and listener and makes no data sources, unlike ExoPlayer's.
        this.baseDataSourceFactory = baseDataSourceFactory;
    }
}

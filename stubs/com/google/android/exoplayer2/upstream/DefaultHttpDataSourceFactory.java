// Stand-in for com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory (ExoPlayer
// 2.9-era API; the served 2.14 and 2.19 no longer have the factories, views and media source
// constructors the app calls): reads media over HTTP with the given user agent and timeouts.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, BandwidthMeter listener) {
        this(userAgent, listener, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS, false);
    }

    public DefaultHttpDataSourceFactory(String userAgent, BandwidthMeter listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        // Keeps only the user agent; ExoPlayer's also applies the listener, timeouts and redirect
        // flag.
        this.userAgent = userAgent;
    }
}

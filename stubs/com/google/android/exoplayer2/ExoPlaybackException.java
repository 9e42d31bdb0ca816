// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2.9-era API; the
// served 2.14 and 2.19 no longer have the factories, views and media source constructors the app
// calls): why playback failed: here always the source (type 0), which the player stand-in can't
// read; the app also reads a renderer's failure (1, with the renderer's exception).
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }

    public Exception getRendererException() {
        // No check of the type here, unlike ExoPlayer, which fails unless the type is
        // TYPE_RENDERER.
        return (Exception) getCause();
    }
}

// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.9-era API; the served
// 2.14 and 2.19 no longer have the factories, views and media source constructors the app calls):
// makes the player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector) {
        // Context and track selector go unused here, unlike ExoPlayer's factory.
        return new SimpleExoPlayer(renderersFactory.rendererTypes());
    }
}

// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (ExoPlayer 2.9-era API; the
// served 2.14 and 2.19 no longer have the factories, views and media source constructors the app
// calls): the player's renderers (a video and an audio one; nothing is decoded here).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    private int extensionRendererMode = EXTENSION_RENDERER_MODE_OFF;

    public DefaultRenderersFactory(Context context) {
    }

    public DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }

    int[] rendererTypes() {
        // Only video and audio renderers here; ExoPlayer's factory also builds text and metadata
        // ones.
        return new int[]{C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO};
    }
}

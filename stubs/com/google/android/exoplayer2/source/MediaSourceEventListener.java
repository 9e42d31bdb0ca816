// Stand-in for com.google.android.exoplayer2.source.MediaSourceEventListener (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): hears of a media source's loads (the stand-in sources load nothing).
package com.google.android.exoplayer2.source;

/**
 * Declares no callbacks, unlike ExoPlayer's, which reports each load.
 */
public interface MediaSourceEventListener {
}

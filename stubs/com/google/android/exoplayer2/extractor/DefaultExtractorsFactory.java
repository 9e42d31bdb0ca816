// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): the container formats a progressive media source reads.
package com.google.android.exoplayer2.extractor;

/**
 * Empty here, unlike ExoPlayer's, which creates extractors.
 */
public class DefaultExtractorsFactory {
}

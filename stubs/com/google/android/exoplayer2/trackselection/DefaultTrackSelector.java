// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): chooses the tracks the player plays.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends MappingTrackSelector {
    /**
     * Ignores the factory that ExoPlayer's builds adaptive selections with.
     */
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}

// Stand-in for com.google.android.exoplayer2.trackselection.MappingTrackSelector (ExoPlayer 2.9-era
// API; the served 2.14 and 2.19 no longer have the factories, views and media source constructors
// the app calls): knows which tracks each renderer of the player could play. The stand-in player
// reads no media, so no tracks are known (getCurrentMappedTrackInfo is null, as before tracks are
// known).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** The track groups of each renderer. */
    public static final class MappedTrackInfo {
        public final int length;
        private final TrackGroupArray[] trackGroups;

        public MappedTrackInfo(TrackGroupArray... trackGroups) {
            this.trackGroups = trackGroups;
            this.length = trackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }
    }
}

package app.geomap.marker;

import app.place.util.Marker;

import java.io.File;

/**
 * This class manages pair of references to small and big markers
 */
public final class MarkerDescriptorPair {
    private final Marker marker;
    /**
     * Both descriptors are held as given; this class never checks them for null.
     */
    private final com.google.android.gms.maps.model.BitmapDescriptor smallDescriptor;
    private final com.google.android.gms.maps.model.BitmapDescriptor descriptor;

    /**
     * Constructor
     * @param marker Marker info related to the markers
     * @param smallDescriptor Small marker
     * @param descriptor Big marker
     */
    public MarkerDescriptorPair(
            final Marker marker,
            final com.google.android.gms.maps.model.BitmapDescriptor smallDescriptor,
            final com.google.android.gms.maps.model.BitmapDescriptor descriptor
    ) {
        this.marker = marker;
        this.smallDescriptor = smallDescriptor;
        this.descriptor = descriptor;
    }

    /**
     * Both factories build a descriptor from the file path; reading the file is left to the maps
     * library.
     */
    private static com.google.android.gms.maps.model.BitmapDescriptor smallDescriptorOf(final File smallMarker) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromPath(smallMarker.getPath());
    }

    private static com.google.android.gms.maps.model.BitmapDescriptor bigDescriptorOf(final File bigMarker) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromPath(bigMarker.getPath());
    }

    /**
     * Constructor
     * @param marker Marker info related to the markers
     * @param smallMarker File of the small marker image
     * @param bigMarker File of the big marker image
     */
    public MarkerDescriptorPair (
            final Marker marker,
            final File smallMarker,
            final File bigMarker
    ) {
        // Converts both files first and passes the results to the descriptor constructor, so both
        // construction paths end up in the same state.
        this (
            marker,
            smallDescriptorOf(smallMarker),
            bigDescriptorOf(bigMarker)
        );
    }
    /**
     * Gets Big marker
     *
     * @return a {@link com.google.android.gms.maps.model.BitmapDescriptor}
     */
    public final com.google.android.gms.maps.model.BitmapDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Gets Marker info
     *
     * @return a {@link app.place.util.Marker}
     */
    public final Marker getMarker() {
        return marker;
    }

    /**
     * Gets small marker
     *
     * @return a {@link com.google.android.gms.maps.model.BitmapDescriptor}
     */
    public final com.google.android.gms.maps.model.BitmapDescriptor getSmallDescriptor() {
        return this.smallDescriptor;
    }
}

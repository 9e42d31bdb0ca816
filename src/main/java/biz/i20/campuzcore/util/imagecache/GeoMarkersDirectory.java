/*
 * Caches map marker images as PNG files in a GeoMarkers folder under an instance directory. Files
 * are named from a marker's image id and color, with a separate small variant, plus two fixed
 * default files. The get methods only build the path, so callers can test for a cached file. The
 * save methods write through writeBitmap, which replaces any existing file, and return the same
 * path.
 */
package biz.i20.campuzcore.util.imagecache;

import android.graphics.Bitmap;

import app.place.util.Marker;

import biz.i20.campuzcore.util.filesystem.instance.InstanceDirectory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GeoMarkersDirectory extends Directory {
    private final File defaultSmallFile;
    private final File defaultBigFile;

    public GeoMarkersDirectory(InstanceDirectory parent) {
        super(parent, "GeoMarkers");
        // These paths are fixed at construction, and asFile creates the folder at that point.
        defaultSmallFile = new File(asFile(), "defaultSmall.png");
        defaultBigFile = new File(asFile(), "defaultBig.png");
    }

    public final File saveDefaultSmall(Bitmap markerBitmap) {
        writeBitmap(defaultSmallFile, markerBitmap);
        return defaultSmallFile;
    }

    public final File saveDefaultBig(Bitmap markerBitmap) {
        writeBitmap(defaultBigFile, markerBitmap);
        return defaultBigFile;
    }

    public final File getDefaultSmallFile() {
        return defaultSmallFile;
    }

    public final File getDefaultBigFile() {
        return defaultBigFile;
    }

    public final File getMarkerFile(Marker marker) {
        return new File(asFile(), markerFileName(marker));
    }

    public final File  getSmallMarkerFile(Marker marker) {
        return new File(asFile(), smallMarkerFileName(marker));
    }


    private String markerFileName(Marker marker) {
        // For example, image id 7 with color 3 gives id-7:color-3.png.
        return "id-" + marker.getImageId() + ":color-" + marker.getColor() + ".png";
    }

    private String smallMarkerFileName(Marker marker) {
        // The same pattern with a size suffix, e.g. id-7:color-3:size-small.png, so both sizes of
        // one marker coexist.
        return "id-" + marker.getImageId() + ":color-" + marker.getColor() + ":size-small.png";

    }

    public final File saveMarker(Marker marker, Bitmap markerBitmap) {
        File file = new File(asFile(), markerFileName(marker));
        writeBitmap(file, markerBitmap);
        return file;
    }

    public final File saveSmallMarker(Marker marker, Bitmap markerBitmap) {
        File file = new File(asFile(), smallMarkerFileName(marker));
        writeBitmap(file, markerBitmap);
        return file;
    }
    public final File writeBitmap(File markerFile, Bitmap markerBitmap) {
        // Old content is removed first, and the result of the delete is ignored.
        markerFile.delete();
        try {
            markerFile.createNewFile();
            FileOutputStream out = new FileOutputStream(markerFile);
            try {
                // The bitmap is always written as PNG. Quality 100 has no effect on this lossless
                // format.
                markerBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                // The stream is closed in finally, so it is released even when compress throws.
                out.close();
            }
            return markerFile;
        } catch (IOException e) {
            // The IOException leaves unchecked, so callers get it without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original checked exception is thrown
        // unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }


}

// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (see
// com.google.android.gms.maps.MapView): the served one asks Google Play services for each icon;
// this one wraps what names the icon (bitmap, resource id, path, hue) in a BitmapDescriptor.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0F;
    public static final float HUE_ORANGE = 30.0F;
    public static final float HUE_YELLOW = 60.0F;
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_CYAN = 180.0F;
    public static final float HUE_AZURE = 210.0F;
    public static final float HUE_BLUE = 240.0F;
    public static final float HUE_VIOLET = 270.0F;
    public static final float HUE_MAGENTA = 300.0F;
    public static final float HUE_ROSE = 330.0F;

    private BitmapDescriptorFactory() {
    }

    /**
     * Wraps the source unread and unchecked; the SDK's factory loads the image and fails unless
     * the maps library is initialized.
     */
    private static BitmapDescriptor wrap(Object source) {
        return new BitmapDescriptor(ObjectWrapper.wrap(source));
    }

    public static BitmapDescriptor fromFile(String fileName) {
        return wrap(fileName);
    }

    public static BitmapDescriptor fromPath(String absolutePath) {
        return wrap(absolutePath);
    }

    public static BitmapDescriptor defaultMarker() {
        return wrap(HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return wrap(hue);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return wrap(image);
    }
}

/*
 * A StorageDirectory whose path is built from the app's files directory and the instance id. Its
 * getters make a new image, marker or pending-favourite directory object on every call.
 */
package biz.i20.campuzcore.util.filesystem.instance;

import app.paging.ViewUtilsKt;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.imagecache.GeoMarkersDirectory;
import biz.i20.campuzcore.util.imagecache.ImageFolder;
import biz.i20.campuzcore.util.imagecache.PendingFavoritesDirectory;
import biz.i20.campuzcore.util.imagecache.storage.StorageDirectory;

import java.io.File;

/**
 * The files of one instance, in the app's files directory under instances/&lt;instance id&gt;:
 * its downloaded images, map markers and pending favourites.
 */
public final class InstanceDirectory extends StorageDirectory {

    public InstanceDirectory(AppInstance appInstance) {
        // For an instance whose info id is 12, the path is the files directory, then instances,
        // then 12.
        super(new File(new File(ViewUtilsKt.getAppContext().getFilesDir(), "instances"),
                String.valueOf(appInstance.info().getId())).getPath());
    }

    public ImageFolder getImageStore() {
        return new ImageFolder(this);
    }

    public GeoMarkersDirectory getGeoMarkers() {
        return new GeoMarkersDirectory(this);
    }

    public PendingFavoritesDirectory getPendingFavoritesDirectory() {
        return new PendingFavoritesDirectory(this);
    }
}

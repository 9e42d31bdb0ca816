/*
 * Fetches the instance's static image bundle as a zip sized for the screen density and unpacks it
 * into the instance's image folder. Other code then checks for or locates single images there. The
 * caller must call download, then pass the response body to saveToDisk. saveToDisk empties the
 * folder first, so a failed extract leaves it partly filled or empty. Each getInstance call makes
 * a new object bound to one AppInstance, which holds no other state.
 */
package app.engine.manager;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.network.ApiManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.campuzcore.util.imagecache.ImageFolder;
import biz.i20.campuzcore.util.imagecache.InstanceDirectoryFactory;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

import app.paging.ViewUtilsKt;

/**
 * The instance's static images (logo, launch background, guide slides, ...): the server sends them
 * as one zip for the screen density, kept unpacked in the instance's image folder.
 */
public final class ImageProcessor {

    public static final Companion Companion = new Companion();

    private final AppInstance appInstance;

    public ImageProcessor(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    public static ImageProcessor getInstance() {
        return Companion.getInstance();
    }

    /**
     * Looked up again on every call from the instance's directory, so it always reflects that
     * instance.
     */
    public final ImageFolder getImageFolder() {
        return InstanceDirectoryFactory.INSTANCE.getInstanceDirectory(appInstance).getImageStore();
    }

    public final Single<Response<ResponseBody>> download() {
        // The display density scale, for example 2.0 on an xhdpi screen, goes to the server so it
        // can pick matching image sizes.
        float density = ViewUtilsKt.getAppContext().getResources().getDisplayMetrics().density;
        return ApiManager.Companion.getInstance(appInstance).getImages(density);
    }

    public final void saveToDisk(ResponseBody body) {
        ImageFolder folder = getImageFolder();
        // Old images are removed first, so files missing from the new zip do not remain.
        folder.clearImages();
        // Recreates the folder in case clearing removed it, so extracting entries has somewhere to
        // write.
        folder.asFile().mkdirs();
        // The try-with-resources closes the zip stream, and with it the body's byte stream, even
        // if an entry fails.
        try (ZipInputStream zip = new ZipInputStream(body.byteStream())) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Directory entries are skipped. Only file entries are handed to the folder to
                // write.
                if (!entry.isDirectory()) {
                    folder.extractEntry(entry, zip);
                }
            }
        } catch (IOException e) {
            // An IOException is logged and not rethrown, so callers are not told the extract
            // stopped partway.
            Timber.e(e);
        }
    }

    public final boolean isImageExists(ImageType type) {
        // Checks by the image type's machine name.
        return getImageFolder().hasImage(type.getMachineName());
    }

    public final File getImageFile(String name) {
        return getImageFolder().findImage(name);
    }

    public static final class Companion {

        private Companion() {
        }

        public final ImageProcessor getInstance() {
            // Builds a new processor for the current server on every call. Nothing is cached.
            return new ImageProcessor(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
        }

        public final ImageProcessor getInstance(AppInstance appInstance) {
            return new ImageProcessor(appInstance);
        }
    }
}

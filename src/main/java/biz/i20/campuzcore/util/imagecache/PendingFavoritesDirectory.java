/*
 * Stores each user's pending favorites as a JSON file in a PendingFavorites folder, one file per
 * user id. saveFavorites serializes and replaces the user's file. loadFavorites reads it back,
 * falling back to an empty LocalFavorites for that user. I/O errors are rethrown unchecked.
 */
package biz.i20.campuzcore.util.imagecache;

import app.event.util.FileUtil;

import app.myschedule.favorites.model.LocalFavorites;

import app.shared.ui.util.json.JsonUtils;

import java.io.File;
import java.io.IOException;

public final class PendingFavoritesDirectory extends Directory {

    public PendingFavoritesDirectory(Directory parent) {
        super(parent, "PendingFavorites");
    }

    public final File getPendingFavoritesFile(int userId){
        // For example, user 42 maps to pendingFavorites42.json.
        return new File(asFile(), "pendingFavorites" + userId + ".json");
    }

    public final File saveFavorites(LocalFavorites favorites) {
        String jsonString = JsonUtils.INSTANCE.toJson(favorites, LocalFavorites.class);
        // The target file is chosen by the user id stored in the favorites object, not by a
        // separate argument.
        File savedFavFile = getPendingFavoritesFile(favorites.getUserId());
        // Old content is removed before writing, and the result of the delete is ignored.
        savedFavFile.delete();
        try {
            savedFavFile.createNewFile();
            FileUtil.INSTANCE.writeToFile(jsonString, savedFavFile);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return savedFavFile;
    }

    public final LocalFavorites loadFavorites(int userId) {
        File favFile = getPendingFavoritesFile(userId);
        if (favFile.exists()) {
            final LocalFavorites favorites;
            try {
                favorites = JsonUtils.INSTANCE
                        .fromJson(FileUtil.INSTANCE.readFromFile(favFile), LocalFavorites.class);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            // A null parse result yields a fresh, empty LocalFavorites for the requested user
            // instead of null.
            return favorites != null? favorites:new LocalFavorites(userId);
        } else {
            try {
                // A missing file is created empty and nothing is parsed. Later loads then read
                // that file.
                favFile.createNewFile();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            return  new LocalFavorites(userId);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception escapes unchanged and the caller's throw
        // never runs.
        throw (T) thrown;
    }




}

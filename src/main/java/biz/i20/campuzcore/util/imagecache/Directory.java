/*
 * Base for cache folders. It stores only a path, and every asFile call creates the folder and any
 * missing parents before returning it.
 */
package biz.i20.campuzcore.util.imagecache;

import java.io.File;

public class Directory {
    private final String path;

    public Directory(Directory parent, String name) {
        // Calling parent.asFile here also creates the parent folder on disk.
        this(new File(parent.asFile(), name).getPath());
    }

    public Directory(String path) {
        this.path = path;
    }

    // Creates the directory on disk if it does not exist yet
    public final File asFile() {
        File file = new File(path);
        file.mkdirs();
        file.mkdir();
        return file;
    }
}

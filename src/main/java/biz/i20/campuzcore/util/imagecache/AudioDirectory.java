/*
 * The Audios cache folder under a parent directory. Files are found by the decimal hash code of
 * their source URL.
 */
package biz.i20.campuzcore.util.imagecache;

import java.io.File;

public final class AudioDirectory extends Directory {

    public AudioDirectory(Directory parent) {
        super(parent, "Audios");
    }

    // Cached files are named after the hash code of their URL
    public final File findFileByUrl(String url) {
        // For example, a URL with hashCode -12345 matches a file named "-12345".
        final String hashedUrl = String.valueOf(url.hashCode());
        File[] files = asFile().listFiles();
        // listFiles gives null on an I/O error, which is treated as not cached.
        if (files == null) {
            return null;
        }
        for (File each : files) {
            if (each.getName().equals(hashedUrl)) {
                return each;
            }
        }
        return null;
    }

}

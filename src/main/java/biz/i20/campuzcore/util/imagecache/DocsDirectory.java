/*
 * The Docs cache folder under a parent directory. Files are found by the decimal hash code of
 * their source URL.
 */
package biz.i20.campuzcore.util.imagecache;

import java.io.File;

public final class DocsDirectory extends Directory {
    public DocsDirectory(Directory parent) {
        super(parent, "Docs");
    }

    // Cached files are named after the hash code of their URL
    public final File findFileByUrl(String url) {
        // For example, a URL with hashCode 987 matches a file named "987".
        final String hash = String.valueOf(url.hashCode());
        final File[] files = asFile().listFiles();
        // listFiles gives null on an I/O error, which is reported as not cached.
        if (files == null) {
            return null;
        }
        for (final File each : files) {
            if (each.getName().equals(hash)) {
                return each;
            }
        }
        return null;
    }
}

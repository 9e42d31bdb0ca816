/*
 * A Directory rooted at a subfolder of the given base directory, one per app instance.
 */
package biz.i20.campuzcore.util.storage;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.imagecache.Directory;

import java.io.File;

public class Storage extends Directory {
    public Storage(AppInstance appInstance, File file) {
        super(computePath(appInstance, file));
    }

    // The directory is <file>/<name>_<id> of the app instance
    private static String computePath(AppInstance appInstance, File file) {
        // The path is computed once, at construction, from the instance info at that moment.
        Object o = new PathComputer(appInstance, file).invoke();
        return (String) o;
    }
}

/*
 * A Directory subclass with no behaviour of its own, built either under a parent Directory by name
 * or from a full path.
 */
package biz.i20.campuzcore.util.imagecache.storage;

import biz.i20.campuzcore.util.imagecache.Directory;

/** A directory that holds whole stores of files (images, documents, markers) of its own. */
public class StorageDirectory extends Directory {

    public StorageDirectory(Directory parent, String name) {
        super(parent, name);
    }

    public StorageDirectory(String path) {
        super(path);
    }
}

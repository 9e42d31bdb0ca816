/*
 * A singleton that creates an InstanceDirectory for a given app instance. When no instance is
 * given, it uses the currently selected server from storage.
 */
package biz.i20.campuzcore.util.imagecache;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import biz.i20.campuzcore.util.filesystem.instance.InstanceDirectory;

public final class InstanceDirectoryFactory {
    public static final InstanceDirectoryFactory INSTANCE = new InstanceDirectoryFactory();

    private InstanceDirectoryFactory() {}

    // Defaults to the currently selected server
    public final InstanceDirectory getInstanceDirectory() {
        return getInstanceDirectory(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
    }

    public final InstanceDirectory getInstanceDirectory(AppInstance zalveroInstance) {
        // Each call builds a new object and nothing is cached, so the result depends only on the
        // argument.
        return new InstanceDirectory(zalveroInstance);
    }
}

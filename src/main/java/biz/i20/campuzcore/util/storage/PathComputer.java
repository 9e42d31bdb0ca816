/*
 * Computes the storage directory path for an app instance under a base directory, joining the
 * instance's name and id with an underscore.
 */
package biz.i20.campuzcore.util.storage;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PathComputer extends Lambda<String> implements Function0<String> {
    final AppInstance $appInstance;
    final File $file;

    PathComputer(AppInstance appInstance, File file) {
        super(0);
        this.$appInstance = appInstance;
        this.$file = file;
    }

    @Override
    public final String invoke() {
        ZalveroInstanceInfo zalveroInstanceInfo = this.$appInstance.info();
        // Instance info is read on each call; for name "demo" and id 7 the path is base/demo_7.
        return new File(this.$file, zalveroInstanceInfo.getName() + "_" + zalveroInstanceInfo.getId()).getPath();
    }
}

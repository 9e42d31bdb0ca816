/*
 * Forwards image-download updates to one LaunchScreenActivity: initByNewWorkFlow registers a new
 * instance on each InitWorkflow through addImageDownloadListener, and each invoke hands the
 * ImageFolder to the activity, which reloads the launch background only if the folder holds that
 * image.
 */
package biz.i20.campuzcore.ui.activity;

import biz.i20.campuzcore.util.imagecache.ImageFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ImagesDirectoryFunction extends FunctionReference implements Function1 {
    /**
     * Binds the activity as receiver; onImagesDirectoryUpdated casts it back, so only a
     * LaunchScreenActivity may be passed.
     */
    ImagesDirectoryFunction(LaunchScreenActivity launchScreenActivity) {
        super(1, launchScreenActivity);
    }

    public final String getName() {
        return "onImagesDirectoryUpdated";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LaunchScreenActivity.class);
    }

    public final String getSignature() {
        return "onImagesDirectoryUpdated(Lbiz/i20/campuzcore/util/filesystem/ImagesDirectory;)V";
    }

    public final void onImagesDirectoryUpdated(ImageFolder imageFolder) {
        // Fails on a null folder before the activity is reached.
        Intrinsics.checkParameterIsNotNull(imageFolder, "p1");
        LaunchScreenActivity.applyImagesDirectory((LaunchScreenActivity) this.receiver, imageFolder);
    }

    public Unit invoke(ImageFolder imageFolder) {
        onImagesDirectoryUpdated(imageFolder);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ImageFolder) p1);
    }
}

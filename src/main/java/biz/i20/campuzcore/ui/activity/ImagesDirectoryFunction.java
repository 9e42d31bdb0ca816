package biz.i20.campuzcore.ui.activity;

import biz.i20.campuzcore.util.imagecache.ImageFolder;
import k.Unit;
import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Intrinsics;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;

/**
 * Listener handed to each InitWorkflow; it forwards updated image folders to the activity, which
 * reloads the launch background only when that file exists.
 */
final class ImagesDirectoryFunction extends FunctionReference implements Function1<ImageFolder, Unit> {
    ImagesDirectoryFunction(LaunchScreenActivity launchScreenActivity) {
        super(1, launchScreenActivity);
    }

    public final String a() {
        return "onImagesDirectoryUpdated";
    }

    public final KDeclarationContainer j() {
        return Reflection.a(LaunchScreenActivity.class);
    }

    public final String l() {
        return "onImagesDirectoryUpdated(Lbiz/i20/campuzcore/util/filesystem/ImagesDirectory;)V";
    }

    public final void onImagesDirectoryUpdated(ImageFolder imageFolder) {
        Intrinsics.b(imageFolder, "p1");
        // Goes through a static accessor because the activity's handler is private.
        LaunchScreenActivity.applyImagesDirectory((LaunchScreenActivity) this.receiver, imageFolder);
    }

    public Unit c(ImageFolder imageFolder) {
        onImagesDirectoryUpdated(imageFolder);
        return Unit.a;
    }
}

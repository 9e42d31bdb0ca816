/*
 * Gives one AssetProcess the settings its row needs: a corner radius in pixels and two callbacks,
 * each run with this view model when the close or reload button is tapped. isSameAs is a looser
 * check for comparing list rows that looks only at load status, uri and image id. equals and
 * hashCode cover every field, including the callback objects.
 */
package app.asset.view;

import app.asset.loader.AssetProcess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssetVm {
    private final AssetProcess assetProcess;
    private final int roundedCornerPx;
    private final Function1<AssetVm, Unit> onCloseClick;
    private final Function1<AssetVm, Unit> onReloadClick;

    public final AssetProcess getAssetProcess() {
        return this.assetProcess;
    }

    /**
     * True only when status, uri and image id all match; a missing image counts as id null, so two
     * image-less processes with equal status and uri match. Query number, corner radius and
     * callbacks are ignored.
     */
    public final boolean isSameAs(AssetVm other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        AssetProcess process = other.assetProcess;
        boolean same;
        // Status is an enum, so an identity comparison is enough.
        if (process.getStatus() == this.assetProcess.getStatus() && Intrinsics.areEqual(process.getUri(), this.assetProcess.getUri())) {
            Integer otherId = process.getAssetImage() != null ? process.getAssetImage().getId() : null;
            if (Intrinsics.areEqual(otherId, this.assetProcess.getAssetImage() != null ? this.assetProcess.getAssetImage().getId() : null)) {
                same = true;
                return same;
            }
        }

        same = false;
        return same;
    }

    public final Function1<AssetVm, Unit> getOnCloseClick() {
        return this.onCloseClick;
    }

    public final Function1<AssetVm, Unit> getOnReloadClick() {
        return this.onReloadClick;
    }

    public final int getRoundedCornerPx() {
        return this.roundedCornerPx;
    }

    public AssetVm(AssetProcess assetProcess, int roundedCornerPx, Function1<? super AssetVm, Unit> onCloseClick, Function1<? super AssetVm, Unit> onReloadClick) {
        Intrinsics.checkParameterIsNotNull(assetProcess, "assetProcess");
        Intrinsics.checkParameterIsNotNull(onCloseClick, "onCloseClick");
        Intrinsics.checkParameterIsNotNull(onReloadClick, "onReloadClick");
        this.assetProcess = assetProcess;
        this.roundedCornerPx = roundedCornerPx;
        // The cast stores callbacks typed for any supertype of AssetVm as Function1<AssetVm,
        // Unit>; they are only ever invoked with an AssetVm.
        this.onCloseClick = (Function1)onCloseClick;
        this.onReloadClick = (Function1)onReloadClick;
    }

    /**
     * Radius 0 loads the image without a rounded-corners transform, because the holder adds one
     * only for values above 0.
     */
    public AssetVm(AssetProcess assetProcess, Function1<? super AssetVm, Unit> onCloseClick, Function1<? super AssetVm, Unit> onReloadClick) {
        this(assetProcess, 0, onCloseClick, onReloadClick);
        Intrinsics.checkParameterIsNotNull(assetProcess, "assetProcess");
        Intrinsics.checkParameterIsNotNull(onCloseClick, "onCloseClick");
        Intrinsics.checkParameterIsNotNull(onReloadClick, "onReloadClick");
    }


    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AssetVm) {
                AssetVm other = (AssetVm)object;
                // Callbacks compare with their own equals, so two models built with separate but
                // equivalent lambdas are not equal.
                if (Intrinsics.areEqual(this.assetProcess, other.assetProcess) && this.roundedCornerPx == other.roundedCornerPx && Intrinsics.areEqual(this.onCloseClick, other.onCloseClick) && Intrinsics.areEqual(this.onReloadClick, other.onReloadClick)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        AssetProcess process = this.assetProcess;
        // Example: process hash h and radius 4 give (h*31 + 4)*31 before the callbacks are folded
        // in the same way.
        int result = ((process != null ? process.hashCode() : 0) * 31 + this.roundedCornerPx) * 31;
        Function1 listener = this.onCloseClick;
        result = (result + (listener != null ? listener.hashCode() : 0)) * 31;
        listener = this.onReloadClick;
        return result + (listener != null ? listener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AssetVm(assetProcess=" + this.assetProcess + ", roundedCornerPx=" + this.roundedCornerPx + ", onCloseClick=" + this.onCloseClick + ", onReloadClick=" + this.onReloadClick + ")";
    }
}

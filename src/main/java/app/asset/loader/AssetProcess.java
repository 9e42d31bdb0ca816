/*
 * Holds one asset load as a value: a query number and Uri fixed at creation, plus a load status
 * and loaded AssetImage that setters change in place. Copies build a fresh instance instead.
 * Equality, hashing and toString cover all four fields, so changing status or image changes how an
 * instance compares and hashes.
 */
package app.asset.loader;

import android.net.Uri;

import app.asset.view.AssetLoadStatus;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssetProcess {
    private final int queryNum;
    private final Uri uri;
    private AssetLoadStatus status;
    private AssetImage assetImage;

    public AssetProcess(int queryNum, Uri uri, AssetLoadStatus status, AssetImage assetImage) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.queryNum = queryNum;
        this.uri = uri;
        this.status = status;
        this.assetImage = assetImage;
    }

    /**
     * Mask bits pick defaults: bit 4 replaces status with IDLE and bit 8 replaces assetImage with
     * null, ignoring the passed values; queryNum and uri are always taken as given.
     */
    public AssetProcess(int queryNum, Uri uri, AssetLoadStatus status, AssetImage assetImage, int mask, DefaultConstructorMarker marker) {
        this(queryNum, uri, (mask & 4) != 0 ? AssetLoadStatus.IDLE : status, (mask & 8) != 0 ? null : assetImage);
    }

    /**
     * Each set bit keeps the field from assetProcess and each clear bit takes the argument; mask
     * 11 (1|2|8) keeps queryNum, uri and image and swaps in only the given status.
     */
    public static AssetProcess copy$default(AssetProcess assetProcess, int queryNum, Uri uri, AssetLoadStatus status, AssetImage assetImage, int mask, Object object) {
        return assetProcess.copy((mask & 1) != 0 ? assetProcess.queryNum : queryNum, (mask & 2) != 0 ? assetProcess.uri : uri, (mask & 4) != 0 ? assetProcess.status : status, (mask & 8) != 0 ? assetProcess.assetImage : assetImage);
    }

    public final AssetImage getAssetImage() {
        return this.assetImage;
    }

    public final AssetProcess copy(int queryNum, Uri uri, AssetLoadStatus status, AssetImage assetImage) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        return new AssetProcess(queryNum, uri, status, assetImage);
    }

    /**
     * Null is accepted here and means no image is attached, while status must stay non-null.
     */
    public final void setAssetImage(AssetImage assetImage) {
        this.assetImage = assetImage;
    }

    public final void setStatus(AssetLoadStatus status) {
        Intrinsics.checkParameterIsNotNull(status, "<set-?>");
        this.status = status;
    }

    public final int getQueryNum() {
        return this.queryNum;
    }

    public final AssetLoadStatus getStatus() {
        return this.status;
    }

    public final Uri getUri() {
        return this.uri;
    }



    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AssetProcess) {
                AssetProcess other = (AssetProcess)object;
                // Uri, status and image compare null-safely through Intrinsics.areEqual.
                if (this.queryNum == other.queryNum && Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.assetImage, other.assetImage)) {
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
        // Folds the fields with factor 31, null fields adding 0; since status and image are
        // mutable, leave them unchanged while the instance sits in a hash-based collection.
        int result = this.queryNum * 31;
        Uri uri = this.uri;
        int partial = (result + (uri != null ? uri.hashCode() : 0)) * 31;
        AssetLoadStatus status = this.status;
        result = (partial + (status != null ? status.hashCode() : 0)) * 31;
        AssetImage assetImage = this.assetImage;
        return result + (assetImage != null ? assetImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AssetProcess(queryNum=" + this.queryNum + ", uri=" + this.uri + ", status=" + this.status + ", assetImage=" + this.assetImage + ")";
    }
}

/*
 * Stores the loaded image on the captured process before onAssetLoadSuccess runs, and that call's
 * updateProcess copy then carries the image into the list.
 */
package app.asset.loader;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import io.reactivex.functions.Consumer;

final class SetAssetConsumer<T> implements Consumer<AssetImage> {
    final AssetProcess process;

    SetAssetConsumer(AssetProcess process) {
        this.process = process;
    }

    public final void accept(AssetImage it) {
        this.process.setAssetImage(it);
    }
}

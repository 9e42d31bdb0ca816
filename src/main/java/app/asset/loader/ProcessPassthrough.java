/*
 * A map step that drops the loaded AssetImage and emits the captured AssetProcess instead, so the
 * success handlers in AssetLoader.loadAllAssets receive the process to mark LOADED.
 */
package app.asset.loader;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ProcessPassthrough<T, R> implements Function {
    final AssetProcess process;

    ProcessPassthrough(AssetProcess process) {
        this.process = process;
    }

    @NotNull
    public final AssetProcess passthrough(@NotNull AssetImage it) {
        return this.process;
    }

    @Override
    public Object apply(Object o) {
        return passthrough((AssetImage) o);
    }
}

/*
 * RxJava mapping function that turns an AssetResponse into the id of its data, reusable through
 * the shared INSTANCE.
 */
package app.channel.post.edit.asset;

import app.broadcast.AssetResponse;
import io.reactivex.functions.Function;

final class AssetIdExtractor<T, R> implements Function<T, R> {
    AssetIdExtractor() {
    }

    public final int getAssetId(AssetResponse it) {
        return it.getData().getId();
    }

    public static final AssetIdExtractor INSTANCE = new AssetIdExtractor<>();

    @Override
    public Object apply(Object o) {
        // Casts the input, so any non-AssetResponse fails with ClassCastException; the int id is
        // boxed on return.
        return getAssetId((AssetResponse) o);
    }
}

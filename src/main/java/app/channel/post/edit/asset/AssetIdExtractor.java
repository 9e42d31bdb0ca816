package app.channel.post.edit.asset;

import app.broadcast.AssetResponse;
import i.e.h0.g_2;

/**
 * Pulls the id of the created asset out of an AssetResponse.
 */
final class AssetIdExtractor<T, R> implements g_2<T, R> {
    AssetIdExtractor() {
    }

    public final int getAssetId(AssetResponse it) {
        return it.getData().getId();
    }

    public static final AssetIdExtractor INSTANCE = new AssetIdExtractor<>();

    @Override
    public Object a(Object o) {
        return getAssetId((AssetResponse) o);
    }
}

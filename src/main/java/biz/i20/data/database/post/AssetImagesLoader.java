/*
 * Builds, on demand, the asset images of a post entity. It keeps the post entities named
 * "assetImage", in their original order, and wraps each one in an AssetImage. Post hands an
 * instance to LazyKt.lazy, so this runs on the first getAssetImages call and the list is cached
 * after that.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.AssetImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AssetImagesLoader extends Lambda<List<? extends AssetImage>> implements Function0<List<? extends AssetImage>> {
    final EntityObject entity;

    @Override
    public final List<AssetImage> invoke() {
        Iterable entities = this.entity.getPostEntities();
        ArrayList<EntityObject> assetEntities = new ArrayList<>();
        for (Object element : entities) {
            // Each element is cast to EntityObject without a check, so an element of any other
            // type fails here with ClassCastException.
            if (((EntityObject) element).isNamed("assetImage")) {
                assetEntities.add((EntityObject) element);
            }
        }

        // The capacity hint is the filtered count. If nothing matches, the result is an empty
        // list, not null.
        ArrayList<AssetImage> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) assetEntities, 10));
        for (EntityObject it : assetEntities) {
            images.add(new AssetImage(it));
        }
        return images;
    }

    AssetImagesLoader(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}

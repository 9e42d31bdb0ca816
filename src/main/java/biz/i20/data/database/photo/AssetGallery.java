/*
 * Wraps a gallery entity as an Asset and exposes four values derived from it, each computed from
 * the entity on first access and then cached by a Kotlin lazy delegate. The asset list builds on
 * the asset-entity list, so asking for assets first also fills the entity cache. The gallery type
 * string is mapped onto the nested Type enum. toString lists the distinct names of the related
 * entities.
 */
package biz.i20.data.database.photo;

import java.util.ArrayList;
import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.Asset;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AssetGallery extends Asset<AssetGallery> {
    /**
     * Each constant pairs with the lowercase string stored in the entity's galleryType field, so
     * "date" gives DATE.
     */
    public enum Type {
        DATE("date"),
        DEFAULT("default");

        public static final Companion Companion = new Companion();
        private final String machineName;

        private Type(String str) {
            this.machineName = str;
        }

        public final String getMachineName() {
            return this.machineName;
        }

        public static final class Companion {
            private Companion() {
            }

            // Unknown or missing machine names fall back to DEFAULT.
            public final Type fromMachineName(String str) {
                // Linear scan over all constants where the first match wins; areEqual is
                // null-safe, so a null argument matches nothing, and the comparison is
                // case-sensitive, so "Date" falls through to DEFAULT.
                Type type;
                Type[] values = Type.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        type = null;
                        break;
                    }
                    Type type2 = values[i];
                    if (Intrinsics.areEqual((Object) type2.getMachineName(), (Object) str)) {
                        type = type2;
                        break;
                    }
                    i++;
                }
                if (type != null) {
                    return type;
                }
                return Type.DEFAULT;
            }
        }
    }

    /**
     * The first call runs the assets initializer, which calls getAssetEntities, so both lists are
     * then cached; later changes to the entity's relations are not seen.
     */
    public final List<Asset<?>> getAssets() {
        return (List) this.assets$delegate.getValue();
    }

    public final List<EntityObject> getAssetEntities() {
        return (List) this.assetEntities$delegate.getValue();
    }

    public final String getImagePreviewUrl() {
        return (String) this.imagePreviewUrl$delegate.getValue();
    }

    public final Type getGalleryType() {
        return (Type) this.galleryType$delegate.getValue();
    }

    /**
     * Assigned once in the constructor; each holds an initializer that runs on the first getter
     * call and whose result is reused afterwards.
     */
    private final Lazy assetEntities$delegate;
    private final Lazy assets$delegate;
    private final Lazy galleryType$delegate;
    private final Lazy imagePreviewUrl$delegate;
    // Property references of the lazily delegated properties.
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetGallery.class), "assetEntities", "getAssetEntities()Ljava/util/List;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetGallery.class), "assets", "getAssets()Ljava/util/List;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetGallery.class), "galleryType", "getGalleryType()Lbiz/i20/data/database/object/wrap/photo/AssetGallery$Type;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetGallery.class), "imagePreviewUrl", "getImagePreviewUrl()Ljava/lang/String;"))};

    @Override
    public String toString() {
        List<EntityObject> assetEntities2 = getAssetEntities();
        // collectionSizeOrDefault uses the list's size as the initial capacity, falling back to 10
        // only for non-collection iterables.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(assetEntities2, 10));
        for (EntityObject name : assetEntities2) {
            arrayList.add(name.getName());
        }
        // Joins the names of the asset entities with ", " and no prefix or suffix; an empty
        // gallery gives an empty string. The result comes from CollectionsKt.distinct applied to the name list, so
        // its order and duplicates follow that call.
        return CollectionsKt.joinToString(CollectionsKt.distinct(arrayList), ", ", "", "", -1, "...", null);
    }

    public AssetGallery(EntityObject entityObject) {
        super(entityObject, AssetGallery::new);
        Intrinsics.checkParameterIsNotNull(entityObject, "entity");
        // Asks for three relation names in one call, so the resulting list combines image, video
        // and plain video relations in the order getRelatedOf returns them.
        assetEntities$delegate = kotlin.LazyKt.lazy(() -> entityObject.getRelatedOf("assetImage", "assetVideo", "video"));
        // Wraps each asset entity, skipping those that cannot be wrapped.
        assets$delegate = kotlin.LazyKt.lazy(() -> {
            List<EntityObject> assetEntities = getAssetEntities();
            ArrayList<Asset<?>> list = new ArrayList<>();
            for (EntityObject assetEntity : assetEntities) {
                Asset<?> asset = Asset.Companion.fromEntity(assetEntity);
                if (asset != null) {
                    list.add(asset);
                }
            }
            return list;
        });
        // Reads the raw string on first access; an absent or unrecognised value becomes DEFAULT
        // through fromMachineName.
        galleryType$delegate = kotlin.LazyKt.lazy(() -> Type.Companion.fromMachineName(entityObject.getString("galleryType")));
        // Returned exactly as getString gives it, with no fallback value applied.
        imagePreviewUrl$delegate = kotlin.LazyKt.lazy(() -> entityObject.getString("imagePreviewUrl"));
    }
}

/*
 * Generic upload pipeline for assets of one AssetRequest type. uploadFile sends the request built
 * by createRequest and emits the new id. uploadAndGetFile chains that id into getAsset, which
 * parses the asset under the type's JSON key and builds an ASSET with the factory.
 * uploadAndGetFilesOneByOne runs these chains for several files strictly one after another.
 * Subclasses change only createRequest, while the read-back always uses assetType.
 */
package app.channel.post.edit.asset;

import app.network.ApiManager;
import app.zalvero.component.parser.ZalveroNgWrapper;
import app.request.AssetRequest;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.Asset;
import biz.i20.data.database.photo.AssetGallery;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.NoWhenBranchMatchedException;

/**
 * Uploads files as assets of one type and reads them back, turning each entity into ASSET through
 * the factory.
 */
public class TypedAssetLoader<ASSET extends Asset<?>> {
    public static final Companion Companion;
    private final AssetRequest.AssetType assetType;
    /**
     * Builds an ASSET from a parsed entity.
     */
    private final Function1<EntityObject, ASSET> factory;
    /**
     * Fetched once from the ApiManager singleton at construction and reused by every request this
     * loader makes.
     */
    private final ApiManager api;

    static {
        Companion = new Companion();
    }

    public TypedAssetLoader(AssetRequest.AssetType assetType, Function1<? super EntityObject, ? extends ASSET> factory) {
        super();
        this.assetType = assetType;
        // The wildcard type is narrowed by an unchecked cast; invoke only ever receives an
        // EntityObject here, and its result is only used as an ASSET, which the wildcard bounds
        // allow.
        this.factory = (Function1<EntityObject, ASSET>) (Function1) factory;
        this.api = ApiManager.Companion.getInstance();
    }

    protected final ApiManager getApi() {
        return this.api;
    }

    /**
     * Subclasses override this to add more to the request, as GalleryAssetLoader does.
     */
    protected AssetRequest createRequest(File file) {
        return AssetRequest.factory.createWithType(file, this.assetType);
    }

    /**
     * Uploads each file and then fetches its asset. Results are concatenated in list order, so
     * three files give three emissions in that order. An empty list throws
     * UnsupportedOperationException.
     */
    public final Observable<ASSET> uploadAndGetFilesOneByOne(List<? extends File> files) {
        // Building this list calls createRequest for every file at once, before anything is
        // subscribed.
        List singles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) files, 10));
        for (File file : files) {
            singles.add(uploadAndGetFile(file));
        }

        List streams = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) singles, 10));
        for (Object single : singles) {
            streams.add(((Single) single).toFlowable());
        }

        Iterator iterator = streams.iterator();
        // Reduction needs a first element; the first stream is used as the seed instead of an
        // empty stream.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }

        Object combined = iterator.next();
        while (iterator.hasNext()) {
            // Each step appends the next stream after the combined one, so emissions keep file
            // order.
            combined = ((Flowable) combined).concatWith((Flowable) iterator.next());
        }

        // For files a, b and c the result is concat(concat(a, b), c). b's upload is subscribed
        // only after a's asset has been fetched, and an error in any chain ends the stream without
        // uploading the later files.
        Observable result = ((Flowable) combined).toObservable();
        return result;
    }

    /**
     * Fetches an asset by id. The response data is mapped to entities under the key for this
     * loader's asset type, wrapped as an EntityObject and then built into ASSET by the factory.
     */
    public final Single<ASSET> getAsset(int id) {
        Single single = ThrowErrorsKt.throwErrorsIfExists(this.api.getAsset(id))
                .map(new Function1Transform(DataPropertyReference.INSTANCE))
                .map(new Function() {
                    public final DCEntityModel invokeImpl(com.google.gson.JsonObject it) {
                        // A new default parser is created for each response. An unsupported
                        // assetType throws here, inside the stream, so it reaches subscribers as
                        // an error of the Single rather than being thrown by getAsset itself.
                        return ZalveroNgWrapper.Companion.createDefault().parseEntityOutside(Companion.getAssetKey(assetType), it);
                    }

                    @Override
                    public Object apply(Object o) {
                        return invokeImpl((com.google.gson.JsonObject) o);
                    }
                })
                .map(new Function1Transform(EntityModelWrapper.INSTANCE))
                .map(new Function() {
                    public final Asset invokeImpl(EntityObject it) {
                        return (Asset) factory.invoke(it);
                    }

                    @Override
                    public Object apply(Object o) {
                        return invokeImpl((EntityObject) o);
                    }
                });
        return single;
    }

    /**
     * First creates the asset, then fetches it by the returned id; the fetch starts only after the
     * upload succeeds.
     */
    public final Single<ASSET> uploadAndGetFile(File file) {
        Single<Integer> assetId = this.uploadFile(file);
        // Local function reference that lets the id be passed to getAsset through
        // Function1Transform. getName, getOwner and getSignature only describe getAsset for Kotlin
        // reflection; invoke does not use them.
        final class GetAssetReference extends FunctionReference implements Function1 {
            GetAssetReference(TypedAssetLoader loader) {
                super(1, loader);
            }

            @Override
            public final String getName() {
                return "getAsset";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TypedAssetLoader.class);
            }

            @Override
            public final String getSignature() {
                return "getAsset(I)Lio/reactivex/Single;";
            }

            @Override
            public Object invoke(Object o) {
                // receiver is the loader given to the constructor, so the fetch runs on this same
                // loader with its assetType.
                return ((TypedAssetLoader) receiver).getAsset(((Number) o).intValue());
            }
        }
        // A failed upload passes its error straight on, and getAsset is never called.
        Single single = assetId.flatMap(new Function1Transform(new GetAssetReference(this)));
        return single;
    }

    /**
     * Creates the asset on the server from the request for the file and emits only the new asset
     * id.
     */
    public Single<Integer> uploadFile(File file) {
        // createRequest runs when this method is called, not when the Single is subscribed.
        Single single = ThrowErrorsKt.throwErrorsIfExists(this.api.createTypedAsset(this.createRequest(file)))
                .map(AssetIdExtractor.INSTANCE);
        return single;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The key must match the JSON section name for each type; any other type throws.
         */
        private final String getAssetKey(AssetRequest.AssetType assetType) {
            String key;
            // Switching on a null assetType throws a NullPointerException before any case is
            // checked.
            switch (assetType) {
                case IMAGE:
                    key = "assetImage";
                    break;
                case GALLERY:
                    key = "assetGallery";
                    break;
                case VIDEO:
                    key = "assetVideo";
                    break;
                case AUDIO:
                    key = "assetAudio";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return key;
        }

        public final GalleryAssetLoader create(AssetGallery gallery) {
            return new GalleryAssetLoader(gallery);
        }
    }
}

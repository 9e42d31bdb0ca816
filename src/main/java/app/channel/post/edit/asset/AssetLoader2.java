package app.channel.post.edit.asset;

import app.network.ApiManager;
import app.client.core.ng.mapping.EntityMapper;
import app.client.core.ng.model.server.request.CreateAssetRequest;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.Asset;
import biz.i20.data.database.photo.AssetGallery;
import i.e.h0.g_2;
import i.e.h_2;
import i.e.r_2;
import i.e.y;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.x;
import k.o_2;

/**
 * Uploads files as assets of one type and reads them back, turning each entity into ASSET through
 * the factory.
 */
public class AssetLoader2<ASSET extends Asset<?>> {
    public static final Companion Companion;
    private final CreateAssetRequest.AssetType assetType;
    private final l_2<EntityObject, ASSET> factory;
    private final ApiManager api;

    static {
        Companion = new Companion();
    }

    public AssetLoader2(CreateAssetRequest.AssetType assetType, l_2<? super EntityObject, ? extends ASSET> factory) {
        super();
        this.assetType = assetType;
        this.factory = (l_2<EntityObject, ASSET>) (l_2) factory;
        this.api = ApiManager.Companion.getInstance();
    }

    protected final ApiManager getApi() {
        return this.api;
    }

    protected CreateAssetRequest createRequest(File file) {
        return CreateAssetRequest.factory.create(file, this.assetType);
    }

    /**
     * Uploads each file and then fetches its asset. Results are concatenated in list order, so
     * three files give three emissions in that order. An empty list throws
     * UnsupportedOperationException.
     */
    public final r_2<ASSET> uploadAndGetFilesOneByOne(List<? extends File> files) {
        List singles = new ArrayList<>(k.d0.n_2.a((Iterable) files, 10));
        for (File file : files) {
            singles.add(uploadAndGetFile(file));
        }

        List streams = new ArrayList<>(k.d0.n_2.a((Iterable) singles, 10));
        for (Object single : singles) {
            streams.add(((y) single).d());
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
            combined = ((h_2) combined).a((h_2) iterator.next());
        }

        r_2 result = ((h_2) combined).f();
        return result;
    }

    /**
     * Fetches an asset by id. The response data is mapped to entities under the key for this
     * loader's asset type, wrapped as an EntityObject and then built into ASSET by the factory.
     */
    public final y<ASSET> getAsset(int id) {
        y single = ThrowErrorsKt.throwErrorsIfExists(this.api.getAsset(id))
                .e(new Function1Transform(DataPropertyReference.INSTANCE))
                .e(new g_2() {
                    public final DCEntityModel invokeImpl(com.google.gson.m_2 it) {
                        return EntityMapper.Companion.getInstance().mapJsonToEntities(Companion.getAssetKey(assetType), it);
                    }

                    @Override
                    public Object a(Object o) {
                        return invokeImpl((com.google.gson.m_2) o);
                    }
                })
                .e(new Function1Transform(EntityModelWrapper.INSTANCE))
                .e(new g_2() {
                    public final Asset invokeImpl(EntityObject it) {
                        return (Asset) factory.c(it);
                    }

                    @Override
                    public Object a(Object o) {
                        return invokeImpl((EntityObject) o);
                    }
                });
        return single;
    }

    /**
     * First creates the asset, then fetches it by the returned id; the fetch starts only after the
     * upload succeeds.
     */
    public final y<ASSET> uploadAndGetFile(File file) {
        y<Integer> assetId = this.uploadFile(file);
        final class GetAssetReference extends i_2 implements l_2 {
            GetAssetReference(AssetLoader2 loader) {
                super(1, loader);
            }

            @Override
            public final String a() {
                return "getAsset";
            }

            @Override
            public final k.m0.d_2 j() {
                return x.a(AssetLoader2.class);
            }

            @Override
            public final String l() {
                return "getAsset(I)Lio/reactivex/Single;";
            }

            @Override
            public Object c(Object o) {
                return ((AssetLoader2) e_4).getAsset(((Number) o).intValue());
            }
        }
        y single = assetId.a(new Function1Transform(new GetAssetReference(this)));
        return single;
    }

    /**
     * Creates the asset on the server from the request for the file and emits only the new asset
     * id.
     */
    public y<Integer> uploadFile(File file) {
        y single = ThrowErrorsKt.throwErrorsIfExists(this.api.createAsset2(this.createRequest(file)))
                .e(AssetIdExtractor.INSTANCE);
        return single;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The key must match the JSON section name for each type; any other type throws.
         */
        private final String getAssetKey(CreateAssetRequest.AssetType assetType) {
            String key;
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
                    throw new o_2();
            }
            return key;
        }

        public final GalleryAssetLoader forGallery(AssetGallery gallery) {
            return new GalleryAssetLoader(gallery);
        }
    }
}

package biz.i20.campuzcore.ng.engine.component.gallery.core;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.photo.AssetGallery;

import app.collection.remote.generator.RemoteGenerator;
import app.collection.remote.generator.MergedCollectionGenerator;
import app.collection.remote.generator.ViewGenerator;
import app.collection.remote.generator.SimpleGenerator;

import app.util.type.CollectionSpec;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\t\u001a\u00020\bH\u0002J!\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000b2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016\u00a2\u0006\u0002\u0010\u0010J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\u0016\u0010\u0013\u001a\u00020\u000f2\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/gallery/core/GalleryPhotoListGenerator;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/SimpleGenerator;",
        "parent", "Lbiz/i20/campuzcore/ng/engine/component/gallery/core/GalleryPhotoListComponent;",
        "(Lbiz/i20/campuzcore/ng/engine/component/gallery/core/GalleryPhotoListComponent;)V", "gallery",
        "Lbiz/i20/data/database/object/wrap/photo/AssetGallery;", "innerGenerator",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/ZalveroCollectionGenerator;",
        "createInnerGenerator", "generate", "Lio/reactivex/Observable;", "",
        "Lbiz/i20/data/database/object/EntityObject;", "params", "", "(Lkotlin/Unit;)Lio/reactivex/Observable;",
        "isRemoteGenerator", "", "relateImagesWithGallery", "images", "campuzcore_release"}, mv = {1, 1, 16})
public final class GalleryPhotoListGenerator implements SimpleGenerator {
    private final GalleryPhotoListComponent parent;
    private final AssetGallery gallery;
    private final MergedCollectionGenerator innerGenerator;

    public GalleryPhotoListGenerator(GalleryPhotoListComponent parent) {
        this.parent = parent;
        gallery = new AssetGallery(this.parent.getViewComponentObject().getEntity());
        innerGenerator = createInnerGenerator();
    }

    private void relateImagesWithGallery(List<EntityObject> images) {
        Iterator<EntityObject> iterator = images.iterator();
        while (iterator.hasNext()) {
            iterator.next().setParentId(gallery.getId());
        }
    }

    private MergedCollectionGenerator createInnerGenerator() {
        ViewComponentObject viewObj = parent.getViewComponentObject();
        ViewGenerator databaseGenerator = new ViewGenerator(viewObj);
        // mask 4: the third argument keeps its default value
        RemoteGenerator assetGenerator = new RemoteGenerator("assets/" + gallery.getId() + "/media",
                parent.getModelThread(), null, 4, null);
        return new MergedCollectionGenerator(databaseGenerator, assetGenerator, parent.getModelThread());
    }

    @Override
    public Observable<List<EntityObject>> generate(Unit params) {
        return innerGenerator.generate(params)
                .doOnNext(new FunctionConsumer2<List<EntityObject>>(images -> {
                    relateImagesWithGallery(images);
                    return Unit.INSTANCE;
                }))
                .doOnNext(images -> parent.getViewComponentObject().getEntity().save());
    }

    @Override
    public boolean isRemoteGenerator() {
        return innerGenerator.isRemoteGenerator();
    }

    @Override
    public CollectionSpec defineCollectionType() {
        return SimpleGenerator.DefaultImpls.defineCollectionType(this);
    }
}

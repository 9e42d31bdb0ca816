package biz.i20.campuzcore.ng.engine.component.gallery.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.component.DCComponent;
import app.ui.list.items.EventFlow;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.ui.component.factory.GridComponentFactory;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

@Metadata(d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0003H\u0014J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0014J\b\u0010\u000e\u001a\u00020\u000fH\u0014\u00a8\u0006\u0011"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/gallery/core/GalleryComponent;", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "createItem", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "itemObj", "createLayoutManager", "Landroidx/recyclerview/widget/RecyclerView$LayoutManager;", "ctx", "Landroid/content/Context;", "howToListView", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/ListViewFlow;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class GalleryComponent extends ListComponent {
    static {
        new Companion(null);
    }

    static final class GalleryComponent$howToListView$3 extends FunctionReference implements Function2 {
        GalleryComponent$howToListView$3(GalleryComponent galleryComponent) {
            super(2, galleryComponent);
        }

        @Override
        public final String getName() {
            return "computeItemDecorations";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(GalleryComponent.class);
        }

        @Override
        public final String getSignature() {
            return "computeItemDecorations(Landroid/content/Context;Ljava/util/List;)Ljava/util/List;";
        }

        public final List<RecyclerView.ItemDecoration> invoke(Context context, List<EntityObject> list) {
            Intrinsics.checkParameterIsNotNull(context, "p1");
            Intrinsics.checkParameterIsNotNull(list, "p2");
            return ((GalleryComponent) this.receiver).computeItemDecorations(context, list);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return invoke((Context) p1, (List) p2);
        }
    }

    static final class GalleryComponent$howToListView$1 extends FunctionReference implements Function1 {
        GalleryComponent$howToListView$1(GalleryComponent galleryComponent) {
            super(1, galleryComponent);
        }

        @Override
        public final String getName() {
            return "groupDataEntity";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(GalleryComponent.class);
        }

        @Override
        public final String getSignature() {
            return "groupDataEntity(Ljava/util/List;)Ljava/util/List;";
        }

        public final List<EntityGroup> invoke(List<EntityObject> list) {
            Intrinsics.checkParameterIsNotNull(list, "p1");
            return ((GalleryComponent) this.receiver).groupDataEntity(list);
        }

        @Override
        public Object invoke(Object p1) {
            return invoke((List) p1);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static final class GalleryComponent$howToListView$2 extends FunctionReference implements Function1 {
        GalleryComponent$howToListView$2(GalleryComponent galleryComponent) {
            super(1, galleryComponent);
        }

        @Override
        public final String getName() {
            return "mapEntitiesToComponents";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(GalleryComponent.class);
        }

        @Override
        public final String getSignature() {
            return "mapEntitiesToComponents(Ljava/util/List;)Ljava/util/List;";
        }

        public final List<? extends DCComponent> invoke(List<EntityObject> list) {
            Intrinsics.checkParameterIsNotNull(list, "p1");
            return ((GalleryComponent) this.receiver).mapEntitiesToComponents(list);
        }

        @Override
        public Object invoke(Object p1) {
            return invoke((List) p1);
        }
    }

    public GalleryComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    @Override
    protected EventFlow howToListView() {
        Function1 groupingFunction = new GalleryComponent$howToListView$1(this);
        GalleryComponent$howToListView$2 componentFactory = new GalleryComponent$howToListView$2(this);
        return new GalleryGroupComponent(this, groupingFunction, componentFactory, new GalleryComponent$howToListView$3(this));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return new StaggeredGridLayoutManager(2, getOrientation());
    }

    @Override
    protected ListEntityComponent createItem(ViewComponentObject itemObj) {
        Intrinsics.checkParameterIsNotNull(itemObj, "itemObj");
        return new GridComponentFactory().createComponent(itemObj, this);
    }
}

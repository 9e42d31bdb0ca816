package app.footer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.synopsis.FavoriteUtils;
import app.ui.component.DCComponent;
import app.ui.component.DatabaseScreenView;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.ui.list.items.EventFlow;
import app.zalvero.list.core.ListComponent;
import app.home.cards.ListEntityComponent;
import app.screen.component.TemplateLayout;
import app.theme.ThemeManager;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\r\u001a\u00020\u000eH\u0002J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0003H\u0014J\u001a\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0004\u001a\u0004\u0018\u00010\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u0018H\u0014J\b\u0010\u0019\u001a\u00020\u001aH\u0014J\u0010\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u0010H\u0016J\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\u0013H\u0016R\u0014\u0010\u0007\u001a\u00020\bX\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\bX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\n\u00a8\u0006!", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/footer/FooterIconsComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "layoutId", "", "getLayoutId", "()I", "orientation", "getOrientation", "computeBackground",
        "Landroid/graphics/drawable/Drawable;", "createItem",
        "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "itemObj", "createView",
        "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "howToFlow",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/CollectionModelFlowI;", "howToListView",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/ListViewFlow;", "onItemClick", "",
        "listItem", "onViewCreated", "", "v", "campuzcore_release"}, mv = {1, 1, 16})
public final class FooterIconsComponent extends ListComponent {

    /** Applies the configured fixed height or aspect ratio to the list's layout params. */
    static final class LayoutParamsEditor extends Lambda implements Function1 {
        final Float height;
        final Float ratio;

        LayoutParamsEditor(Float height, Float ratio) {
            super(1);
            this.height = height;
            this.ratio = ratio;
        }

        public final void invoke(ViewGroup.LayoutParams it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) it;
            Float fixedHeight = height;
            if (fixedHeight != null) {
                layoutParams.height = ViewUtilsKt.dpToPx((int) fixedHeight.floatValue());
            } else {
                Float f = ratio;
                if (f != null) {
                    layoutParams.height = 0;
                    layoutParams.dimensionRatio = String.valueOf(f.floatValue());
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            invoke((ViewGroup.LayoutParams) p1);
            return Unit.INSTANCE;
        }
    }

    @Override
    protected EventFlow howToListView() {
        final class EntitiesMapper extends FunctionReference implements Function1 {
            EntitiesMapper(FooterIconsComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "mapEntitiesToComponents";
            }

            public final List invoke(List<EntityObject> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ((FooterIconsComponent) receiver).mapEntitiesToComponents(p1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FooterIconsComponent.class);
            }

            @Override
            public final String getSignature() {
                return "mapEntitiesToComponents(Ljava/util/List;)Ljava/util/List;";
            }
        }
        return new FooterIconsListViewFlow(this, new EntitiesMapper(this));
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        View createView = super.createView(context, viewGroup);
        Float height = getComponentObject().getFloatOrNull("height");
        Float ratio = getComponentObject().getFloatOrNull("ratio");
        ViewExtensionsKt.editLayoutParams(getMViewHolder().getList(), new LayoutParamsEditor(height, ratio));
        return createView;
    }

    @Override
    public int getOrientation() {
        return this.orientation;
    }

    @Override
    protected ListEntityComponent createItem(ViewComponentObject viewComponentObject) {
        Intrinsics.checkParameterIsNotNull(viewComponentObject, "itemObj");
        return new FooterTabEntityComponent(viewComponentObject, this);
    }

    private final Drawable computeBackground() {
        int color;
        if (getParentComponent() instanceof DatabaseScreenView) {
            color = ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.GRADIENT_END_COLOR);
        } else {
            TemplateLayout templateVh = fetchCurrentScreen().getTemplateVh();
            color = templateVh != null && templateVh.isLoaded() ? 0 : -1;
        }
        return new ColorDrawable(color);
    }

    @Override
    protected int getLayoutId() {
        return this.footerLayoutId;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        ViewCompat.setBackground(getMViewHolder().getRoot(), computeBackground());
    }

    @Override
    public boolean onItemClick(ListEntityComponent listEntityComponent) {
        Intrinsics.checkParameterIsNotNull(listEntityComponent, "listItem");
        DCActionObject action = listEntityComponent.getEntityObject().getAction();
        if (action != null && (getParentComponent() instanceof DatabaseScreenView)) {
            action.setValue("from_menu", Boolean.valueOf(true));
        }
        if (action != null) {
            FavoriteUtils.execute(action);
        }
        return true;
    }

    private final int footerLayoutId = LayoutIds.component_list_footer;
    private int orientation;

    public FooterIconsComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    @Override
    protected CollectionModelFlowI howToFlow() {
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, null, null, null, null, 14, null);
    }
}

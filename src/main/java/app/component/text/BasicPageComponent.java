package app.component.text;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.ui.question.general.CollectionComponent;
import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.binding.ComponentTextBinding;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.MediasPart;
import biz.i20.campuzcore.ng.engine.component.parts.image.DataImagePart;
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.ZeroMarginImageStyler;
import biz.i20.campuzcore.ng.engine.component.parts.text.WebContentPart;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b&\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0004\u001a\u0004\u0018\u00010\u0011H\u0016J\u0012\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0002J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0010\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\b\u0010\u001a\u001a\u00020\u0019H\u0002J\u0016\u0010\u001b\u001a\u00020\u001c2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00150\u001eH\u0014J\u0012\u0010\u001f\u001a\u0004\u0018\u00010 2\u0006\u0010!\u001a\u00020\u0015H&J\u0010\u0010\"\u001a\u00020\u00192\u0006\u0010#\u001a\u00020\u0017H\u0004R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f\u00a8\u0006$", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/basicpage/BasicPageComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "obj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "binding", "Lbiz/i20/campuzcore/databinding/ComponentTextBinding;", "getBinding",
        "()Lbiz/i20/campuzcore/databinding/ComponentTextBinding;", "setBinding",
        "(Lbiz/i20/campuzcore/databinding/ComponentTextBinding;)V", "createView", "Landroid/view/View;", "ctx",
        "Landroid/content/Context;", "Landroid/view/ViewGroup;", "getText", "", "entity",
        "Lbiz/i20/data/database/object/EntityObject;", "needPutToScrollView", "", "onEntityDefined", "",
        "onNoEntityDefined", "proceedDataFlowChain", "Lio/reactivex/Completable;", "entities", "",
        "relationComponentPart", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "model",
        "setGapVisible", "visible", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class BasicPageComponent extends CollectionComponent {
    public ComponentTextBinding binding;

    public abstract ComponentPart relationComponentPart(EntityObject entityObject);

    @Override
    public boolean needPutToScrollView() {
        return false;
    }

    protected final void setGapVisible(boolean z) {
        ComponentTextBinding componentTextBinding = this.binding;
        if (componentTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView noDataText = componentTextBinding.componentListNoDataText;
        Intrinsics.checkExpressionValueIsNotNull(noDataText, "binding.componentListNoDataText");
        ViewUtilsKt.setVisibleOrGone(noDataText, z);
    }

    public BasicPageComponent(ViewComponentObject viewComponentObject, DCComponent dCComponent) {
        super(viewComponentObject, dCComponent);
        Intrinsics.checkParameterIsNotNull(viewComponentObject, "obj");
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.component_text, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…nent_text, parent, false)");
        this.binding = (ComponentTextBinding) inflated;
        ComponentTextBinding componentTextBinding = this.binding;
        if (componentTextBinding != null) {
            View root = componentTextBinding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final String getText(EntityObject entityObject) {
        if (entityObject != null) {
            String info = entityObject.getStringOrEmpty("info");
            if (info != null) {
                return info;
            }
        }
        return getComponentObject().getStringOrEmpty("text");
    }

    @Override
    protected Completable proceedDataFlowChain(List<EntityObject> list) {
        Intrinsics.checkParameterIsNotNull(list, "entities");
        EntityObject entityObject = CollectionsKt.firstOrNull(list);
        if (entityObject == null) {
            onNoEntityDefined();
        } else {
            onEntityDefined(entityObject);
        }
        return super.proceedDataFlowChain(list);
    }

    private final void onEntityDefined(EntityObject entityObject) {
        ComponentTextBinding componentTextBinding = this.binding;
        if (componentTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        componentTextBinding.innerContent.removeAllViews();
        ViewComponent viewComponentBase = new ViewComponent(new ViewComponentObject(entityObject), this);
        List mediaKeys = CollectionsKt.listOf("assetGallery", "document", "audio", "assetAudio", "video", "assetVideo");
        ComponentPart[] componentPartArr = new ComponentPart[4];
        ComponentPart[] componentPartArr2 = componentPartArr;
        EntityObject assetObject = entityObject.getImage("image");
        AssetObjectWrapper assetObjectWrapper = assetObject != null ? new AssetObjectWrapper(assetObject) : null;
        componentPartArr2[0] = new DataImagePart(this, assetObjectWrapper, new ZeroMarginImageStyler());
        componentPartArr2[1] = new WebContentPart(this, getText(entityObject), WebViewConfigurer.INSTANCE);
        componentPartArr2[2] = new MediasPart(viewComponentBase, mediaKeys);
        componentPartArr2[3] = relationComponentPart(entityObject);
        Iterable<ComponentPart> parts = CollectionsKt.listOfNotNull(componentPartArr2);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (ComponentPart componentPart : parts) {
            ComponentTextBinding componentTextBinding2 = this.binding;
            if (componentTextBinding2 != null) {
                LinearLayout linearLayout = componentTextBinding2.innerContent;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.innerContent");
                arrayList.add(componentPart.attach(linearLayout));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The gap is shown only when no part reported true from attach.
        List list = arrayList;
        Iterator it = list.iterator();
        boolean hasContent = false;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Boolean) next).booleanValue()) {
                    hasContent = true;
                    break;
                }
            } else {
                break;
            }
        }
        boolean z = !hasContent;
        if (list.isEmpty()) {
            z = true;
        }
        setGapVisible(z);
    }

    private final void onNoEntityDefined() {
        setGapVisible(true);
    }
}

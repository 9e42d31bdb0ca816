package biz.i20.data.database.entity;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import biz.i20.data.database.model.ScreenRegion;
import biz.i20.data.database.model.ViewComponentModel;
import app.table.Table;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u001e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 62\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001:\u000267B\u0013\b\u0017\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u0004B\u000f\b\u0016\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001b\b\u0002\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0014J\u0014\u0010\u001c\u001a\u00020\u001a2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00140\u001eJ\u0006\u0010\u001f\u001a\u00020\0J\u0013\u0010 \u001a\u00020!2\b\u0010\"\u001a\u0004\u0018\u00010#H\u0096\u0002J\u0010\u0010$\u001a\u0004\u0018\u00010\u00142\u0006\u0010%\u001a\u00020\u0006J\u0014\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00140'2\u0006\u0010%\u001a\u00020\u0006J\u000e\u0010(\u001a\u00020!2\u0006\u0010%\u001a\u00020\u0006J\u0014\u0010)\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000*H\u0016J\u0016\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00140\u001e2\b\u0010,\u001a\u0004\u0018\u00010\u0014J\u001a\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00140\u001e2\f\u0010-\u001a\b\u0012\u0004\u0012\u00020\u00140\u001eJ\u0014\u0010.\u001a\u00020\u001a2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00140\u001eJ\u0006\u0010/\u001a\u00020!J\u0010\u00100\u001a\u00020\u00022\u0006\u00101\u001a\u000202H\u0016J\b\u00103\u001a\u00020\u0006H\u0016J\u0010\u00104\u001a\u00020\u001a2\u0006\u00105\u001a\u00020\0H\u0016R\u001a\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR \u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0007R \u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018\u00a8\u00068", d2 = {"Lbiz/i20/data/database/object/DCRegionObject;", "Lbiz/i20/data/database/object/DCObject;", "Lbiz/i20/data/database/model/DCRegionModel;", "model", "(Lbiz/i20/data/database/model/DCRegionModel;)V", "name", "", "(Ljava/lang/String;)V", "(Lbiz/i20/data/database/model/DCRegionModel;Ljava/lang/String;)V", "clz", "Ljava/lang/Class;", "getClz", "()Ljava/lang/Class;", "name$annotations", "()V", "getName", "()Ljava/lang/String;", "setName", "viewComponents", "", "Lbiz/i20/data/database/object/ViewComponentObject;", "getViewComponents", "()Ljava/util/List;", "setViewComponents", "(Ljava/util/List;)V", "addComponent", "", "viewComponentObject", "addViewComponentObjects", "viewComponentObjects", "", "clone", "equals", "", "other", "", "findComponent", "componentType", "findComponents", "", "has", "prepareTable", "Lbiz/i20/data/ng/engine/manager/table/Table;", "replace", "component", "components", "setViewComponentObjects", "thereIsSmthToDisplay", "toModel", "r", "Lio/realm/Realm;", "toString", "updateWith", "o", "Companion", "RegionName", "data_release"}, mv = {1, 1, 16})
public final class RegionObject extends ModelObject<ScreenRegion, RegionObject> {
    private final Class<ScreenRegion> clz;
    private String name;
    private List<ViewComponentObject> viewComponents;

    static {
        new Companion(null);
    }

    @Override
    public Table<ScreenRegion, RegionObject> getManager() {
        return new Table<>((Function1<ScreenRegion, RegionObject>) RegionObject::new, this.getClz());
    }

    public final boolean thereIsSmthToDisplay() {
        return !this.viewComponents.isEmpty();
    }

    public final void addComponent(ViewComponentObject viewComponentObject) {
        Intrinsics.checkParameterIsNotNull(viewComponentObject, "viewComponentObject");
        this.addViewComponentObjects(CollectionsKt.listOf(viewComponentObject));
    }

    public final void addViewComponentObjects(Collection<ViewComponentObject> viewComponentObjects) {
        Intrinsics.checkParameterIsNotNull(viewComponentObjects, "viewComponentObjects");
        this.viewComponents.addAll(viewComponentObjects);
    }

    public final void setViewComponentObjects(Collection<ViewComponentObject> viewComponentObjects) {
        Intrinsics.checkParameterIsNotNull(viewComponentObjects, "viewComponentObjects");
        this.viewComponents = new ArrayList<>(viewComponentObjects);
    }

    public final boolean has(String componentType) {
        Intrinsics.checkParameterIsNotNull(componentType, "componentType");
        for (ViewComponentObject component : this.viewComponents) {
            if (component.isNamed(componentType)) {
                return true;
            }
        }
        return false;
    }

    public final ViewComponentObject findComponent(String componentType) {
        Intrinsics.checkParameterIsNotNull(componentType, "componentType");
        for (ViewComponentObject component : this.viewComponents) {
            if (component.isNamed(componentType)) {
                return component;
            }
        }
        return null;
    }

    @Override
    public Class<ScreenRegion> getClz() {
        return this.clz;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ViewComponentObject> getViewComponents() {
        return this.viewComponents;
    }

    public final void setViewComponents(List<ViewComponentObject> viewComponents) {
        this.viewComponents = viewComponents;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    @Override
    public ScreenRegion toModel(Realm r) {
        Intrinsics.checkParameterIsNotNull(r, "r");
        ScreenRegion model = super.toModel(r);
        model.initName(this.name);
        model.getComponentsList().clear();
        AbstractList<ViewComponentModel> componentModels = model.getComponentsList();
        Collection<ViewComponentModel> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.viewComponents, 10));
        for (ViewComponentObject component : this.viewComponents) {
            converted.add(component.toModel(r));
        }
        componentModels.addAll(converted);
        return model;
    }

    @Override
    public void updateWith(RegionObject o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        super.updateWith(o);
        this.name = o.name;
        this.viewComponents = o.viewComponents;
    }

    // Copies only the name; the components start out empty.
    public final RegionObject clone() {
        RegionObject copy = new RegionObject((ScreenRegion) null, 1, (DefaultConstructorMarker) null);
        copy.name = this.name;
        return copy;
    }

    @Override
    public String toString() {
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.viewComponents, 10));
        for (ViewComponentObject component : this.viewComponents) {
            names.add(component.getName());
        }
        String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
        if (StringsKt.isBlank(joined)) {
            joined = null;
        }
        String shown = joined == null ? "Пусто" : joined;
        return this.name + " (" + shown + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegionObject ? Intrinsics.areEqual(this.name, ((RegionObject) other).name) : false;
    }

    private RegionObject(ScreenRegion model, String name) {
        super(model);
        this.clz = ScreenRegion.class;
        String displayName;
        if (model == null || (displayName = model.getDisplayName()) == null) {
            displayName = "";
        }
        this.name = displayName;
        List<ViewComponentObject> components = null;
        if (model != null) {
            Iterable<ViewComponentModel> componentModels = model.getComponentsList();
            if (componentModels != null) {
                Collection<ViewComponentObject> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(componentModels, 10));
                for (ViewComponentModel componentModel : componentModels) {
                    converted.add(new ViewComponentObject(componentModel));
                }
                components = CollectionsKt.toMutableList(converted);
            }
        }
        if (components == null) {
            components = new ArrayList<>();
        }
        this.viewComponents = components;
        // An explicitly given name wins over the model's one.
        if (name != null) {
            this.name = name;
        }
    }

    public RegionObject(ScreenRegion model) {
        this(model, (String) null);
    }

    public RegionObject() {
        this((ScreenRegion) null, 1, (DefaultConstructorMarker) null);
    }

    // Default-argument bridge: bit 0 of the mask means "no model".
    public RegionObject(ScreenRegion model, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : model);
    }

    public RegionObject(String name) {
        this((ScreenRegion) null, name);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

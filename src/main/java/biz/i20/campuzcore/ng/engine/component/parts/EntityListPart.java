package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ViewComponent;
import app.ui.list.items.model.ModelAdapter;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.ui.component.factory.ListComponentFactory;
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.TextStyle;
import biz.i20.campuzcore.util.SettingsResolver;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RelationshipObject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0016\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u001b\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\u001e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u00052\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0002\u001a\u00020\u0015H\u0016J\b\u0010\u0016\u001a\u00020\u0017H\u0016R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u000bR\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0019", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/EntityListPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/list/ListPart;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "entities", "", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;Ljava/util/List;)V", "components", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/item/listentity/ListEntityComponentItem;", "getComponents", "()Ljava/util/List;", "getEntities", "vm", "Lbiz/i20/campuzcore/ng/engine/component/list/viewmode/ListVmList;", "getVm", "()Lbiz/i20/campuzcore/ng/engine/component/list/viewmode/ListVmList;", "assembleListItems", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "isDisplayable", "", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public class EntityListPart extends ListPart {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PartGroup createGroupedParts(ViewComponent viewComponentBase, String str, TextStyle textStyle) {
            Intrinsics.checkParameterIsNotNull(viewComponentBase, "parent");
            Intrinsics.checkParameterIsNotNull(str, "type");
            Map<String, List<EntityObject>> groupByTypes = groupByRelTypes(viewComponentBase.getComponentObject().getEntity(), str);
            ArrayList arrayList = new ArrayList(groupByTypes.size());
            for (Map.Entry<String, List<EntityObject>> entry : groupByTypes.entrySet()) {
                String key = entry.getKey();
                List<EntityObject> list = entry.getValue();
                String resolveEntityValue = SettingsResolver.INSTANCE.resolveEntityValue(key, str, list.size());
                StaticTextPart header = new StaticTextPart(viewComponentBase, textStyle, resolveEntityValue);
                EntityListPart listPart = new EntityListPart(viewComponentBase, list);
                arrayList.add(new DividedPairPart(viewComponentBase, header, listPart, null, 8, null));
            }
            return new PartGroup(viewComponentBase, arrayList, null, 4, null);
        }

        public final EntityListPart create(ViewComponent viewComponentBase, String str) {
            Intrinsics.checkParameterIsNotNull(viewComponentBase, "parent");
            Intrinsics.checkParameterIsNotNull(str, "type");
            return new EntityListPart(viewComponentBase, viewComponentBase.getComponentObject().getEntity().getRelated(str));
        }

        /** The related entities of the type under a title per relation type (e.g. "Speakers"). */
        public final ComponentPart create(ViewComponent parent, String type, TextStyle titleStyle) {
            return createGroupedParts(parent, type, titleStyle);
        }

        /** The entity's related entities of the type by relation type, in relationship order. */
        private static Map<String, List<EntityObject>> groupByRelTypes(EntityObject entity, String type) {
            Map<String, List<EntityObject>> groups = new java.util.LinkedHashMap<>();
            for (RelationshipObject relationship : entity.getRelationships()) {
                // the relation type ("speaker") is in getType(), as ParticipantsGrouper reads it
                if (type.equals(relationship.getEntityType())) {
                    List<EntityObject> group = groups.get(relationship.getType());
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(relationship.getType(), group);
                    }
                    group.addAll(relationship.getEntities());
                }
            }
            return groups;
        }
    }

    // Static forms of the companion's factories (Kotlin callers).
    public static EntityListPart create(ViewComponent parent, String type) {
        return Companion.create(parent, type);
    }

    public static ComponentPart create(ViewComponent parent, String type, TextStyle titleStyle) {
        return Companion.create(parent, type, titleStyle);
    }

    private final List<ModelAdapter> components;
    private final List<EntityObject> entities;
    private final ListComponentFactory vm;

    public EntityListPart(ViewComponent component, List<EntityObject> entities) {
        super(component, null, 2, null);
        Intrinsics.checkParameterIsNotNull(component, "parent");
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        this.entities = entities;
        this.vm = new ListComponentFactory();
        List<EntityObject> list = this.entities;
        ArrayList<ListEntityComponent> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (EntityObject entity : list) {
            arrayList.add(this.vm.createComponentForEntity(entity, getParentComponent()));
        }
        ArrayList<ModelAdapter> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ListEntityComponent listEntityComponent : arrayList) {
            arrayList2.add(new ModelAdapter(listEntityComponent));
        }
        this.components = arrayList2;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.components, 10));
        Iterator<ModelAdapter> it = this.components.iterator();
        while (it.hasNext()) {
            arrayList3.add(it.next().getModel());
        }
        component.addLifeCycleListeners(arrayList3);
    }

    @Override
    public boolean isDisplayable() {
        return !this.entities.isEmpty();
    }

    @Override
    public List<View> assembleListItems(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Iterable<ModelAdapter> iterable = this.components;
        ArrayList<View> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ModelAdapter modelAdapter : iterable) {
            ListEntityViewHolder createView = modelAdapter.createViewHolder(modelAdapter.createView(viewGroup.getContext(), viewGroup));
            modelAdapter.bindViewHolder(createView, new ArrayList());
            arrayList.add(createView.getRoot());
        }
        return arrayList;
    }
}

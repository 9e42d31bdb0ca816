package app.update.agent;

import app.ui.question.general.CollectionComponent;
import app.content.model.InstanceContentDiff;

import biz.i20.campuzcore.util.JsonObjectExtensionsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 16}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b", d2 = {"Lbiz/i20/campuzcore/feature/softupdate/updateagent/CollectionComponentUpdateAgent;",
        "Lbiz/i20/campuzcore/feature/softupdate/updateagent/ViewUpdateAgent;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "component",
        "(Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;)V", "computeAction",
        "Lbiz/i20/campuzcore/feature/softupdate/updateagent/UpdateAction;", "diff",
        "Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;", "toString", "",
        "campuzcore_release"})
public class CollectionUpdateAgent extends ViewUpdateAgent<CollectionComponent> {
    public CollectionUpdateAgent(CollectionComponent component) {
        super(component);
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    @Override
    public UpdateAction computeAction(InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(diff, "diff");

        // True if an entity shown by the collection is updated or deleted by the diff
        final class EntitiesChangedCheck extends Lambda<Boolean> implements Function0<Boolean> {
            EntitiesChangedCheck() {
                super(0);
            }

            @Override
            public Boolean invoke() {
                return compute();
            }

            public final boolean compute() {
                List<JsonObject> changed = CollectionsKt.plus(diff.getToUpdate(), diff.getToDelete());
                List<EntityObject> entities = CollectionUpdateAgent.this.getComponent().getModelFlow().getEntities();
                for (EntityObject entity : entities) {
                    for (JsonObject json : changed) {
                        if (JsonObjectExtensionsKt.getIdOrZero(json) == entity.getId()
                                && Intrinsics.areEqual((Object) JsonObjectExtensionsKt.getTypeOrEmpty(json), (Object) entity.getType())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        Function0<Boolean> entitiesChanged = new EntitiesChangedCheck();

        // True if a created entity matches one of the collection's filters
        final class FiltersChangedCheck extends Lambda<Boolean> implements Function0<Boolean> {
            FiltersChangedCheck() {
                super(0);
            }

            @Override
            public Boolean invoke() {
                return compute();
            }

            public final boolean compute() {
                List<FilterObject> filters = CollectionUpdateAgent.this.getComponent().getViewObject().getFilters();
                for (FilterObject filter : filters) {
                    List<JsonObject> created = diff.getToCreate();
                    for (JsonObject json : created) {
                        if (filter.matches(json)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        Function0<Boolean> filtersChanged = new FiltersChangedCheck();

        return !entitiesChanged.invoke().booleanValue() && !filtersChanged.invoke().booleanValue() ? UpdateAction.NOTHING : UpdateAction.UPDATE;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(this.getComponent().getOutputContext());
        builder.append("]");
        return builder.toString();
    }
}

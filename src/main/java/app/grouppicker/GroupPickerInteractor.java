/*
 * Turns the entity lists emitted by a searcher into group selection rows, and keeps the set of
 * chosen group ids that decides which rows are marked. onSelectionChanged maps each search
 * emission into one GroupSelectionItemVm per entity and checks each id against the selected-id set
 * at mapping time. setSelected adds ids to that same set or removes them from it. The isMutable
 * flag is passed unchanged into every row.
 */
package app.grouppicker;

import app.zalvero.picker.grouppicker.item.GroupSelectionItemVm;
import app.search.Searcher;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Group;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupPickerInteractor {
    @org.jetbrains.annotations.NotNull()
    private final java.util.Set<java.lang.Integer> selectedIds;
    @org.jetbrains.annotations.NotNull()
    private final app.search.Searcher<kotlin.Unit, java.util.List<biz.i20.data.database.entity.EntityObject>> searcher;
    private final boolean isMutable;
    
    public GroupPickerInteractor(@org.jetbrains.annotations.NotNull()
    java.util.Set<java.lang.Integer> selectedIds, @org.jetbrains.annotations.NotNull()
    app.search.Searcher<kotlin.Unit, java.util.List<biz.i20.data.database.entity.EntityObject>> searcher, boolean isMutable) {
        super();
        this.selectedIds = selectedIds;
        this.searcher = searcher;
        this.isMutable = isMutable;
    }

    // Default-arguments form: isMutable falls back to true when its mask bit is set
    public GroupPickerInteractor(Set selectedIds, Searcher searcher, boolean isMutable, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 4 (or 5, 6 or 7) gives true whatever isMutable holds, while 0
        // or 3 passes isMutable through.
        this(selectedIds, searcher, (defaultsMask & 4) != 0 ? true : isMutable);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.Set<java.lang.Integer> getSelectedIds() {
        return selectedIds;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.search.Searcher<kotlin.Unit, java.util.List<biz.i20.data.database.entity.EntityObject>> getSearcher() {
        return searcher;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<java.util.List<app.zalvero.picker.grouppicker.item.GroupSelectionItemVm>> onSelectionChanged() {
        // Selection is read when each list is mapped, so a later setSelected call only affects
        // rows built from the next emission of the search.
        Observable<List<GroupSelectionItemVm>> observable = ((Observable) searcher.search()).map(new Function<List<EntityObject>, List<GroupSelectionItemVm>>() {
            @Override
            public List<GroupSelectionItemVm> apply(List<EntityObject> filteredUsers) {
                // Presizes the list to the entity count; the fallback of 10 applies only when the
                // input is not a Collection.
                List<GroupSelectionItemVm> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredUsers, 10));
                for (EntityObject entity : filteredUsers) {
                    list.add(new GroupSelectionItemVm(new Group(entity), getSelectedIds().contains(entity.getId()), isMutable));
                }
                return list;
            }
        });
        return observable;
    }
    
    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    public final void setSelected(int id, boolean selected) {
        if (selected) {
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }
    }
}

package user.picker;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

import app.userpicker.item.UserSelectionItemVm;
import app.search.Searcher;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010#\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B7\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0018\u0010\u0005\u001a\u0014\u0012\u0004\u0012\u00020\u0007\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u0006\u0012\b\b\u0002\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u0012\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00130\b0\u0012J\u0016\u0010\u0014\u001a\u00020\u00072\u0006\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0016\u001a\u00020\u000bR\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R#\u0010\u0005\u001a\u0014\u0012\u0004\u0012\u00020\u0007\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0017"},
        d2 = {"Lbiz/i20/campuzcore/feature/picker/userpicker/UserPickerInteractor;",
                "",
                "selectedIds",
                "",
                "",
                "searcher",
                "Lbiz/i20/campuzcore/feature/searcher/Searcher;",
                "",
                "",
                "Lbiz/i20/data/database/object/EntityObject;",
                "isMutable",
                "",
                "(Ljava/util/Set;Lbiz/i20/campuzcore/feature/searcher/Searcher;Z)V",
                "getSearcher",
                "()Lbiz/i20/campuzcore/feature/searcher/Searcher;",
                "getSelectedIds",
                "()Ljava/util/Set;",
                "onUserSelectionListChanged",
                "Lio/reactivex/Observable;",
                "Lbiz/i20/campuzcore/feature/picker/userpicker/item/UserSelectionItemVm;",
                "setSelected",
                "userId",
                "selected",
                "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class UserPickerInteractor {
   private final Set<Integer> selectedIds;
   private final Searcher<Unit, List<EntityObject>> searcher;
   private final boolean isMutable;

   public final Searcher<Unit, List<EntityObject>> getSearcher() {
      return this.searcher;
   }

   public final void setSelected(int userId, boolean selected) {
      if(selected) {
         this.selectedIds.add(Integer.valueOf(userId));
      } else {
         this.selectedIds.remove(Integer.valueOf(userId));
      }

   }

   public final Set<Integer> getSelectedIds() {
      return this.selectedIds;
   }

   public final Observable<List<UserSelectionItemVm>> onUserSelectionListChanged() {
      Observable selectionItems = this.searcher.search().map((Function)(new Function() {
         @Override
         public Object apply(Object data) {
            return toItems((List) data);
         }

         public final List toItems(List filteredUsers) {
            Intrinsics.checkParameterIsNotNull(filteredUsers, "filteredUsers");
            Iterable users = (Iterable)filteredUsers;
            Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10)));
            Iterator iterator = users.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               EntityObject entity = (EntityObject)item;
               items.add(new UserSelectionItemVm(new User(entity), UserPickerInteractor.this.getSelectedIds().contains(entity.getId()), UserPickerInteractor.this.isMutable));
            }

            return (List)items;
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(selectionItems, "searcher.onSearchResultU\u2026ns(it.id), isMutable) } }");
      return selectionItems;
   }

   public UserPickerInteractor(Set<Integer> selectedIds, Searcher<Unit, List<EntityObject>> searcher, boolean isMutable) {
      super();
      Intrinsics.checkParameterIsNotNull(selectedIds, "selectedIds");
      Intrinsics.checkParameterIsNotNull(searcher, "searcher");
      this.selectedIds = selectedIds;
      this.searcher = searcher;
      this.isMutable = isMutable;
   }

   // Default-argument constructor: mask bit 4 means isMutable was omitted and defaults to true.
   public UserPickerInteractor(Set selectedIds, Searcher searcher, boolean isMutable, int mask, DefaultConstructorMarker marker) {
      this(selectedIds, searcher, (mask & 4) != 0 ? true : isMutable);
   }
}

package app.garterix;

import android.view.View;
import android.widget.TextView;

import app.access.filter.ContentManager;
import app.databinding.PluralsRes;
import app.databinding.StringIds;
import app.paging.BindingContextKt;
import app.picker.userreltype.UserPickerDialog;
import app.rxtrackable.RxTrackable;
import app.ui.binding.TwoLineTextBinding;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\b\n\0\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\"\n\u0002\b\b\u0018\0 (2\u00020\u0001:\u0001(B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0016\u001a\u00020\u00172\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH\u0002J\u000e\u0010\u0019\u001a\u00020\u00172\u0006\u0010\u0007\u001a\u00020\bJ\u0011\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u001b\u001a\u00020\u0012H\u0096\u0001J\b\u0010\u001c\u001a\u00020\u0017H\u0002J\u0011\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001b\u001a\u00020\u0012H\u0096\u0001J\u0016\u0010\u001f\u001a\u00020\u00172\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u000f0!H\u0002J\t\u0010\"\u001a\u00020\u0017H\u0096\u0001J\u0011\u0010#\u001a\u00020\u00132\u0006\u0010$\u001a\u00020\u0013H\u0096\u0001J\u0019\u0010#\u001a\u00020\u00132\u0006\u0010\u001b\u001a\u00020\u00122\u0006\u0010$\u001a\u00020\u0013H\u0096\u0001J\u0011\u0010%\u001a\u00020\u00172\u0006\u0010&\u001a\u00020\u0013H\u0096\u0001J\r\u0010'\u001a\u00020\u0017*\u00020\u0013H\u0096\u0001J\u0015\u0010'\u001a\u00020\u0017*\u00020\u00132\u0006\u0010\u001b\u001a\u00020\u0012H\u0096\u0001R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\t\u001a\u00020\nX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u00130\u0011X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006)", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/garterix/GarteRixComponentUsers;",
        "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/garterix/GarteRixComponent;", "model",
        "Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;",
        "(Lbiz/i20/campuzcore/ng/engine/component/garterix/GarteRixComponent;Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;)V",
        "binding", "Lbiz/i20/campuzcore/databinding/PartialGeneralOption2Binding;", "compositeDisposable",
        "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable",
        "()Lio/reactivex/disposables/CompositeDisposable;", "selectedUserIds", "", "", "taggedDisposables", "", "",
        "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "adjustView", "",
        "usersId", "bindTo", "dispose", "subscriptionTag", "goPick", "noSubscriptionOrDisposed", "", "onUsersSelected",
        "ids", "", "release", "track", "disposable", "trackSubscription", "subscribe", "connect", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class GarteRixUsersComponent implements RxTrackable {
   private final FensaTecAccessModel model;
   private TwoLineTextBinding binding;
   private List<Integer> selectedUserIds;
   private final GarteRixComponent parent;

   static {
      new GarteRixUsersComponent.Companion(null);
   }

   private final void showUserPicker() {
      GarteRixUsersComponent.UsersSelectedListener listener = new GarteRixUsersComponent.UsersSelectedListener(this);
      UserPickerDialog dialog = UserPickerDialog.Companion.newInstance(new ArrayList<>(this.selectedUserIds), listener);
      dialog.show(this.parent.getActivity().getSupportFragmentManager(), null);
   }

   // Shows the names of the first three users, the remaining ones only as a count.
   private final void updateSelectionSummary(List<Integer> userIdList) {
      Iterable entities = ContentManager.Companion.getInstance().getEntitiesOrEmpty("user", userIdList);
      Collection users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
      for (EntityObject entity : (Iterable<EntityObject>) entities) {
         users.add(new User(entity));
      }

      Iterable firstUsers = CollectionsKt.take(users, 3);
      Collection fullNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstUsers, 10));
      for (User user : (Iterable<User>) firstUsers) {
         fullNames.add(user.getFullName());
      }

      String names = CollectionsKt.joinToString(fullNames, ", ", "", "", -1, "...", null);
      String more = null;
      List moreList = CollectionsKt.drop(users, 3);
      if (moreList.size() > 0) {
         more = this.parent.getActivity().getResources().getQuantityString(PluralsRes.plus_users, moreList.size(), new Object[]{moreList.size()});
      }

      TwoLineTextBinding currentBinding = this.binding;
      if (currentBinding != null) {
         TextView subtitle = currentBinding.subtitle;
         if (subtitle != null) {
            String summary = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{names, more}), "\n", "", "", -1, "...", null);
            String text = null;
            if (!StringsKt.isBlank(summary)) {
               text = summary;
            }

            subtitle.setText(text == null ? this.parent.getActivity().getString(StringIds.not_selected) : text);
         }
      }

   }

   private final void applySelectedUsers(Set<Integer> users) {
      this.selectedUserIds = CollectionsKt.toList(users);
      final class ModelUsersUpdater extends Lambda implements Function1 {
         ModelUsersUpdater() {
            super(1);
         }

         public final void update(FensaTecAccessModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            it.setUsers(GarteRixUsersComponent.this.selectedUserIds);
         }

         @Override
         public Object invoke(Object o) {
            this.update((FensaTecAccessModel) o);
            return Unit.INSTANCE;
         }
      }

      this.parent.modify(new ModelUsersUpdater());
      this.updateSelectionSummary(this.selectedUserIds);
   }

   @Override
   public Map<String, Disposable> getTaggedDisposables() {
      return this.parent.getTaggedDisposables();
   }

   @Override
   public CompositeDisposable getCompositeDisposable() {
      return this.parent.getCompositeDisposable();
   }

   @Override
   public Disposable trackSubscription(String subscriptionTag, Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      this.parent.trackSubscription(subscriptionTag, disposable);
      return disposable;
   }

   @Override
   public void untrack(Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
      this.parent.untrack(disposable);
   }

   @Override
   public void addToComposite(Disposable subscription) {
      Intrinsics.checkParameterIsNotNull(subscription, "subscribe");
      this.parent.addToComposite(subscription);
   }

   @Override
   public Disposable track(Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      this.parent.track(disposable);
      return disposable;
   }

   @Override
   public void dispose(String subscriptionTag) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      this.parent.dispose(subscriptionTag);
   }

   public final void bind(TwoLineTextBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
      TextView title = binding.title;
      Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
      title.setText(BindingContextKt.getRootContext(binding).getString(StringIds.pick_access_by_user_title));
      this.updateSelectionSummary(this.selectedUserIds);
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            GarteRixUsersComponent.this.showUserPicker();
         }
      });
   }

   public GarteRixUsersComponent(GarteRixComponent parent, FensaTecAccessModel model) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.parent = parent;
      this.model = model;
      this.selectedUserIds = this.model.getUsers();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   static final class UsersSelectedListener extends FunctionReference implements Function1 {
      UsersSelectedListener(GarteRixUsersComponent component) {
         super(1, component);
      }

      @Override
      public final String getName() {
         return "onUsersSelected";
      }

      public final void invoke(Set<Integer> ids) {
         Intrinsics.checkParameterIsNotNull(ids, "p1");
         ((GarteRixUsersComponent) this.receiver).applySelectedUsers(ids);
      }

      @Override
      public Object invoke(Object o) {
         this.invoke((Set) o);
         return Unit.INSTANCE;
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(GarteRixUsersComponent.class);
      }

      @Override
      public final String getSignature() {
         return "onUsersSelected(Ljava/util/Set;)V";
      }
   }
}

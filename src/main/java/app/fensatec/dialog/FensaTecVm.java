package app.fensatec.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.dialog.choice.MultipleChoiceVm;
import app.garterix.FensaTecAccessModelRoles;
import app.settings.AppConfig;
import app.ui.binding.LinearBinding;
import app.ui.binding.ViewFensaTecBinding;
import app.ui.util.ViewUtilsKt;
import app.user.SettingsRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB7\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\n\u00a2\u0006\u0002\u0010\rJ\u0010\u0010\u0010\u001a\u00020\f2\u0006\u0010\u0011\u001a\u00020\u0003H\u0002J\b\u0010\u0012\u001a\u00020\fH\u0002J\u001a\u0010\u0013\u001a\u0004\u0018\u00010\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018J\u0010\u0010\u0019\u001a\u00020\f2\u0006\u0010\u0011\u001a\u00020\u0003H\u0002J\u0006\u0010\u001a\u001a\u00020\fR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/FensaTecVm;", "", "initialRoleSelectingAvailable", "", "rolesVm", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/AllRolesControllerVm;", "choiceVm", "Lbiz/i20/campuzcore/feature/dialog/SaasMultipleChoiceVm;", "Lbiz/i20/data/ng/model/server/SettingsRole;", "onRolePicked", "Lkotlin/Function1;", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/RolePickResult;", "", "(ZLbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/AllRolesControllerVm;Lbiz/i20/campuzcore/feature/dialog/SaasMultipleChoiceVm;Lkotlin/jvm/functions/Function1;)V", "binding", "Lbiz/i20/campuzcore/databinding/ViewFensaTecBinding;", "adjustChoicesToSpecialRole", "available", "onAcceptClick", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onRoleSelectAvailabilityChanged", "onViewCreated", "Companion", "campuzcore_release"}
)
public final class FensaTecVm {
   private final boolean initialRoleSelectingAvailable;
   private final AllRolesControllerVm rolesVm;
   private final MultipleChoiceVm<SettingsRole> choiceVm;
   private final Function1<RolePickResult, Unit> onRolePicked;
   private ViewFensaTecBinding binding;
   public static final FensaTecVm.Companion Companion = new FensaTecVm.Companion((DefaultConstructorMarker)null);

   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.view_role_picker, container, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026picker, container, false)");
      this.binding = (ViewFensaTecBinding)inflated;
      this.rolesVm.bindTo(this.binding.allRolesController);
      MultipleChoiceVm choices = this.choiceVm;
      LinearBinding choicesBinding = this.binding.choices;
      Intrinsics.checkExpressionValueIsNotNull(choicesBinding, "binding.choices");
      choices.bindTo(choicesBinding);
      this.adjustChoicesToSpecialRole(this.initialRoleSelectingAvailable);
      ViewDataBinding rootBinding = this.binding;
      return rootBinding.getRoot();
   }

   private final void adjustChoicesToSpecialRole(boolean available) {
      View divider = this.binding.divider;
      Intrinsics.checkExpressionValueIsNotNull(divider, "binding.divider");
      ViewUtilsKt.setVisibleOrGone(divider, available);
      LinearLayout choices = this.binding.choices.choices;
      Intrinsics.checkExpressionValueIsNotNull(choices, "binding.choices.choices");
      ViewUtilsKt.setVisibleOrGone((View)choices, available);
   }

   public final void onViewCreated() {
      // Reference to onRoleSelectAvailabilityChanged bound to this view model.
      final class AvailabilityChangedReference extends FunctionReference implements Function1 {
         AvailabilityChangedReference(FensaTecVm vm) {
            super(1, vm);
         }

         @Override
         public final String getName() {
            return "onRoleSelectAvailabilityChanged";
         }

         public final void invoke(boolean available) {
            ((FensaTecVm)this.receiver).onRoleSelectAvailabilityChanged(available);
         }

         @Override
         public Object invoke(Object available) {
            this.invoke(((Boolean)available).booleanValue());
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FensaTecVm.class);
         }

         @Override
         public final String getSignature() {
            return "onRoleSelectAvailabilityChanged(Z)V";
         }
      }

      Function1 listener = new AvailabilityChangedReference(this);
      this.rolesVm.setOnRoleSelectAvailabilityChanged(listener);
      this.binding.accept.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            FensaTecVm vm = FensaTecVm.this;
            vm.onAcceptClick();
         }
      });
   }

   private final void onAcceptClick() {
      RolePickResult option = this.rolesVm.getCurRoleSelectingAvailability()?new PickedRoles((List)this.choiceVm.getCurSelected()):(RolePickResult)NoRoleOption.INSTANCE;
      this.onRolePicked.invoke(option);
   }

   private final void onRoleSelectAvailabilityChanged(boolean available) {
      this.adjustChoicesToSpecialRole(available);
   }

   public FensaTecVm(boolean initialRoleSelectingAvailable, AllRolesControllerVm rolesVm, MultipleChoiceVm<SettingsRole> choiceVm, Function1<? super RolePickResult, Unit> onRolePicked) {
      Intrinsics.checkParameterIsNotNull(rolesVm, "rolesVm");
      Intrinsics.checkParameterIsNotNull(choiceVm, "choiceVm");
      Intrinsics.checkParameterIsNotNull(onRolePicked, "onRolePicked");
      this.initialRoleSelectingAvailable = initialRoleSelectingAvailable;
      this.rolesVm = rolesVm;
      this.choiceVm = choiceVm;
      this.onRolePicked = (Function1)onRolePicked;
   }

   public static final class Companion {
      private final MultipleChoiceVm<SettingsRole> createChoiceVm(List<Integer> selectedRoleIds) {
         List allRoles = AppConfig.Companion.getInstance().getSettingsRoles();
         ArrayList selectedRoles = new ArrayList();
         Iterator iterator = allRoles.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            SettingsRole role = (SettingsRole)element;
            if(selectedRoleIds.contains(role.getId())) {
               selectedRoles.add(element);
            }
         }

         return new MultipleChoiceVm(allRoles, selectedRoles, null, 4, null);
      }

      public final FensaTecVm createFromRoles(FensaTecAccessModelRoles roles, Function1<? super RolePickResult, Unit> onRolePicked) {
         Intrinsics.checkParameterIsNotNull(roles, "roles");
         Intrinsics.checkParameterIsNotNull(onRolePicked, "onRolePicked");
         return this.create(roles.isAllRoles() ^ true, roles.getRoles(), onRolePicked);
      }

      public final FensaTecVm create(boolean initialRoleSelectingAvailable, List<Integer> selectedRolesIds, Function1<? super RolePickResult, Unit> onRolePicked) {
         Intrinsics.checkParameterIsNotNull(selectedRolesIds, "selectedRolesIds");
         Intrinsics.checkParameterIsNotNull(onRolePicked, "onRolePicked");
         AllRolesControllerVm allRolesVm = new AllRolesControllerVm(initialRoleSelectingAvailable);
         MultipleChoiceVm<SettingsRole> choiceVm = this.createChoiceVm(selectedRolesIds);
         return new FensaTecVm(initialRoleSelectingAvailable, allRolesVm, choiceVm, onRolePicked);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

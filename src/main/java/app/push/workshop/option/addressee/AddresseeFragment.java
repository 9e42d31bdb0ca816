package app.push.workshop.option.addressee;

import android.os.Bundle;
import android.widget.Button;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.binding.ComponentFenriRioAddresseeBinding;
import app.mobile.core.databinding.OptionBinding;
import app.push.request.EventData;
import app.push.confirm.FenriRioListener;
import app.push.workshop.option.addressee.option.AddresseeOption;
import app.push.workshop.option.addressee.option.role.RoleOption;
import app.fenririo.addressee.special.SpecialAddresseeOption;
import app.screen.component.ScreenComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.engine.manager.ScreenManager;
import biz.i20.ellero.base.component.BaseFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 -2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001-B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0017\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u000e\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001bH\u0002J\b\u0010\u001d\u001a\u00020\u001eH\u0002J\u0016\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001b2\u0006\u0010 \u001a\u00020\u001cH\u0002J\u0012\u0010!\u001a\u00020\u000b2\b\u0010\"\u001a\u0004\u0018\u00010#H\u0014J\u000e\u0010$\u001a\u00020\u001e2\u0006\u0010 \u001a\u00020\u001cJ\u0006\u0010%\u001a\u00020\u000bJ\u0006\u0010&\u001a\u00020\u001eJ\b\u0010'\u001a\u00020\u001eH\u0002J\u0010\u0010(\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u0006\u0010)\u001a\u00020\u000bJ\u000e\u0010*\u001a\u00020\u000b2\u0006\u0010 \u001a\u00020\u001cJ\u0006\u0010+\u001a\u00020\u000bJ\b\u0010,\u001a\u00020\u000bH\u0002R\u0014\u0010\u0005\u001a\u00020\u0006X\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR \u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR \u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\r\"\u0004\b\u0012\u0010\u000fR\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006.",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/AddresseeCustomizeFragment;", "Lbiz/i20/ellero/base/component/BaseFragment;", "Lbiz/i20/campuzcore/databinding/ComponentFenriRioAddresseeBinding;", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/FenriRioItem;", "()V", "layoutId", "", "getLayoutId", "()I", "onCancelClickListener", "Lkotlin/Function0;", "", "getOnCancelClickListener", "()Lkotlin/jvm/functions/Function0;", "setOnCancelClickListener", "(Lkotlin/jvm/functions/Function0;)V", "onSaveClickListener", "getOnSaveClickListener", "setOnSaveClickListener", "roleOption", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/RoleOption;", "specialOption", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/special/SpecialOption;", "adjustTo", "push", "Lbiz/i20/campuzcore/ng/engine/component/pushmanager/model/PushDetailed;", "allOptions", "", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/AddresseeOption;", "allUsers", "", "getOtherOptions", "option", "init", "savedInstanceState", "Landroid/os/Bundle;", "interceptOptionOverriding", "invalidate", "isEditable", "isSaveEnabled", "modify", "onCancelClick", "onOptionSelectedByUser", "onSaveClick", "updateSaveEnabledState", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class AddresseeFragment extends BaseFragment<ComponentFenriRioAddresseeBinding> implements FenriRioListener {
   public static final Companion companion = new Companion(null);
   private Function0<Unit> onSaveClickListener;
   private Function0<Unit> onCancelClickListener;
   private final RoleOption roleOption;
   private final SpecialAddresseeOption specialOption;
   private final int layoutId;
   private HashMap viewCache12;

   public AddresseeFragment() {
      this.onSaveClickListener = EmptySaveAction.instance;
      this.onCancelClickListener = EmptyCancelAction.instance;
      this.roleOption = new RoleOption(this);
      this.specialOption = new SpecialAddresseeOption(this);
      this.layoutId = LayoutIds.component_push_workshop_addressee;
   }

   private final List<AddresseeOption> getAllOptions() {
      return CollectionsKt.listOf(new AddresseeOption[]{this.roleOption, this.specialOption});
   }

   // True when no option is selected, i.e. the push is addressed to all users.
   private final boolean allUsers() {
      Iterator<AddresseeOption> iterator = this.getAllOptions().iterator();
      while (iterator.hasNext()) {
         if (iterator.next().somethingSelected()) {
            return false;
         }
      }
      return true;
   }

   private final boolean isSaveEnabled() {
      boolean anySelected = false;
      Iterator<AddresseeOption> iterator = this.getAllOptions().iterator();
      while (iterator.hasNext()) {
         if (iterator.next().somethingSelected()) {
            anySelected = true;
            break;
         }
      }

      return this.allUsers() || anySelected;
   }

   private final void updateSaveEnabledState() {
      boolean saveEnabled = this.isSaveEnabled();
      Button save = this.getBinding().save;
      Intrinsics.checkExpressionValueIsNotNull(save, "binding.save");
      save.setClickable(saveEnabled);
      save = this.getBinding().save;
      Intrinsics.checkExpressionValueIsNotNull(save, "binding.save");
      save.setEnabled(saveEnabled);
   }

   private final List<AddresseeOption> getOtherOptions(AddresseeOption option) {
      return CollectionsKt.minus(this.getAllOptions(), option);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache12;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   public final void invalidate() {
      Iterator<AddresseeOption> iterator = this.getAllOptions().iterator();
      while (iterator.hasNext()) {
         iterator.next().refresh();
      }

      this.updateSaveEnabledState();
   }

   public final boolean isEditable() {
      Bundle arguments = this.getArguments();
      return arguments != null ? arguments.getBoolean("EXTRA_EDITABLE") : true;
   }

   public final void onCancelClick() {
      this.onCancelClickListener.invoke();
   }

   public final void onSaveClick() {
      this.onSaveClickListener.invoke();
   }

   @Override
   protected void init(Bundle savedInstanceState) {
      this.getBinding().setModel(this);
      AddresseeOption option = this.roleOption;
      OptionBinding optionBinding = this.getBinding().optionRole;
      Intrinsics.checkExpressionValueIsNotNull(optionBinding, "binding.optionRole");
      option.bind(optionBinding);
      option = this.specialOption;
      optionBinding = this.getBinding().optionSpecial;
      Intrinsics.checkExpressionValueIsNotNull(optionBinding, "binding.optionSpecial");
      option.bind(optionBinding);
      this.invalidate();
      ScreenComponent screenComponent = ScreenManager.instance.getCurrentScreenComponent();
      if (screenComponent != null) {
         TopBarComponent topBar = screenComponent.getTopBar();
         if (topBar != null) {
            topBar.setTitleRes(StringIds.addressees);
         }
      }

      boolean isEditable = this.isEditable();
      Button save = this.getBinding().save;
      Intrinsics.checkExpressionValueIsNotNull(save, "binding.save");
      ViewUtilsKt.setVisibleOrGone(save, isEditable);
      Button cancel = this.getBinding().cancel;
      Intrinsics.checkExpressionValueIsNotNull(cancel, "binding.cancel");
      ViewUtilsKt.setVisibleOrGone(cancel, isEditable);
   }

   @Override
   public void adjustTo(EventData push) {
      Intrinsics.checkParameterIsNotNull(push, "push");
      Iterator<AddresseeOption> iterator = this.getAllOptions().iterator();
      while (iterator.hasNext()) {
         iterator.next().adjustTo(push);
      }

   }

   protected final void setOnCancelClickListener(Function0<Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
      this.onCancelClickListener = listener;
   }

   // True when this option is unselected while another option is already selected.
   public final boolean interceptOptionOverriding(AddresseeOption option) {
      Intrinsics.checkParameterIsNotNull(option, "option");
      if (option.somethingSelected()) {
         return false;
      }

      Iterator<AddresseeOption> iterator = this.getOtherOptions(option).iterator();
      while (iterator.hasNext()) {
         if (iterator.next().somethingSelected()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void modify(EventData push) {
      Intrinsics.checkParameterIsNotNull(push, "push");
      Iterator<AddresseeOption> iterator = this.getAllOptions().iterator();
      while (iterator.hasNext()) {
         iterator.next().modify(push);
      }

   }

   public final void onOptionSelectedByUser(AddresseeOption option) {
      Intrinsics.checkParameterIsNotNull(option, "option");
      Iterator<AddresseeOption> iterator = this.getOtherOptions(option).iterator();
      while (iterator.hasNext()) {
         iterator.next().clear();
      }

      this.invalidate();
   }

   protected final void setOnSaveClickListener(Function0<Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
      this.onSaveClickListener = listener;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final AddresseeFragment newInstance(Function0<Unit> onSaveClickListener, Function0<Unit> onCancelClickListener, boolean editable) {
         Intrinsics.checkParameterIsNotNull(onSaveClickListener, "onSaveClickListener");
         Intrinsics.checkParameterIsNotNull(onCancelClickListener, "onCancelClickListener");
         AddresseeFragment fragment = new AddresseeFragment();
         fragment.setOnSaveClickListener(onSaveClickListener);
         fragment.setOnCancelClickListener(onCancelClickListener);
         Bundle bundle = new Bundle();
         bundle.putBoolean("EXTRA_EDITABLE", editable);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}

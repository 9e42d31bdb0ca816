package app.fensatec.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.databinding.StyleRes;
import app.garterix.FensaTecAccessModelRoles;
import app.ui.binding.DialogWrapBinding;
import app.ui.util.ViewUtilsKt;

import io.reactivex.Maybe;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J&\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\f2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/FensaTecDialog2;", "Landroidx/fragment/app/DialogFragment;", "()V", "vm", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/FensaTecVm;", "getTheme", "", "onCreateDialog", "Landroid/app/Dialog;", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onViewCreated", "", "view", "Companion", "campuzcore_release"}
)
public final class FensaTecDialogFragment extends DialogFragment {
   private FensaTecVm vm;
   public static final FensaTecDialogFragment.Companion Companion = new FensaTecDialogFragment.Companion((DefaultConstructorMarker)null);
   private HashMap _$_findViewCache;

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FensaTecVm vm = this.vm;
      if(vm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      vm.onViewCreated();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public int getTheme() {
      return StyleRes.MaterialAlertDialogStyle;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = dialog.getWindow();
      if(window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.saas_dialog_wrap_wrap, container, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026p_wrap, container, false)");
      DialogWrapBinding barBinding = (DialogWrapBinding)binding;
      FrameLayout content = barBinding.content;
      FensaTecVm vm = this.vm;
      if(vm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      content.addView(vm.onCreateView(inflater, (ViewGroup)content));
      TextView title = barBinding.title;
      Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
      ViewUtilsKt.setTextOrGone(title, this.getString(StringIds.role_picker_title));
      return barBinding.getRoot();
   }

   public void clearViewCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   // Lets the companion's subscriber assign the private view model.
   public static final void access$setVm(FensaTecDialogFragment receiver, FensaTecVm vm) {
      receiver.vm = vm;
   }

   @Metadata(
      mv = {1, 1, 16},
      d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\n"},
      d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/FensaTecDialog2$Companion;", "", "()V", "pick", "Lio/reactivex/Maybe;", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/RolePickResult;", "activity", "Landroidx/appcompat/app/AppCompatActivity;", "roles", "Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModelRoles;", "campuzcore_release"}
   )
   public static final class Companion {
      public final Maybe<RolePickResult> pick(AppCompatActivity activity, FensaTecAccessModelRoles roles) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         Intrinsics.checkParameterIsNotNull(roles, "roles");
         Maybe maybe = Maybe.create(new PickSubscriber(roles, activity));
         Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.create { source ->\u2026entManager, null)\n      }");
         return maybe;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

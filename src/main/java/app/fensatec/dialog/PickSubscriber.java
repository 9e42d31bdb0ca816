package app.fensatec.dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.garterix.FensaTecAccessModelRoles;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006"},
   d2 = {"<anonymous>", "", "source", "Lio/reactivex/MaybeEmitter;", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/option/addressee/option/role/RolePickResult;", "kotlin.jvm.PlatformType", "subscribe"}
)
final class PickSubscriber implements MaybeOnSubscribe<RolePickResult> {
   final FensaTecAccessModelRoles $roles;
   final AppCompatActivity $activity;

   @Override
   public final void subscribe(MaybeEmitter<RolePickResult> source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      FensaTecDialogFragment dialog = new FensaTecDialogFragment();
      FensaTecDialogFragment.access$setVm(dialog, FensaTecVm.Companion.createFromRoles(this.$roles, (Function1)(new ResultHandler(source, dialog))));
      source.setCancellable(new CancelAdapter(new DismissReference(dialog)));
      dialog.show(this.$activity.getSupportFragmentManager(), (String)null);
   }

   PickSubscriber(FensaTecAccessModelRoles roles, AppCompatActivity activity) {
      this.$roles = roles;
      this.$activity = activity;
   }
}

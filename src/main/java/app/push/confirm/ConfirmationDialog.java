package app.push.confirm;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.databinding.StringIds;

import biz.i20.campuzcore.util.dialogs.Dialogs;

import io.reactivex.Completable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0007B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006¨\u0006\b"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fenririo/PushDeleteConfirmationDialog;", "", "()V", "requestConfirmation", "Lio/reactivex/Completable;", "activity", "Landroid/app/Activity;", "UserDeclinedConfirmation", "campuzcore_release"}, mv = {1, 1, 16})
public final class ConfirmationDialog {
    public static final ConfirmationDialog instance = new ConfirmationDialog();

    public static final class UserDeclinedConfirmation extends RuntimeException {
        public UserDeclinedConfirmation() {
            super("User declined confirmation");
        }
    }

    private ConfirmationDialog() {
    }

    public final Completable confirm(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Completable create = Completable.create(source -> {
            Intrinsics.checkParameterIsNotNull(source, "source");
            AlertDialog.Builder builder = Dialogs.INSTANCE.material(activity);
            builder.setMessage(StringIds.push_delete_confirmation);
            builder.setPositiveButton(StringIds.yes, (dialogInterface, which) -> source.onComplete());
            builder.setNegativeButton(StringIds.cancel, (dialogInterface, which) -> source.onError(new UserDeclinedConfirmation()));
            AlertDialog dialog = builder.create();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "Dialogs.material(activit\u2026()) }\n          .create()");
            // Disposing the subscription closes the dialog
            source.setCancellable(() -> dialog.dismiss());
            dialog.show();
        });
        Intrinsics.checkExpressionValueIsNotNull(create, "Completable.create { sou\u2026      dialog.show()\n    }");
        return create;
    }
}

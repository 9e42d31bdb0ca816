package app.auth.registration;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import auth.error.GenericAuthException;
import app.paging.BindingContextKt;
import app.ui.binding.RegistrationDialogBinding;
import app.model.auth.AuthorizeAnswer;

import app.rxtrackable.RxTrackable;

import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;

import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00032\u00020\u0001:\u0002\u0003\u0004B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/registration/RegistrationDialog;", "", "()V", "Companion", "RegisterResult", "campuzcore_release"}, mv = {1, 1, 16})
public final class RegistrationDialog {
    public static final app.auth.registration.RegistrationDialog.Companion Companion = new app.auth.registration.RegistrationDialog.Companion();
    
    public RegistrationDialog() {
        super();
    }
    
    @Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J$\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b\u00a8\u0006\f", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/registration/RegistrationDialog$Companion;", "", "()V", "register", "Lio/reactivex/Single;", "Lbiz/i20/campuzcore/ng/engine/component/auth/registration/RegistrationDialog$RegisterResult;", "activity", "Landroid/app/Activity;", "trackable", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "withoutPassword", "", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Companion {
        
        public final Single<app.auth.registration.RegistrationDialog.RegisterResult> register(android.app.Activity activity, RxTrackable trackable, boolean withoutPassword) {
            AlertDialog.Builder builder = ConfirmationDialogs.INSTANCE.createBuilder(activity);
            RegistrationDialogBinding dialogBinding = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(activity),
                    LayoutIds.component_zalvero_auth_registration_dialog, null, false);
            builder.setView(dialogBinding.getRoot());
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            return Single.create(source -> {
                source.setCancellable(() -> dialog.cancel());
                Function1<RegisterResult, Unit> onSuccess = result -> {
                    source.onSuccess(result);
                    return Unit.INSTANCE;
                };
                RegistrationVm vm = new RegistrationVm(onSuccess, activity, dialogBinding, dialog, trackable, withoutPassword);
                dialogBinding.setVm(vm);
                // Закрытие диалога без регистрации завершает Single ошибкой
                dialog.setOnCancelListener(dialogInterface -> {
                    if (!source.isDisposed()) {
                        source.onError(new GenericAuthException());
                    }
                });
                dialog.show();
            });
        }
        
        private Companion() {
            super();
        }
    }
    
    @Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\t\nB\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u0082\u0001\u0002\u000b\f\u00a8\u0006\r", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/registration/RegistrationDialog$RegisterResult;", "", "email", "", "password", "(Ljava/lang/String;Ljava/lang/String;)V", "getEmail", "()Ljava/lang/String;", "getPassword", "EmailVerification", "Registered", "Lbiz/i20/campuzcore/ng/engine/component/auth/registration/RegistrationDialog$RegisterResult$Registered;", "Lbiz/i20/campuzcore/ng/engine/component/auth/registration/RegistrationDialog$RegisterResult$EmailVerification;", "campuzcore_release"}, mv = {1, 1, 16})
    public static abstract class RegisterResult {
        private final java.lang.String email;
        private final java.lang.String password;
        
        public final java.lang.String getEmail() {
            return email;
        }
        
        public final java.lang.String getPassword() {
            return password;
        }
        
        private RegisterResult(java.lang.String email, java.lang.String password) {
            super();
            this.email = email;
            this.password = password;
        }
        
        public static final class Registered extends app.auth.registration.RegistrationDialog.RegisterResult {
            
            public Registered(java.lang.String email, java.lang.String password, AuthorizeAnswer result) {
                super(email, password);
            }
        }
        
        public static final class EmailVerification extends app.auth.registration.RegistrationDialog.RegisterResult {
            
            public EmailVerification(java.lang.String email, java.lang.String password) {
                super(email, password);
            }
        }
    }
}

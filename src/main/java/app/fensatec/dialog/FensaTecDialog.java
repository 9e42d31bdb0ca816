/*
 * Builds a Single that, on subscription, shows a multiple-choice dialog of all configured settings
 * roles, with the given ones preselected, and emits the list the user picks. pick reads the roles
 * from AppConfig and wraps them with the title, selection and activity in a RolePickSource. Each
 * subscription opens a new dialog. The dialog receives two functions: OnSuccessRef, which forwards
 * the chosen list to the emitter's onSuccess, and TitleFormatter, which labels each role.
 */
package app.fensatec.dialog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.choice.MultipleChoiceDialog;
import app.settings.AppConfig;
import app.user.SettingsRole;

import biz.i20.campuzcore.util.SettingsResolver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Util for picking several [SettingsRole]s via [MultipleChoiceDialog] and emitting them as a
 * [Single].
 */

public final class FensaTecDialog {
    /**
     * The single shared instance, created in the static block; the private constructor allows no
     * other.
     */
    public static final FensaTecDialog INSTANCE;

    public final Single<List<SettingsRole>> pick(AppCompatActivity activity, String title, List<SettingsRole> selected) {
        // Roles are read when pick is called, not when the Single is subscribed.
        List roles = AppConfig.Companion.get().getSettingsRoles();
        // Nothing is shown until a subscriber arrives; subscribing twice shows two dialogs.
        Single<List<SettingsRole>> single = Single.create(new FensaTecDialog.RolePickSource(title, roles, selected, activity));
        return single;
    }

    private FensaTecDialog() {
    }

    static {
        INSTANCE = new FensaTecDialog();
    }

    static final class RolePickSource implements SingleOnSubscribe<List<SettingsRole>> {
        final String title;
        final List roles;
        final List selected;
        final AppCompatActivity activity;

        @Override
        public void subscribe(SingleEmitter<List<SettingsRole>> source) {
            // Shows the dialog through the activity's support fragment manager with no tag. The
            // emitter is wrapped so the dialog can call it as a plain function.
            MultipleChoiceDialog.factory.newInstance(new OnSuccessRef(source), this.title, this.roles, this.selected, RolePickSource.TitleFormatter.INSTANCE)
                    .show(this.activity.getSupportFragmentManager(), null);
        }

        RolePickSource(String title, List roles, List selected, AppCompatActivity activity) {
            this.title = title;
            this.roles = roles;
            this.selected = selected;
            this.activity = activity;
        }

        /**
         * Function reference bound to one emitter as its receiver. invoke casts the argument to a
         * List, calls onSuccess on the emitter and returns Unit.
         */
        static final class OnSuccessRef extends FunctionReference implements Function1 {
            OnSuccessRef(SingleEmitter emitter) {
                super(1, emitter);
            }

            @Override
            public final String getName() {
                return "onSuccess";
            }

            public final void invokeOnSuccess(List<SettingsRole> p1) {
                ((SingleEmitter) this.receiver).onSuccess(p1);
            }

            @Override
            public Object invoke(Object p1) {
                this.invokeOnSuccess((List) p1);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                // The reported owner, name and signature describe SingleEmitter.onSuccess taking
                // one object.
                return Reflection.getOrCreateKotlinClass(SingleEmitter.class);
            }

            @Override
            public final String getSignature() {
                return "onSuccess(Ljava/lang/Object;)V";
            }
        }

        /**
         * Stateless label function shared through INSTANCE. It turns each role into the text shown
         * for it in the dialog.
         */
        static final class TitleFormatter extends Lambda<String> implements Function1<SettingsRole, String> {
            public static final RolePickSource.TitleFormatter INSTANCE = new RolePickSource.TitleFormatter();

            TitleFormatter() {
                super(1);
            }

            @Override
            public final String invoke(SettingsRole it) {
                // Resolves the role value with argument 1, as defined by SettingsResolver.
                return SettingsResolver.INSTANCE.resolveRoleValue(it, 1);
            }
        }
    }
}

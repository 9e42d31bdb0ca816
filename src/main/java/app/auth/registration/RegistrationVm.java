/*
 * Builds its EditTexts and button in code at construction, so the fields exist before any click.
 * Each click runs validation, the request and the result handling again from the start. The
 * network subscription is registered with the given RxTrackable. The answer is observed on the
 * main thread before the dialog and callback are touched.
 */
package app.auth.registration;

import android.app.Activity;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.R;
import app.alert.AlertManager;
import app.model.auth.AuthRequest;
import app.model.auth.AuthorizeAnswer;
import app.network.ApiManager;
import app.rxtrackable.RxTrackable;
import app.ui.binding.RegistrationDialogBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The form of the registration dialog: last name, first name, e-mail and (unless the instance
 * registers without one) password, with a register button, built into the dialog's root. Register
 * checks the e-mail and password, sends the registration (ApiManager.register: the names, e-mail and password) and hands
 * the result to onSuccess: Registered with the answer, or EmailVerification when the answer has no
 * token yet (the e-mail has to be confirmed first). Errors are shown as alerts and keep the dialog.
 */
public final class RegistrationVm {
    /**
     * Called once per successful registration, after the dialog is dismissed.
     */
    private final Function1<RegistrationDialog.RegisterResult, Unit> onSuccess;
    private final Activity activity;
    private final AlertDialog dialog;
    private final RxTrackable trackable;
    private final boolean withoutPassword;
    private final EditText surname;
    private final EditText firstName;
    private final EditText email;
    private final EditText password;

    public RegistrationVm(Function1<RegistrationDialog.RegisterResult, Unit> onSuccess, Activity activity,
                          RegistrationDialogBinding binding, AlertDialog dialog, RxTrackable trackable,
                          boolean withoutPassword) {
        this.onSuccess = onSuccess;
        this.activity = activity;
        this.dialog = dialog;
        this.trackable = trackable;
        this.withoutPassword = withoutPassword;
        // The binding's root must be a LinearLayout, or the cast throws; the fields are added
        // after any views it already holds.
        LinearLayout form = (LinearLayout) binding.getRoot();
        form.setOrientation(LinearLayout.VERTICAL);
        surname = addField(form, R.string.component_my_profile_field_last_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        firstName = addField(form, R.string.component_my_profile_field_first_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        email = addField(form, R.string.component_my_profile_field_email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        password = addField(form, R.string.component_auth_ng_error_you_should_enter_password, InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The password field is still created, only hidden, so password is never null; its text is
        // not read in this mode.
        if (withoutPassword) {
            password.setVisibility(android.view.View.GONE);
        }
        Button register = new Button(activity);
        register.setText(R.string.ok);
        register.setOnClickListener(v -> onRegisterClick());
        form.addView(register);
    }

    private EditText addField(LinearLayout form, int hint, int variation) {
        EditText field = new EditText(activity);
        field.setHint(hint);
        field.setSingleLine(true);
        // The variation is combined with TYPE_CLASS_TEXT; for example, the password variation
        // hides the typed characters.
        field.setInputType(InputType.TYPE_CLASS_TEXT | variation);
        form.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return field;
    }

    public void onRegisterClick() {
        // The e-mail is trimmed but the password is taken as typed, so spaces around it count.
        String mail = email.getText().toString().trim();
        String secret = withoutPassword ? "" : password.getText().toString();
        // Validation errors arrive as RuntimeExceptions. They are shown, and the click ends with
        // no request sent and the dialog still open.
        try {
            if (withoutPassword) {
                PasswordValidator.INSTANCE.validateEmail(mail);
            } else {
                PasswordValidator.INSTANCE.validate(mail, secret);
            }
        } catch (RuntimeException e) {
            AlertManager.INSTANCE.showError(e);
            return;
        }
        AuthRequest request = AuthRequest.Companion.fromRegistration(surname.getText().toString().trim(),
                firstName.getText().toString().trim(), mail, secret);
        // Observing on the main thread lets onRegistered dismiss the dialog. A network error is
        // shown as an alert and leaves the dialog open for another try.
        trackable.track(ApiManager.Companion.getInstance().register(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> onRegistered(mail, secret, answer), AlertManager.INSTANCE::showError));
    }

    private void onRegistered(String mail, String secret, AuthorizeAnswer answer) {
        // Both results carry the trimmed e-mail and the password; only a non-null token gives
        // Registered.
        RegistrationDialog.RegisterResult result = answer.getToken() != null
                ? new RegistrationDialog.RegisterResult.Registered(mail, secret, answer)
                : new RegistrationDialog.RegisterResult.EmailVerification(mail, secret);
        // Dismissed before onSuccess runs, so the callback runs with the dialog already closed.
        dialog.dismiss();
        onSuccess.invoke(result);
    }
}

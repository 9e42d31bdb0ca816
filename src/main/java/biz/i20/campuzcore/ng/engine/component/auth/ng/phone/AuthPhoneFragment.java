/*
 * Drives the phone sign-in screen: the user enters a number, accepts the policy checkbox, requests
 * a code and types it in. Views reach the fragment through data binding. The observable fields
 * hold the screen state: mode, validity flags, masked phone, countdown and whether a code is
 * present. Input callbacks forward to AuthPhonePresenter, which answers through the PhoneAuthView
 * methods such as setMode, setTimeRemaining and showError. providePresenter builds the presenter
 * with a Firebase or SMS.ru backend chosen from app config, and Moxy must inject it before init
 * runs, because init and the input handlers read it directly. Failures from both backends are
 * turned into localized messages shown through AlertManager.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.threeten.bp.format.DateTimeFormatter;

import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;
import biz.i20.campuzcore.R;
import app.auth.AuthViewUtils;
import app.meeting.component.TimeLeftFormatter;
import app.settings.AppConfig;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.databinding.ComponentAuthNgPhoneSmsBinding;
import app.network.ApiException;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.AbstractPhoneAuthService;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.PhoneAuthImpl;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.error.BreakSignal;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.error.PhoneAuthError;
import app.alert.AlertManager;
import biz.i20.campuzcore.util.ErrorMessageFormatter;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.ellero.base.component.BaseFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public final class AuthPhoneFragment extends BaseFragment<ComponentAuthNgPhoneSmsBinding> implements PhoneAuthView {
   /**
    * Starts true in the constructor. Together with phoneValid it decides whether the phone field's
    * editor action calls requestCode or shows an error.
    */
   private final ObservableBool policyChecked;
   /**
    * Written through PolicySetterAction whenever the country picker reports a validity change;
    * false until the picker reports a valid number.
    */
   private final ObservableBool phoneValid;
   /**
    * Current step of the screen; starts at INPUT_PHONE and is changed only inside setMode's posted
    * runnable.
    */
   private final ObservableField<ScreenMode> screenMode;
   /**
    * Holds the masked phone passed in by setCurrentPhone.
    */
   private final ObservableString currentNumber;
   /**
    * Countdown as formatted text; always set together with timeRemainingInt in setTimeRemaining.
    */
   private final ObservableString timeRemaining;
   private final ObservableInt timeRemainingInt;
   /**
    * True while the code field holds any non-whitespace text; updated on every onCodeChanged.
    */
   private final ObservableBool registrationEnabled;
   /**
    * Lazy holder for the time formatter. The pattern comes from a string resource, so it is built
    * on the first getFormatter call rather than in the constructor.
    */
   private final Lazy formatterDelegate;
   private final int layoutId;
   /**
    * Invoked by returnToPreviousComponent; holds NoOpAction until setReturnListener supplies the
    * owner's listener.
    */
   private Function0<Unit> returnListener;
   private HashMap viewCache4;

   public static final Companion Companion;
   /**
    * One entry, the descriptor of the formatter property, filled in the static initializer.
    */
   static final KProperty[] propertyDelegates;

   /**
    * Moxy calls this factory through the binder. Both backend services are constructed, and the
    * config flag picks the one wrapped in PhoneAuthImpl, together with shared-preferences storage
    * and a TimeManager clock. The choice is fixed for the presenter's lifetime, so later config
    * changes do not switch an existing presenter's backend.
    */
   @ProvidePresenter
   public final AuthPhonePresenter providePresenter() {
      FirebaseAuth auth = FirebaseAuth.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(auth, "auth");
      FirebasePhoneAuthService firebaseService = new FirebasePhoneAuthService(auth, null, 2, null);
      SmsRuPhoneAuthService smsRuService = new SmsRuPhoneAuthService(SmsRuPhoneAuthStorageSharedPreferencesImpl.INSTANCE);
      // Firebase phone auth when enabled in the config, SMS.ru otherwise
      AbstractPhoneAuthService authService = !AppConfig.Companion.getInstance().isFirebasePhoneAuthEnabled() ? smsRuService : firebaseService;
      return new AuthPhonePresenter(new PhoneAuthImpl(authService, PhoneAuthStorageSharedPreferencesImpl.INSTANCE, new TimestampProvider()));
   }

   public final ObservableString getCurrentNumber() {
      return this.currentNumber;
   }

   @Override
   public void returnToPreviousComponent() {
      // Runs whatever setReturnListener installed, or does nothing if it was never called.
      this.returnListener.invoke();
   }

   @Override
   public void setCurrentPhone(String maskedPhone) {
      Intrinsics.checkParameterIsNotNull(maskedPhone, "maskedPhone");
      this.currentNumber.set(maskedPhone);
   }

   /**
    * The first read runs the initializer, and later reads return the same formatter instance.
    */
   public final DateTimeFormatter getFormatter() {
      Lazy formatterLazy = this.formatterDelegate;
      KProperty property = propertyDelegates[0];
      return (DateTimeFormatter) formatterLazy.getValue();
   }

   /**
    * The work is posted to the code field, so the mode change, clearing and focus move run on the
    * UI thread even when the presenter calls from another thread.
    */
   @Override
   public void setMode(final ScreenMode mode) {
      Intrinsics.checkParameterIsNotNull(mode, "mode");
      this.getBinding().smsInput.code.post(new Runnable() {
         @Override
         public final void run() {
            AuthPhoneFragment.this.getScreenMode().set(mode);
            // The code is cleared on every mode change, so a code typed for one request never
            // carries over to the next.
            AuthPhoneFragment.this.getBinding().smsInput.code.setText("");
            // Focus moves to the input that matches the new mode; a mode not listed here leaves
            // focus where it is.
            switch (mode) {
            case ENTER_CODE:
               AuthPhoneFragment.this.getBinding().smsInput.code.requestFocus();
               break;
            case INPUT_PHONE:
               AuthPhoneFragment.this.getBinding().phoneInput.phone.requestFocus();
            }

         }
      });
   }

   public final ObservableBool getRegistrationEnabled() {
      return this.registrationEnabled;
   }

   public final ObservableBool getPolicyChecked() {
      return this.policyChecked;
   }

   @Override
   public void sendEmailToAdminWithPhone(String phone) {
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      AuthViewUtils authTextHelper = AuthViewUtils.INSTANCE;
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      authTextHelper.sendEmailToAdmin(activity, phone);
   }

   /**
    * Throws UninitializedPropertyAccessException while Moxy has not injected the presenter yet.
    * Other methods repeat the same guard inline when they read the field.
    */
   public final AuthPhonePresenter getPresenter() {
      AuthPhonePresenter authPresenter = this.presenter;
      if (authPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return authPresenter;
   }

   public final ObservableBool getPhoneValid() {
      return this.phoneValid;
   }

   public final ObservableField<ScreenMode> getScreenMode() {
      return this.screenMode;
   }

   public final ObservableString getTimeRemaining() {
      return this.timeRemaining;
   }

   public final ObservableInt getTimeRemainingInt() {
      return this.timeRemainingInt;
   }

   @Override
   public void setTimeRemaining(long currentValue) {
      this.timeRemaining.set(this.getFormatter().format(org.threeten.bp.LocalTime.ofSecondOfDay(currentValue)));
      this.timeRemainingInt.set((int) currentValue);
   }

   @Override
   public void showError(Throwable err) {
      Intrinsics.checkParameterIsNotNull(err, "err");
      String message;
      if (err instanceof com.google.firebase.auth.FirebaseAuthException) {
         FirebaseAuthException authException = (FirebaseAuthException) err;
         // The switch matches on the code's hash and then confirms with equals. If the first
         // case's hash matches but the string differs, control falls into the second case, whose
         // equals also fails, so the raw code is shown.
         switch (authException.getErrorCode().hashCode()) {
         case -1904937287:
            if (authException.getErrorCode().equals("ERROR_INVALID_PHONE_NUMBER")) {
               message = this.getString(R.string.component_auth_ng_gazprom_error_wrong_phone_format);
               break;
            }
         case -6088302:
            if (authException.getErrorCode().equals("ERROR_INVALID_VERIFICATION_CODE")) {
               message = this.getString(R.string.component_auth_ng_gazprom_error_invalid_code);
            } else {
               message = authException.getErrorCode();
            }
            break;
         // Unrecognised Firebase codes are shown verbatim.
         default:
            message = authException.getErrorCode();
         }
      } else if (err instanceof com.google.firebase.FirebaseTooManyRequestsException) {
         message = this.getString(R.string.component_auth_ng_gazprom_error_too_many_requests);
      } else if (err instanceof com.google.firebase.FirebaseNetworkException) {
         message = this.getString(R.string.component_auth_ng_gazprom_error_network);
      } else if (err instanceof ApiException) {
         ApiException apiException = (ApiException) err;
         ErrorResponse errorResponse = apiException.getErrorResponse();
         ErrorBody errorBody;
         Integer errorCode;
         // The code is null when the response or its error body is missing. A null code fails
         // every numeric test below and reaches ErrorMessageFormatter.
         if (errorResponse != null && (errorBody = errorResponse.getError()) != null) {
            errorCode = errorBody.getCode();
         } else {
            errorCode = null;
         }

         // 40020 shows the contact-admin message, 404 the wrong-code message, 40301 a rate-limit
         // message with a wait time, and any other code goes to ErrorMessageFormatter.
         if (errorCode == null || errorCode.intValue() != 40020) {
            if (errorCode == null || errorCode.intValue() != 404) {
               if (errorCode != null && errorCode.intValue() == 40301) {
                  org.threeten.bp.ZonedDateTime start = org.threeten.bp.ZonedDateTime.now();
                  // getErrorResponse() cannot be null here, because a non-null code could only
                  // have come from it.
                  ErrorBody error = apiException.getErrorResponse().getError();
                  JsonObject extra;
                  JsonElement expire;
                  long expireSeconds;
                  // The wait comes from the extra "expire" value rounded to whole seconds. For
                  // example, 90.6 gives 91, so end is start plus 91 seconds. A missing extra or
                  // key gives 0, making start and end equal.
                  if (error != null && (extra = error.getExtra()) != null && (expire = extra.get("expire")) != null) {
                     expireSeconds = MathKt.roundToLong(expire.getAsDouble());
                  } else {
                     expireSeconds = 0L;
                  }

                  org.threeten.bp.ZonedDateTime end = start.plusSeconds(expireSeconds);
                  int messageId = R.string.component_auth_ng_gazprom_error_too_much_requests;
                  Object[] formatArgs = new Object[1];
                  TimeLeftFormatter timeLeftFormatter = TimeLeftFormatter.INSTANCE;
                  Context context = this.getContext();
                  // Throws NullPointerException if the fragment is detached, because the time-left
                  // text needs a context.
                  if (context == null) {
                     Intrinsics.throwNpe();
                  }

                  Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                  Intrinsics.checkExpressionValueIsNotNull(start, "start");
                  Intrinsics.checkExpressionValueIsNotNull(end, "end");
                  // The remaining time between start and end becomes the message's only format
                  // argument.
                  formatArgs[0] = timeLeftFormatter.getTimeLeft(context, start, end);
                  message = this.getString(messageId, formatArgs);
               } else {
                  message = ErrorMessageFormatter.INSTANCE.format(err);
               }
            } else {
               message = this.getString(R.string.component_auth_ng_gazprom_error_wrong_code);
            }
         } else {
            message = this.getString(R.string.component_auth_ng_gazprom_error_contact_admin);
         }
      } else if (err instanceof BreakSignal) {
         message = this.getString(R.string.component_auth_ng_gazprom_error_enter_phone);
      } else if (err instanceof PhoneAuthError) {
         message = this.getString(R.string.component_auth_ng_gazprom_error_enter_code);
      } else {
         // Unexpected error types are logged with Timber before the generic message is shown.
         timber.log.Timber.e(err);
         message = this.getString(R.string.unknown_error);
      }

      Intrinsics.checkExpressionValueIsNotNull(message, "when (err) {\n      is Fi\u2026nown_error)\n      }\n    }");
      this.displayError(message);
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public boolean interceptBackPressed() {
      AuthPhonePresenter authPresenter = this.presenter;
      if (authPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return authPresenter.onBackPressed();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Replaces the no-op default. The owner is only notified of returns that happen after this
    * call.
    */
   public final void setReturnListener(Function0<Unit> listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.returnListener = listener;
   }

   @Override
   protected void init(Bundle savedInstanceState) {
      // Lets the layout's binding expressions reach this fragment's observables and handlers.
      this.getBinding().setFragment(this);
      Context rootContext = BindingContextKt.getRootContext(this.getBinding());
      EditText phoneField = this.getBinding().phoneInput.phone;
      Intrinsics.checkExpressionValueIsNotNull(phoneField, "binding.phoneInput.phone");
      // The keyboard action on the phone field requests a code only when the policy is accepted
      // and the number is valid. Otherwise it shows a single error, and the policy error wins when
      // both checks fail.
      ViewExtensionsKt.editorAction(phoneField, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.validateAndSubmit();
            return Unit.INSTANCE;
         }

         public final void validateAndSubmit() {
            if (AuthPhoneFragment.this.getPolicyChecked().get() && AuthPhoneFragment.this.getPhoneValid().get()) {
               AuthPhoneFragment.this.getPresenter().requestCode();
            } else {
               AuthPhoneFragment fragment;
               String message;
               if (!AuthPhoneFragment.this.getPolicyChecked().get()) {
                  fragment = AuthPhoneFragment.this;
                  message = fragment.getString(R.string.component_auth_ng_gazprom_error_check_policy);
                  Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.compo\u2026zprom_error_check_policy)");
               } else {
                  fragment = AuthPhoneFragment.this;
                  message = fragment.getString(R.string.component_auth_ng_gazprom_error_wrong_phone_format);
                  Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.compo\u2026error_wrong_phone_format)");
               }

               fragment.displayError(message);
            }

         }
      });
      EditText codeField = this.getBinding().smsInput.code;
      Intrinsics.checkExpressionValueIsNotNull(codeField, "binding.smsInput.code");
      AuthPhonePresenter authPresenter = this.presenter;
      if (authPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // The keyboard action on the code field calls the presenter's login. The presenter instance
      // is captured now and stays fixed for this view.
      ViewExtensionsKt.editorAction(codeField, new LoginAction(authPresenter));
      CountryCodePicker countryCodePicker = this.getBinding().phoneInput.ccp;
      ObservableBool phoneValidity = this.phoneValid;
      PolicySetterAction validityAction = new PolicySetterAction(phoneValidity);
      // Picker validity changes reach PolicySetterAction through CountryPickerListener, and
      // PolicySetterAction writes them into phoneValid.
      countryCodePicker.setPhoneNumberValidityChangeListener(new CountryPickerListener(validityAction));
      CheckBox policyCheckBox = this.getBinding().phoneInput.policy;
      Intrinsics.checkExpressionValueIsNotNull(policyCheckBox, "binding.phoneInput.policy");
      // Without LinkMovementMethod, the clickable spans in the text set next would not respond to
      // taps.
      policyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
      policyCheckBox = this.getBinding().phoneInput.policy;
      Intrinsics.checkExpressionValueIsNotNull(policyCheckBox, "binding.phoneInput.policy");
      policyCheckBox.setText(AuthViewUtils.INSTANCE.createPrivacyPolicySpan(rootContext));
      TextView contactAdminView = this.getBinding().contactAdmin;
      Intrinsics.checkExpressionValueIsNotNull(contactAdminView, "binding.contactAdmin");
      contactAdminView.setMovementMethod(LinkMovementMethod.getInstance());
      contactAdminView = this.getBinding().contactAdmin;
      Intrinsics.checkExpressionValueIsNotNull(contactAdminView, "binding.contactAdmin");
      AuthViewUtils authTextHelper = AuthViewUtils.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      // Function reference that lets the private onAdminEmailClick serve as the feedback span's
      // click callback. getName, getOwner and getSignature describe that method for reflection.
      final class AdminEmailClickAction extends FunctionReference implements Function1 {
         AdminEmailClickAction(AuthPhoneFragment fragment) {
            super(1, fragment);
         }

         @Override
         public final String getName() {
            return "onAdminEmailClick";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AuthPhoneFragment.class);
         }

         @Override
         public final String getSignature() {
            return "onAdminEmailClick(Landroid/view/View;)V";
         }

         public Unit invoke(View p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((AuthPhoneFragment) this.receiver).onAdminEmailClick(p1);
            return Unit.INSTANCE;
         }

          @Override
          public Object invoke(Object p1) {
              return invoke((View) p1);
          }
      }
      contactAdminView.setText(authTextHelper.createAuthFeedbackSpan(activity, new AdminEmailClickAction(this)));
      // Pushes the bound values into the views now instead of on the next frame.
      this.getBinding().executePendingBindings();
   }

   /**
    * Forwards taps on the contact-admin span to the presenter.
    */
   private final void onAdminEmailClick(View v) {
      AuthPhonePresenter authPresenter = this.presenter;
      if (authPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      authPresenter.onAdminEmailClick();
   }

   /**
    * Builds the full number from the picker's code and only the digits of the input. For example,
    * +7 and "(912) 345-67-89" give "+79123456789".
    */
   public final void onPhoneChanged(CharSequence phone) {
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      CountryCodePicker countryCodePicker = this.getBinding().phoneInput.ccp;
      Intrinsics.checkExpressionValueIsNotNull(countryCodePicker, "binding.phoneInput.ccp");
      String fullPhone = countryCodePicker.getSelectedCountryCodeWithPlus();
      fullPhone = fullPhone + io.michaelrocks.libphonenumber.android.PhoneNumberUtil.normalizeDigitsOnly(phone.toString());
      AuthPhonePresenter authPresenter = this.presenter;
      if (authPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      authPresenter.onPhoneChanged(fullPhone);
   }

   /**
    * Registration turns on as soon as the code holds any non-whitespace character: "  " keeps it
    * false, while " 1" sets it true. The raw text, whitespace included, still goes to the
    * presenter.
    */
   public final void onCodeChanged(CharSequence code) {
      Intrinsics.checkParameterIsNotNull(code, "code");
      String codeText = code.toString();
      ObservableBool registration = this.registrationEnabled;
      boolean notBlank = !StringsKt.isBlank(code);
      registration.set(notBlank);
      AuthPhonePresenter authPresenter = this.presenter;
      if (authPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      authPresenter.onCodeChanged(codeText);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache4;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Filled by Moxy through the binder; every read in this class throws if it is still null.
    */
   @InjectPresenter
   public AuthPhonePresenter presenter;

   private final void displayError(String err) {
      // second argument left at its default value
      AlertManager.showError$default(AlertManager.INSTANCE, err, null, 2, null);
   }

   static {
      // Describes the formatter property whose value the lazy delegate in getFormatter supplies.
      KProperty[] properties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AuthPhoneFragment.class), "formatter", "getFormatter()Lorg/threeten/bp/format/DateTimeFormatter;"))};
      propertyDelegates = properties;
      Companion = new Companion((DefaultConstructorMarker) null);
   }

   public static final class Companion {
      /**
       * Returns a new fragment with no arguments; the caller installs the return listener
       * afterwards.
       */
      public final AuthPhoneFragment create() {
         return new AuthPhoneFragment();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Only sets up the initial state; nothing here touches views or resources.
    */
   public AuthPhoneFragment() {
      new ObservableBool();
      // The policy starts accepted, so at first only phone validity can block the code request.
      this.policyChecked = new ObservableBool(true);
      this.phoneValid = new ObservableBool();
      ObservableField<ScreenMode> initialMode = new ObservableField<>(ScreenMode.INPUT_PHONE);
      this.screenMode = initialMode;
      this.currentNumber = new ObservableString();
      this.timeRemaining = new ObservableString();
      this.timeRemainingInt = new ObservableInt();
      this.registrationEnabled = new ObservableBool();
      final class FormatterInitializer extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
         FormatterInitializer() {
            super(0);
         }

         @Override
         public final DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(AuthPhoneFragment.this.getString(R.string.component_auth_ng_gazprom_time_format));
         }
      }

      // The initializer reads a string resource, so the first getFormatter call must come while
      // the fragment is attached.
      this.formatterDelegate = LazyKt.lazy(new FormatterInitializer());
      this.layoutId = R.layout.component_auth_ng_phone_sms;
      // With this default, returnToPreviousComponent does nothing instead of failing before
      // setReturnListener is called.
      this.returnListener = NoOpAction.INSTANCE;
   }
}

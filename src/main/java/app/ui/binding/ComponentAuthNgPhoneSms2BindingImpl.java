/*
 * Binds the SMS-code step of the phone login: the code field, the confirm and send buttons, the
 * resend and status texts, and a container whose visibility follows loading. Four observables
 * taken from the bound fragment are registered as locals 0 to 3, and their changes set dirty bits
 * through onFieldChange. executeBindings reads only the observables whose bits are set, or all of
 * them when the fragment or full-rebind bit is set. Clicks and code edits come back through small
 * listener ids and go to the fragment's presenter or to the fragment, read at event time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.comment.binding.BR;
import app.databinding.StringIds;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhonePresenter;

/**
 * Data-binding class for the phone login screen. Dirty bits: 0x1 phone-valid, 0x2 current phone,
 * 0x4 remaining-time int, 0x8 remaining-time string, 0x10 fragment, 0x20 loading, 0x40 full
 * rebind.
 */
public class ComponentAuthNgPhoneSms2BindingImpl extends PhoneLoginBinding
    implements ItemClickListener.ItemClickCallback, TextChangeListener.TextChangeCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set, so any binding requested before invalidateAll runs still counts as
   * pending.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout container;
  private final TextView statusText;
  private final TextView resendText;
  private final View.OnClickListener sendListener;
  private final View.OnClickListener confirmListener;

  private final View.OnClickListener resendListener;
  private final TextViewBindingAdapter.OnTextChanged textWatcher;

  public ComponentAuthNgPhoneSms2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: container 0, status 1, code 2, confirm 3, send 4, resend 5. With no includes and
    // no id map, each slot comes from the view's binding tag.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ComponentAuthNgPhoneSms2BindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // The 4 is the number of observed local fields, matching registration slots 0 to 3 used in
    // executeBindings.
    super(bindingComponent, root, 4
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (EditText) bindings[2]
    );
    this.confirmButton.setTag(null);
    this.sendButton.setTag(null);
    this.code.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.statusText = (TextView) bindings[1];
    this.statusText.setTag(null);
    this.resendText = (TextView) bindings[5];
    this.resendText.setTag(null);
    setRootTag(root);
    // listeners
    sendListener = new ItemClickListener(this, 3);
    // Ids must match the switch in onItemClick: 2 confirm, 3 send, 4 resend. The text watcher's id
    // 1 is not checked, because onTextChangeAt has a single path.
    resendListener = new ItemClickListener(this, 4);
    textWatcher = new TextChangeListener(this, 1);
    confirmListener = new ItemClickListener(this, 2);

    // Sets only the 0x40 bit, which also matches every mask in executeBindings, so the first pass
    // binds listeners and all values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x40 overlaps every value mask, so no other bit is needed for a
      // full rebind.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.loading == variableId) {
      // The value is unboxed from the Object, so the loading variable must be a Boolean.
      setLoading((boolean) variable);
    }
    else if (BR.model == variableId) {
      // The model variable id carries the fragment itself.
      setPhoneFragment((AuthPhoneFragment) variable);

    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneFragment(AuthPhoneFragment PhoneFragment) {

    // Stored before setting 0x10, which is in every value mask (0x51, 0x5a, 0x54), so the next
    // pass re-reads and re-registers all four observables from the new fragment.
    this.phoneFragment = PhoneFragment;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {

    // 0x20 is matched only by the 0x60 mask, so a loading change redraws the container visibility
    // and nothing else.
    this.loading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
    boolean phoneFragmentJavaLangObjectNull = false;
    AuthPhonePresenter phoneFragmentPresenter = null;
    // The fragment is read once per event. For example, a tap on the resend text arrives with id 4
    // and calls resendCode on the presenter of the fragment bound at that moment.
    AuthPhoneFragment phoneFragment = this.phoneFragment;

    // Clicks before a fragment or presenter is set are ignored, never thrown on.
    switch(callbackId) {
      case 2: {
        phoneFragmentJavaLangObjectNull = (phoneFragment) != (null);
        if (phoneFragmentJavaLangObjectNull) {
          phoneFragmentPresenter = phoneFragment.getPresenter();

          phoneFragmentJavaLangObjectNull = (phoneFragmentPresenter) != (null);
          if (phoneFragmentJavaLangObjectNull) {
            phoneFragmentPresenter.confirm();
          }
        }
        break;
      }
      case 3: {
        phoneFragmentJavaLangObjectNull = (phoneFragment) != (null);
        if (phoneFragmentJavaLangObjectNull) {
          phoneFragmentPresenter = phoneFragment.getPresenter();

          phoneFragmentJavaLangObjectNull = (phoneFragmentPresenter) != (null);
          if (phoneFragmentJavaLangObjectNull) {
            phoneFragmentPresenter.sendCode();
          }
        }
        break;
      }
      case 4: {
        phoneFragmentJavaLangObjectNull = (phoneFragment) != (null);
        if (phoneFragmentJavaLangObjectNull) {
          phoneFragmentPresenter = phoneFragment.getPresenter();

          phoneFragmentJavaLangObjectNull = (phoneFragmentPresenter) != (null);
          if (phoneFragmentJavaLangObjectNull) {
            phoneFragmentPresenter.resendCode();
          }
        }
        break;
      }
    }
  }
  @Override
  public final void onTextChangeAt(int callbackId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    boolean phoneFragmentJavaLangObjectNull = false;
    AuthPhoneFragment phoneFragment = this.phoneFragment;

    // Every code edit goes to the fragment, not the presenter, with the field's full current text;
    // start, before and count are dropped.
    phoneFragmentJavaLangObjectNull = (phoneFragment) != (null);
    if (phoneFragmentJavaLangObjectNull) {
      phoneFragment.onCodeChanged(callbackArg_0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration slots in executeBindings: 0 phone valid, 1 current
    // phone, 2 remaining-time int, 3 remaining-time string.
    switch (localFieldId) {
      case 0 :
        return onPhoneValidChanged((ObservableBool) object, fieldId);
      case 1 :
        return onCurrentPhoneChanged((ObservableString) object, fieldId);
      case 2 :
        return onTimeRemainingIntChanged((ObservableInt) object, fieldId);
      case 3 :
        return onTimeRemainingChanged((ObservableString) object, fieldId);
    }
    return false;
  }
  /**
   * Only the BR._all field id marks the value dirty; other property ids return false and cause no
   * rebind.
   */
  private boolean onPhoneValidChanged(ObservableBool ObservablePhoneValid, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCurrentPhoneChanged(ObservableString ObservableCurrentPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTimeRemainingIntChanged(ObservableInt ObservableTimeRemainingInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onTimeRemainingChanged(ObservableString ObservableTimeRemaining, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AuthPhoneFragment phoneFragment = this.phoneFragment;
    boolean loading = this.loading;
    boolean phoneValid = false;
    String statusString = null;
    // true when no time remains before another code may be requested
    boolean timeOver = false;

    // 0x5f is every bit except loading (0x20), so a loading-only change skips reading the
    // fragment's observables.
    if ((dirtyFlags & 0x5fL) != 0) {
      // 0x51 is the full-rebind, fragment and phone-valid bits. When none of them is set,
      // phoneValid stays false, but the confirm button is left alone too, because its write uses
      // the same mask.
      if ((dirtyFlags & 0x51L) != 0) {
        ObservableBoolean observablePhoneValid = null;
        if (phoneFragment != null) {
          observablePhoneValid = phoneFragment.getPhoneValid();
        }
        // Registration runs even with a null observable so that a listener left on a previous
        // fragment's field is dropped.
        updateRegistration(0, observablePhoneValid);
        if (observablePhoneValid != null) {
          phoneValid = observablePhoneValid.get();
        }
      }

      // 0x5a covers current phone (0x2), remaining-time string (0x8), fragment and full rebind;
      // the status text depends on both strings.
      if ((dirtyFlags & 0x5aL) != 0) {
        ObservableString observableCurrentPhone = null;
        ObservableString observableTimeRemaining = null;
        if (phoneFragment != null) {
          observableCurrentPhone = phoneFragment.getCurrentNumber();
          observableTimeRemaining = phoneFragment.getTimeRemaining();
        }
        updateRegistration(1, observableCurrentPhone);
        updateRegistration(3, observableTimeRemaining);
        // For example, phone "123" and time "0:45" fill both format arguments. A change to only
        // one of the strings still re-reads both, since 0x5a covers both bits.
        String currentPhone = observableCurrentPhone != null ? observableCurrentPhone.get() : null;
        String timeRemaining = observableTimeRemaining != null ? observableTimeRemaining.get() : null;
        // A null phone or time is passed on to the format arguments as is.
        statusString = this.statusText.getResources().getString(StringIds.component_auth_ng_gazprom_status_code_sent_to, currentPhone, timeRemaining);
      }

      if ((dirtyFlags & 0x54L) != 0) {
        ObservableInt observableTimeRemainingInt = null;
        if (phoneFragment != null) {
          observableTimeRemainingInt = phoneFragment.getTimeRemainingInt();
        }
        updateRegistration(2, observableTimeRemainingInt);
        // For example, a value of 30 gives timeOver false and disables the send button. When the
        // value becomes 0, bit 0x4 is set, and the next pass re-enables the button.
        int timeRemainingInt = observableTimeRemainingInt != null ? observableTimeRemainingInt.get() : 0;
        // A missing observable counts as 0, so the send button is enabled when no fragment is
        // bound.
        timeOver = timeRemainingInt == 0;
      }
    }

      // This write sits outside the 0x5f block but uses a mask inside it, so phoneValid has always
      // been computed on the same pass.
      if ((dirtyFlags & 0x51L) != 0) {
        this.confirmButton.setEnabled(phoneValid);
      }
      // Listeners and the text watcher are attached only on a full rebind, never on value changes.
      if ((dirtyFlags & 0x40L) != 0) {
        this.confirmButton.setOnClickListener(confirmListener);
        this.sendButton.setOnClickListener(sendListener);
        TextViewBindingAdapter.setTextWatcher(this.code, null, textWatcher, null, null);
        this.resendText.setOnClickListener(resendListener);
      }
      if ((dirtyFlags & 0x54L) != 0) {
        this.sendButton.setEnabled(timeOver);
      }
      // For example, setLoading(true) alone leaves 0x20, which fails 0x5f and every other mask
      // except 0x60, so only the container's visibility is updated.
      if ((dirtyFlags & 0x60L) != 0) {
        ViewBindings.setVisible(this.container, loading);
      }
      // statusString is null unless 0x5a matched above, and this write uses the same mask, so a
      // null never overwrites the text when that computation was skipped.
      if ((dirtyFlags & 0x5aL) != 0) {
        TextViewBindingAdapter.setText(this.statusText, statusString);
      }
  }
}

/*
 * Binds the phone sign-in layout to an AuthPhoneFragment: a country code picker linked to the
 * phone field, a policy check box, a next button, and a container shown according to the loading
 * flag. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Input flows the other way: typing goes to the fragment's onPhoneChanged, the check
 * box writes the fragment's policy flag, and the button calls the presenter's onNextClicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;
import app.ui.R;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import app.comment.binding.ViewBindings;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhonePresenter;

import com.hbb20.CountryCodePicker;

/**
 * Acts as its own text-change and click callback, so the listener objects built in the constructor
 * route back into onTextChangeAt and onItemClick.
 */
public class AuthPhoneBinding extends ComponentAuthNgPhoneSms1Binding implements TextChangeListener.TextChangeCallback, ItemClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 5 of the bindings array is filled by looking up this id; slots 0 to 4 are the views
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.enter_phone_or_get_number, 5);
  }

  private final LinearLayout container;
  private final Button nextButton;
  private final TextViewBindingAdapter.OnTextChanged textChangedListener;
  // Writes the check box state back into the fragment's policy flag
  private InverseBindingListener checkedListener =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Reads the check box itself. If the fragment or its policy observable is null, the
          // value is dropped, so a tap before setFragment changes only the view.
          final boolean checked = AuthPhoneBinding.this.policy.isChecked();
          AuthPhoneFragment viewModelGet = fragment;
          boolean viewModelJavaLangObjectNull = viewModelGet != null;
          if (viewModelJavaLangObjectNull) {
            ObservableBool viewModelPolicyCheckedGet = viewModelGet.getPolicyChecked();
            boolean viewModelPolicyCheckedJavaLangObjectNull = viewModelPolicyCheckedGet != null;
            if (viewModelPolicyCheckedJavaLangObjectNull) {
              // viewModel.policyChecked.set(checked)
              viewModelPolicyCheckedGet.set(checked);
            }
          }
        }
      };
  private final View.OnClickListener clickListener;
  // bits: 0x1 policyChecked, 0x2 registrationEnabled, 0x4 viewModel, 0x8 loading, 0x10 full rebind
  private long mDirtyFlags = -1L;

  /**
   * Expects a root inflated from this layout; mapBindings walks it and fills an array of 6 views.
   */
  public AuthPhoneBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AuthPhoneBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observables this binding can watch: local field 0 (policy) and 1 (phone
    // valid), matching onFieldChange and the updateRegistration calls.
    super(
        bindingComponent,
        root,
        2,
        (CountryCodePicker) bindings[1],
        (TextView) bindings[5],
        (EditText) bindings[2],
        (CheckBox) bindings[4]);
    // Clears the tags the layout used to mark bound views, now that mapBindings has found them.
    this.ccp.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.nextButton = (Button) bindings[3];
    this.nextButton.setTag(null);
    this.phone.setTag(null);
    this.policy.setTag(null);

    setRootTag(root);
    // listeners
    textChangedListener = new TextChangeListener(this, 1);
    clickListener = new ItemClickListener(this, 2);
    // Requests the first pass with bit 0x10, which attaches the listeners and reads every value.
    invalidateAll();
  }

  /**
   * Reached through onFieldChange for local field 1. Only a whole-object change (_all) marks bit
   * 0x2 and asks for a rebind; any other field id returns false and nothing is redrawn.
   */
  private boolean onChangeRegistrationEnabled(ObservableBool viewModelRegistrationEnabled, int fieldId) {
    boolean rebindRequired = false;

    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      rebindRequired = true;
    }
    return rebindRequired;
  }

  /**
   * Same rule for local field 0, marking bit 0x1.
   */
  private boolean onChangePolicyChecked(ObservableBool viewModelPolicyChecked, int fieldId) {
    boolean rebindRequired = false;

    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      rebindRequired = true;
    }
    return rebindRequired;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    AuthPhoneFragment viewModelGet = fragment;
    boolean viewModelJavaLangObjectNull = viewModelGet != null;
    if (viewModelJavaLangObjectNull) {
      final AuthPhonePresenter presenter = viewModelGet.getPresenter();
      final boolean shouldStartSignIn = (presenter != null);
      if (shouldStartSignIn) {
        presenter.onNextClicked();
      }
    }
  }

  @Override
  public final void onTextChangeAt(
      int sourceId, final CharSequence text, int start, int before, int count) {
    AuthPhoneFragment viewModelGet = fragment;
    boolean viewModelJavaLangObjectNull = viewModelGet != null;
    if (viewModelJavaLangObjectNull) {
      viewModelGet.onPhoneChanged(text);
    }
  }

  @Override
  public void setFragment(AuthPhoneFragment vm) {
    this.fragment = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingConstants.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingConstants.loading);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      setFragment((AuthPhoneFragment) variable);
    } else if (BindingConstants.loading == variableId) {
      setLoading((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePolicyChecked((ObservableBool) object, fieldId);
      case 1:
        return onChangeRegistrationEnabled((ObservableBool) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a change arriving during this pass sets
    // fresh bits and causes another pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    AuthPhoneFragment vm = fragment;
    // loading
    boolean loading = this.loading;
    // 0x17 covers policy, phone valid, view model and full rebind; 0x8 is left out because loading
    // affects neither the check box nor the button.
    long policyFlags = dirtyFlags & 0x17L;
    // viewModel.policyChecked.get() && viewModel.registrationEnabled.get()
    boolean nextButtonEnabled = false;
    // viewModel.policyChecked.get()
    boolean viewModelPolicyCheckedA;
    if (policyFlags != 0) {
      // viewModel.policyChecked
      ObservableBoolean viewModelPolicyChecked;
      if (vm != null) {
        viewModelPolicyChecked = vm.getPolicyChecked();
      } else {
        viewModelPolicyChecked = null;
      }
      // Moves local field 0's listener to this observable, or off it when null, so later changes
      // reach onChangePolicyChecked.
      updateRegistration(0, viewModelPolicyChecked);
      if (viewModelPolicyChecked != null) {
        viewModelPolicyCheckedA = viewModelPolicyChecked.get();
      } else {
        viewModelPolicyCheckedA = false;
      }
      // Bit 0x40 lives only in this local copy and means the policy is checked; that is the only
      // case in which the phone-valid observable is read below.
      if (policyFlags != 0) {
        // registrationEnabled is only read while the policy is checked
        if (viewModelPolicyCheckedA) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      viewModelPolicyCheckedA = false;
    }
    // Loading or full rebind.
    long loadingFlags = dirtyFlags & 0x18L;
    // viewModel.registrationEnabled.get()
    boolean viewModelRegistrationEnabledA;
    // Example: policy checked and phone valid true sets 0x40, reads true, and enables the button;
    // an unchecked policy skips this read and leaves the value false.
    if ((dirtyFlags & 0x40L) != 0) {
      // viewModel.registrationEnabled
      ObservableBoolean viewModelRegistrationEnabled;
      if (vm != null) {
        // the picker's verdict on the number, as the keyboard's Done checks it
        viewModelRegistrationEnabled = vm.getPhoneValid();
      } else {
        viewModelRegistrationEnabled = null;
      }
      updateRegistration(1, viewModelRegistrationEnabled);
      if (viewModelRegistrationEnabled != null) {
        viewModelRegistrationEnabledA = viewModelRegistrationEnabled.get();
      } else {
        viewModelRegistrationEnabledA = false;
      }
    } else {
      viewModelRegistrationEnabledA = false;
    }
    long enabledFlags = dirtyFlags & 0x17L;
    // The result is policyChecked && phoneValid, computed only when one of the 0x17 bits is set;
    // otherwise it stays false and is not written.
    if (enabledFlags != 0 && viewModelPolicyCheckedA) {
      nextButtonEnabled = viewModelRegistrationEnabledA;
    }
    // The picker's link to the phone field and all three listeners are attached once, on the
    // full-rebind bit, not on every change.
    if ((dirtyFlags & 0x10L) != 0) {
      this.ccp.registerCarrierNumberEditText(this.phone);
      this.nextButton.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(
          this.phone, null, textChangedListener, null, null);
      // Passing checkedListener as the inverse listener is what carries user taps on the check box
      // back to the fragment.
      CompoundButtonBindingAdapter.setListeners(policy, null, this.checkedListener);
    }
    if (loadingFlags != 0) {
      // "loading" is the step being shown (the code step's binding shows and hides the same way)
      ViewBindings.setVisible(this.container, loading);
    }
    if (enabledFlags != 0) {
      this.nextButton.setEnabled((nextButtonEnabled));
    }
    // 0x15 leaves out the phone-valid bit 0x2, because that value does not change the check box.
    if ((dirtyFlags & 0x15L) != 0) {
      CompoundButtonBindingAdapter.setChecked(policy, (viewModelPolicyCheckedA));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit waits for executeBindings, including the 0x10 set by invalidateAll.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than OR-ing them; 0x10 alone is enough because the 0x17, 0x18 and
    // 0x15 masks in executeBindings all include it.
    synchronized (this) {
      mDirtyFlags =
          0x10L;
    }
    requestRebind();
  }
}

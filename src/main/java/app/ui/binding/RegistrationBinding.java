/*
 * Binds the registration layout to an AuthLeaderIdFragment: the policy CheckBox and the action
 * Button's enabled state both follow the fragment's policy-checked observable, and ticking the box
 * writes back to that observable through an inverse-binding listener. Button clicks go through
 * ItemClickListener to onItemClick, which calls onLoginClick. setViewModel and onChangeAcceptState
 * only set dirty bits and request a rebind, and executeBindings applies them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.comment.binding.BR;
import app.client.main.R;
import app.auth.ostrov.AuthLeaderIdFragment;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import app.ui.listener.ItemClickListener;

public class RegistrationBinding extends CheckableActionBinding implements ItemClickListener.ItemClickCallback  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root and 1 the Button, while 2 is the CheckBox; the subtitle at 3 and
    // the contact-admin text at 4 have ids only.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.registration_subtitle, 3);
    sViewsWithIds.put(R.id.contact_admin, 4);
  }
  // views
  private final LinearLayout rootLayout;
  private final View.OnClickListener clickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener checkedListener = new InverseBindingListener() {
    // Inverse half of the two-way binding on the checkbox: when the user toggles it, the new
    // checked value is stored in the model's policy-checked observable; with no model or no
    // observable the change is dropped and the box keeps its own state.
    @Override
    public void onChange() {
      // Inverse of viewModel.acceptState.state
      boolean acceptStateChecked = RegistrationBinding.this.policy.isChecked();

      boolean viewModelJavaLangObjectNull = false;
      AuthLeaderIdFragment viewModel = RegistrationBinding.this.viewModel;

      boolean viewModelAcceptStateJavaLangObjectNull = false;
      ObservableBool viewModelAcceptState = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAcceptState = viewModel.getPolicyChecked();

        viewModelAcceptStateJavaLangObjectNull = (viewModelAcceptState) != (null);
        if (viewModelAcceptStateJavaLangObjectNull) {

          viewModelAcceptState.set(acceptStateChecked);
        }
      }
    }
  };


  public RegistrationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (Button) bindings[1]
        , (CheckBox) bindings[2]
        , (TextView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.policy.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, acceptState is 0x1 and a new model is 0x2; executeBindings
      // tests 0x7, so any of the three causes the state to be re-read.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAcceptState((ObservableBool) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAcceptState(ObservableBool ViewModelAcceptState, int fieldId) {
    if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AuthLeaderIdFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AuthLeaderIdFragment ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelAcceptStateState = false;
    AuthLeaderIdFragment viewModel = this.viewModel;
    ObservableBoolean viewModelAcceptState = null;

    // Example: a model whose policy observable holds false leaves the button disabled and the box
    // unchecked; with no model or no observable, the state defaults to false with the same result.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            viewModelAcceptState = viewModel.getPolicyChecked();
        }
        // Registering slot 0 is what later routes the observable's changes into
        // onChangeAcceptState.
        updateRegistration(0, viewModelAcceptState);
        if (viewModelAcceptState != null) {
            viewModelAcceptStateState = viewModelAcceptState.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.actionButton.setEnabled(viewModelAcceptStateState);
        CompoundButtonBindingAdapter.setChecked(this.policy, viewModelAcceptStateState);
    }
    // The click and checked listeners are final fields, so they are attached only on a full
    // rebind; passing null as the plain change listener leaves checkedListener as the only
    // reaction to toggles.
    if ((dirtyFlags & 0x4L) != 0) {
        this.actionButton.setOnClickListener(clickListener);
        CompoundButtonBindingAdapter.setListeners(this.policy, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
    }
  }

  @Override
  public final void onItemClick(int flag, View view){
    boolean viewModelNotNull = false;
    // localize variables for thread safety
    AuthLeaderIdFragment viewModel = this.viewModel;

    // A click with no model does nothing; the flag is not checked, since 1 is the only id this
    // binding creates.
    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {
      viewModel.onLoginClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

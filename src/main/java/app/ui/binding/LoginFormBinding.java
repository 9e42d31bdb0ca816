/*
 * Binds a login form to a BmLoginComponent and a boolean that enables the submit button. The
 * constructor finds the email, password and label views by id and creates two click listeners, ids
 * 1 and 2, which onItemClick routes to the model's login and no-account actions. Setters mark
 * dirty bits and request a rebind; executeBindings then attaches the listeners and applies the
 * enabled state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.campus.core.generated.callback.OnClickListener;
import biz.i20.campuzcore.ng.engine.component.BmLoginComponent;

/**
 * Login form binding. Dirty bits: 0x1 means loginEnabled changed, 0x2 means the view model changed, and
 * 0x4 means the listeners must be attached. invalidateAll sets only 0x4.
 */
public class LoginFormBinding extends DialogInputBinding implements OnClickListener.Listener {
  private static final IncludedLayouts bindingConfig = null;

  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  private final View.OnClickListener submitListener;

  static {
    // Slots 3 to 8 are found by id; slot 0 is the root, and slots 1 and 2 are tagged views with no
    // id entry, passed last to the superclass.
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.imageView3, 3);
    viewIds.put(ViewIds.textView2, 4);
    viewIds.put(ViewIds.textView3, 5);
    viewIds.put(ViewIds.email, 6);
    viewIds.put(ViewIds.textView4, 7);
    viewIds.put(ViewIds.password, 8);
  }

  public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingConfig, viewIds));
  }

  private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are tracked, so onFieldChange returns false
    // and updates arrive only through the setters.
    super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[3], (EditText) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2] );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing these tags after lookup leaves only the root tagged, by setRootTag below.
    this.submitButton.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    // Id 2 leads to noAccountClick and id 1 to onLoginClicked, matching the switch in onItemClick.
    this.clickListener = new OnClickListener(this, 2);
    this.submitListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int listenerId, View view) {
    BmLoginComponent componentPointer;
    switch (listenerId) {
      case 1: {
        componentPointer = this.viewModel;
        boolean viewModelNotNull = componentPointer != null;
        if (viewModelNotNull) {
          componentPointer.onLoginClicked();
        }
        break;
      }
      case 2: {
        componentPointer = this.viewModel;
        boolean viewModelNotNull = componentPointer != null;
        if (viewModelNotNull) {
          componentPointer.noAccountClick();
        }
        break;
      }
    }
  }

  @Override
  public void setViewModel(BmLoginComponent viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= (long) 2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLoginEnabled(boolean loading) {
    this.loginEnabled = loading;
    synchronized(this) {
      this.dirtyFlags |= (long) 1;
    }
    notifyPropertyChanged(BR.loginEnabled);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.loginEnabled == variableId) {
      setLoginEnabled((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((BmLoginComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: after setLoginEnabled(false) the flags are 0x1, so the listeners are not
    // re-attached but the button is disabled; after invalidateAll they are 0x4, so both steps run.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loading = this.loginEnabled;
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(this.submitListener);
      this.footer.setOnClickListener(this.clickListener);
    }
    // Mask 0x5 covers the loading bit and the init bit, so a full invalidate also sets the enabled
    // state. A loginEnabled value of true enables the button.
    if ((dirtyFlags & 0x5L) != 0) {
      this.submitButton.setEnabled(loading);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }
}

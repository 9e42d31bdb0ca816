/*
 * Binds the component access layout to a ComponentAccessModel. It watches the model's title and
 * item booleans and its status string, drives the included progress cover from the title state,
 * and shows either a no-data message or the status text. setViewModel and the field-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected values and re-registers the observables. The retry
 * and page views route clicks through ItemClickListener back to onItemClick, which calls the
 * matching model method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;
import app.client.main.R;
import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableString;
import app.ui.listener.ItemClickListener;

import biz.i20.campuzcore.ng.engine.component.access.ComponentAccessModel;

public class ComponentAccessBinding extends AccessItemBinding implements ItemClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0 includes partial_progress_bar_cover_zalvero at slot 4, and slots
    // 5 and 6 (border and list) have ids only, while slots 1 to 3 carry expressions and have their
    // tags cleared below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"partial_progress_bar_cover_zalvero"},
        new int[] {4},
        new int[] {R.layout.partial_progress_bar_cover_zalvero});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.border, 5);
    sViewsWithIds.put(R.id.list, 6);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final ProgressBinding2 progressBar;
  private final View.OnClickListener retryClickListener;
  private final View.OnClickListener pageClickListener;

  public ComponentAccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count: slots 0, 1 and 2 hold the title, item and status observables
    // that updateRegistration tracks and onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (View) bindings[5]
        , (ImageView) bindings[2]
        , (Button) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        );
    this.pageView.setTag(null);
    this.retryView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBinding2) bindings[4];
    setContainedBinding(this.progressBar);
    this.messageView.setTag(null);
    setRootTag(root);
    // listeners
    retryClickListener = new ItemClickListener(this, 1);
    // Ids 1 (retry, set just above) and 2 (page) are the flags onItemClick switches on, so retry
    // clicks reach case 1 and page clicks reach case 2.
    pageClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit. It is the only flag that attaches the click listeners, and it
      // is part of both the 0x19 and 0x1e masks, so the title, the item and the message are all
      // recomputed.
      mDirtyFlags = 0x10L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Flag bits per observable are title 0x1, item 0x2 and status 0x4; only BR.state changes
    // count, and any other property change returns false and leaves the flags untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleState((BindableBoolean) object, fieldId);
      case 1 :
        return onChangeItemState((BindableBoolean) object, fieldId);
      case 2 :
        return onChangeStatus((BindableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleState(BindableBoolean ViewModelTitleState, int fieldId) {
    if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemState(BindableBoolean ViewModelItemState, int fieldId) {
    if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatus(BindableString ViewModelStatus, int fieldId) {
    if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ComponentAccessModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ComponentAccessModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks a new model; it falls in both the 0x19 and 0x1e masks, so every value read from
      // the model is fetched again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during the rebind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelItemState = false;
    boolean viewModelTitleState = false;
    java.lang.String viewModelStatusState = null;
    java.lang.String messageText = null;
    ComponentAccessModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 covers a title change, a new model and a full rebind; a null model or a null title
      // registers nothing in slot 0 and leaves the title state false.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableBoolean viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getTitle();
        }
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleState = viewModelTitle.get();
        }
      }
      // 0x1e covers item, status, new model and full rebind, because the message depends on both
      // the item state and the status.
      if ((dirtyFlags & 0x1eL) != 0) {
        ObservableBoolean viewModelItem = null;
        if (viewModel != null) {
          viewModelItem = viewModel.getItem();
        }
        updateRegistration(1, viewModelItem);
        if (viewModelItem != null) {
          viewModelItemState = viewModelItem.get();
        }
        // the status is only read while the item state is set
        if (viewModelItemState) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    // Example: a new model whose item is true and whose status is "Open" sets 0x8, then 0x40 is
    // set above, so the status is read here and the message becomes "Open"; with the item false,
    // the message is the component_access_check_no_data string.
    if ((dirtyFlags & 0x40L) != 0) {
      BindableString viewModelStatus = null;
      if (viewModel != null) {
        viewModelStatus = viewModel.getStatus();
      }
      updateRegistration(2, viewModelStatus);
      if (viewModelStatus != null) {
        viewModelStatusState = viewModelStatus.get();
      }
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      messageText = (!viewModelItemState) ? (messageView.getResources().getString(R.string.component_access_check_no_data)) : (viewModelStatusState);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listeners are final, so they only need attaching on a full rebind, which the
        // constructor triggers through invalidateAll.
        this.pageView.setOnClickListener(pageClickListener);
        this.retryView.setOnClickListener(retryClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.progressBar.setLoading(viewModelTitleState);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        TextViewBindingAdapter.setText(this.messageView, messageText);
    }
    // The included progress binding runs after setLoading so that the loading state set above
    // reaches its views in this same pass.
    ViewDataBinding.executeBindingsOn(progressBar);
  }

  @Override
  public final void onItemClick(int flag, View view){
    boolean viewModelNotNull = false;
    // localize variables for thread safety
    ComponentAccessModel viewModel = this.viewModel;

    // A null model turns either click into a no-op, and any flag other than 1 or 2 is ignored.
    switch(flag) {

      case 1: {
         viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onRetryClick();
        }
        break;
      }
      case 2: {
         viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onPageClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

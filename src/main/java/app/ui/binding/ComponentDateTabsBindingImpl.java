/*
 * Shows the date pager's month text and keeps it current through an observed ObservableString.
 * setComponent stores the DCDatePagerComponent and sets 0x2; executeBindings then reads its month,
 * registers it as local field 0 and copies its current string into monthTitle. When that string's
 * state changes, the base calls onFieldChange for field 0 and onChangeMonth sets 0x1; returning
 * true there makes the base schedule another pass. The DatePagerView in slot 2 is only handed to
 * the base class and is not bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.client.main.R;
import app.client.core.ng.engine.component.datepager.DCDatePagerComponent;

import biz.i20.campuzcore.ui.widget.recyclerviewtablayout.DatePagerView;

/**
 * Binds the date pager header: the month text follows the state of the view model's month string.
 */
public class ComponentDateTabsBindingImpl extends DatePagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The pager view is looked up by id at slot 2; the month text view at slot 1 is tagged in the
    // layout.
    sViewsWithIds.put(R.id.date_rec, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  public ComponentDateTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the tagged month text in slot 1 and the pager found by id in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ComponentDateTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 provides the single observable slot, index 0, that
    // executeBindings registers the month into.
    super(bindingComponent, root, 1
        , (DatePagerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // monthTitle is the field the base constructor set from slot 1, and its layout tag is cleared
    // in the same way as the root's.
    this.monthTitle.setTag(null);
    setRootTag(root);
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
      // 0x4 is full rebind; 0x1 is a month state change and 0x2 a new view model.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Index 0 is the month registered in executeBindings; any other index is not observed and
      // returns false.
      case 0 :
        return onChangeMonth((biz.i20.campuzcore.base.databinding.model.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMonth(biz.i20.campuzcore.base.databinding.model.ObservableString ViewModelMonth, int fieldId) {
    // Only a state change counts; any other property id returns false and requests no rebind.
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
      // The view model arrives under BR.viewModel, but the setter that handles it is setComponent.
      setComponent((DCDatePagerComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComponent(DCDatePagerComponent ViewModel) {
    // The model is assigned before the flag is set, so the requested pass reads the new model and
    // its month.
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
    java.lang.String viewModelMonthState = null;
    DCDatePagerComponent viewModel = this.viewModel;
    biz.i20.campuzcore.base.databinding.model.ObservableString viewModelMonth = null;

    // 0x7 covers all three bits, so any change rereads the month and registers it again.
    if ((dirtyFlags & 0x7L) != 0) {

		if (viewModel != null) {
			// read viewModel.month
			viewModelMonth = viewModel.getMonth();
		}
		// Registering a null month removes observation of the previous month, so an old model
		// stops updating this view.
		updateRegistration(0, viewModelMonth);

        if (viewModelMonth != null) {
            // read viewModel.month.state
            viewModelMonthState = viewModelMonth.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The text is set to null when there is no model or no month.
        TextViewBindingAdapter.setText(this.monthTitle, viewModelMonthState);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

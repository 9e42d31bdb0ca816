/*
 * Concrete data binding for a filter panel with a list, a filter line and two buttons. The
 * constructor maps the views, builds two ItemClickListener objects tagged 1 and 2, and schedules a
 * first rebind. When flag 0x2 is set, executeBindings() attaches those listeners to the buttons.
 * Each click then reaches onItemClick(), which calls onClearClick() or onApplyClick() on whatever
 * FilterComponent mViewModel holds at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.filter.FilterComponent;
import app.ui.listener.ItemClickListener;

public class ListFilterBindingImpl extends ActionListBinding implements ItemClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the list and the filter line are located by id. Slots 1 and 2 (the two buttons) and
    // slot 0 (the root) are filled by mapBindings from the layout's tags.
    sViewsWithIds.put(ViewIds.list, 3);
    sViewsWithIds.put(ViewIds.component_filter_line, 4);
  }
  private final android.view.View.OnClickListener viewModelOnClearClickAndroidViewViewOnClickListener;
  private final android.view.View.OnClickListener viewModelOnApplyClickAndroidViewViewOnClickListener;

  public ListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's order rather than slot order: confirm button (slot 2),
    // cancel button (slot 1), filter line (4), root (0), list (3).
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clearing these tags removes the markers that mapBindings used to find the views.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // source id 1 clears the filter, source id 2 applies it
    viewModelOnClearClickAndroidViewViewOnClickListener = new ItemClickListener(this, 1);
    viewModelOnApplyClickAndroidViewViewOnClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    FilterComponent viewModel = mViewModel;

    // Source ids match those given to the listeners in the constructor. Any other id matches no
    // case and does nothing, and a click with no view model set has no effect.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClearClick();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onApplyClick();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((FilterComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(FilterComponent ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x1 is set but executeBindings() only checks 0x2. Changing the model therefore does not reattach
      // the listeners, which already read mViewModel on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2. A setItem() call makes them 0x3, so this pass
    // sees bit 0x2, attaches both listeners and leaves the flags at 0. A later setItem() sets only
    // 0x1, so the listeners stay as they were.
    if ((dirtyFlags & 0x2L) != 0) {
      // The confirm button gets the apply listener (source id 2) and the cancel button gets the
      // clear listener (source id 1).
      this.confirmButton.setOnClickListener(viewModelOnApplyClickAndroidViewViewOnClickListener);
      this.cancelButton.setOnClickListener(viewModelOnClearClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // 0x1L: view model changed, 0x2L: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

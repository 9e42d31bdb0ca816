/*
 * Binds a label list layout to a LabelDialogFragment by giving its RecyclerView the fragment's
 * adapter. setViewModel stores the fragment, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads the adapter field only during a pass and
 * nothing observes the fragment. A later change to its adapter therefore reaches the list only
 * after another setViewModel or invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;
import biz.i20.ellero.widget.firegram.labelbar.dialog.LabelAdapter;
import biz.i20.ellero.widget.firegram.labelbar.dialog.LabelDialogFragment;

public class LabelBarBinding extends LabelListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by id, in slot 2. The root (slot 0) and recyclerView (slot 1) carry
    // binding tags that the constructor clears.
    sViewsWithIds.put(ViewIds.title, 2);
  }
  // views
  private final ConstraintLayout rootLayout;
  // run time fields
  private long mDirtyFlags = -1L;

  public LabelBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private LabelBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );

    this.recyclerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(LabelDialogFragment vm) {
    this.viewModel = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under BR.vm, the same id that setVariable accepts for this fragment.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((LabelDialogFragment) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LabelAdapter vmAdapter = null;
    // viewModel
    LabelDialogFragment viewModel = this.viewModel;

    // Either bit re-reads the adapter. With a null fragment the adapter stays null, and
    // setAdapter(null) detaches whatever adapter the list had.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.adapter
        vmAdapter = viewModel.adapter;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.recyclerView.setAdapter(vmAdapter);
    }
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
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}

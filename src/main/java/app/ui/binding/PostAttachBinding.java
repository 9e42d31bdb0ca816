/*
 * Concrete binding for a post-attachment row built on InfoRowBinding. The constructor finds six
 * views, passes five of them to the base in a fixed order, and clears the root's tag. It declares
 * no observables and no binding expressions, so its binding pass only resets the pending flag.
 * setVariable accepts the viewModel id for a ChannelComponent and reports any other id as not
 * taken.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.ui.R;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent;

public class PostAttachBinding extends InfoRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All five child views are found by id in slots 1 to 5; slot 0 is the root layout.
    sViewsWithIds.put(R.id.blue_line, 1);
    sViewsWithIds.put(R.id.post_attach, 2);
    sViewsWithIds.put(R.id.edit_label, 3);
    sViewsWithIds.put(R.id.edit_selection, 4);
    sViewsWithIds.put(R.id.cancel, 5);
  }

  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public PostAttachBinding(
      DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PostAttachBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields. The base receives slots 1, 5, 3, 4 and 2 in that order, so its parameter
    // order, not the slot numbers, decides which view is which.
    super(
        bindingComponent,
        root,
        0,
        (View) bindings[1],
        (ImageView) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(ChannelComponent vm) {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for viewModel, so the caller treats the variable as handled.
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      setViewModel((ChannelComponent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields nothing is watched, so no field change ever asks for a rebind.
    switch (localFieldId) {}
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, which makes hasPendingBindings false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is a nonzero marker, so hasPendingBindings reports work until the next pass clears it.
      mDirtyFlags =
          0x2L;
    }
    requestRebind();
  }
}

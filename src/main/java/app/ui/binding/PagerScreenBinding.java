/*
 * Concrete binding for a screen with a ViewPager inside a ConstraintLayout root. The constructor
 * maps the views into a two-slot array, hands the pager to PagerBinding and keeps the root.
 * setVariable routes the viewModel id to the empty setPager, so executeBindings only clears the
 * flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.ui.core.feature.engine.component.gallery.item.GalleryItem;

public class PagerScreenBinding extends PagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The pager has no binding expression, so it is found by id and placed in slot 1; slot 0 holds
    // the root.
    sViewsWithIds.put(ViewIds.pager, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout pagerRoot;

  // dirty flag
  private long mDirtyFlags = -1;

  public PagerScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PagerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ViewPager) bindings[1]
        );
    this.pagerRoot = (ConstraintLayout) bindings[0];
    this.pagerRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is not a GalleryItem makes the cast throw; any other id returns false so the
    // caller knows the layout lacks that variable.
    if (BindingConstants.viewModel == variableId) {
      setPager((GalleryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout does not use this variable
  public void setPager(@Nullable GalleryItem pager) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
        // Bit 0x2 is the only flag this binding sets; requestRebind schedules executeBindings,
        // which resets it to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}

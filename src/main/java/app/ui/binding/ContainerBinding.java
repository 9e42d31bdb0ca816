/*
 * Binds a layout made of a single FrameLayout with no expressions. setVariable accepts the visible
 * id, but setVisible keeps nothing and sets no bit, so executeBindings only clears the mask that
 * invalidateAll set. hasPendingBindings is true only between an invalidate and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;

public class ContainerBinding extends EmptyLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout frameLayout;
  private long dirtyFlags = -1;

  public ContainerBinding(DataBindingComponent bindingComponent, View view) {
    // One view in the layout, with no included layouts and no id-only views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private ContainerBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The 0 means no observable fields are watched.
    super(bindingComponent, view, 0);

    frameLayout = (FrameLayout) os [0];
    frameLayout.setTag(null);
    
    setRootTag(view);
    invalidateAll();
  }

  public void setVisible(boolean var) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.visible == variableId) {
      // The cast unboxes the value, so a null variable throws NullPointerException here.
      setVisible(((Boolean) variable).booleanValue());
    } else { 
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public
  void invalidateAll() {
    synchronized(this) {
      // 0b10 is the only bit this class ever sets.
      dirtyFlags = 0b10L;
    }
    requestRebind();
  }

}

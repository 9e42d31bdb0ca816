/*
 * Binding for a ConstraintLayout with an icon, a name text and a close button. It maps the three
 * views by id and hands them to the superclass; it holds no bound values, so its rebind pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class IconNameBinding extends ImageTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to binding slots 1 to 3; slot 0 is the root, which gives the four slots passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static  {
    sViewsWithIds.put(ViewIds.icon, 1);
    sViewsWithIds.put(ViewIds.name, 2);
    sViewsWithIds.put(ViewIds.close_btn, 3);
  }
  
  private final ConstraintLayout root;
  
  private long dirtyFlags = -1L;
  
  public IconNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private IconNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slot 3 (the close button) first, then slot 1 (the icon) and slot 2
    // (the name).
    super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    this.root = (ConstraintLayout)bindings[0];
    // Clears the tag that mapBindings used to find the root; setRootTag then links the view back
    // to this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
}

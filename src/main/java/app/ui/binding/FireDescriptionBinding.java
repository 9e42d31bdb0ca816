/*
 * Binds a LinearLayout that holds three copies of one included row, used as the title, marks and
 * people rows. The setters for count, enabled, mode and index each store a value, set one dirty
 * bit and request a rebind. executeBindings then takes and clears the bits under the lock, turns
 * the matching numbers into strings, and pushes titles, values and icons into the three child
 * bindings before running them. invalidateAll sets a bit that every mask in executeBindings
 * contains, so the first pass refreshes all rows.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.StringIds;

public class FireDescriptionBinding extends StateBinding {
  /**
   * Four binding slots: slot 0 is the root and slots 1 to 3 receive the three included rows set up
   * in the static block.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  
  private static final SparseIntArray sViewsWithIds = null;
  
  static  {
    String[] arrayOfString = { "partial_component_fire_description", "partial_component_fire_description", "partial_component_fire_description" };
    int[] arrayOfInt = new int[3];
    arrayOfInt[0] = 1;
    arrayOfInt[1] = 2;
    arrayOfInt[2] = 3;
    // All three includes use the same layout, so only their slot tells them apart: the constructor
    // makes slot 1 titleBinding, slot 2 marksBinding and slot 3 peopleBinding.
    sIncludes.setIncludes(0, arrayOfString, arrayOfInt, new int[] { LayoutIds.partial_component_fire_description, LayoutIds.partial_component_fire_description, LayoutIds.partial_component_fire_description });
  }
  
  private final PartialComponentFireDescriptionBinding titleBinding;
  
  private final LinearLayout root;
  
  private final PartialComponentFireDescriptionBinding marksBinding;
  
  private final PartialComponentFireDescriptionBinding peopleBinding;
  
  /**
   * Dirty bits: 0x1 is the marks value, 0x2 the icons, 0x4 the people value, 0x8 the title value
   * and 0x10 a full refresh that also covers titles. The constructor's invalidateAll replaces the
   * -1 start value.
   */
  private long dirtyFlags = -1L;
  
  public FireDescriptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private FireDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleBinding = (PartialComponentFireDescriptionBinding)bindings[1];
    // Each row is registered as contained, so its rebind requests go through this binding.
    setContainedBinding(this.titleBinding);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.marksBinding = (PartialComponentFireDescriptionBinding)bindings[2];
    setContainedBinding(this.marksBinding);
    this.peopleBinding = (PartialComponentFireDescriptionBinding)bindings[3];
    setContainedBinding(this.peopleBinding);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    // The flag update is synchronized because executeBindings reads and resets the same field
    // under the same lock.
    synchronized (this) {
      this.dirtyFlags |= 0x2;
    } 
    notifyPropertyChanged(BindingConstants.enabled);
    super.requestRebind();
  }
  
  @Override
  public void invalidateAll() {
    // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18 and 0x10), so a
    // full invalidation rewrites every title, value and icon. The child rows are invalidated too,
    // so they redraw their own views.
    synchronized (this) {
      this.dirtyFlags = 16;
    } 
    this.titleBinding.invalidateAll();
    this.marksBinding.invalidateAll();
    this.peopleBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Values are unboxed directly, so a null Integer or Boolean throws NullPointerException. An
    // unknown id returns false, telling the caller that this layout has no such variable.
    if (BindingConstants.count == variableId) {
      setCount(((Integer)variable).intValue());
    } else if (BindingConstants.enabled == variableId) {
      setEnabled(((Boolean)variable).booleanValue());
    } else if (BindingConstants.mode == variableId) {
      setMode(((Integer)variable).intValue());
    } else {
      if (BindingConstants.index != variableId)
        return false; 
      setIndex(((Integer)variable).intValue());
    } 
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observables are registered and nothing here reacts to
    // field changes.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long j = 0L;
    Drawable draId_fire = null;
    // Taking and zeroing the flags in one step means a setter that runs during the rest of this
    // pass leaves its bit for the next pass instead of losing it.
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    int i = this.index;
    boolean isEnabled = this.enabled;
    int mode = this.mode;
    int count = this.count;
    String value_mode = null;
    long l2 = j & 0x11L;
    String value_count = null;
    String value_i = null;
    if (l2 != 0L) {
      value_i = String.valueOf(i);
    } 
    long l5 = j & 0x12L;
    Drawable drawable_fire = null;
    if (l5 != 0L) {
      if (l5 != 0L)
        if (isEnabled) {
          j |= 0x40L;
          j |= 0x100L;
        } else {
          j |= 0x20L;
          j |= 0x80L;
        }  
      // Both drawables are resolved only when bit 0x2 is dirty; the people row gets a different
      // icon from the title and marks rows.
      draId_fire = ViewDataBinding.getDrawableFromResource(getRoot(), isEnabled ? DrawableIds.ic_fire_user_inactive : DrawableIds.ic_fire_user);
      drawable_fire = ViewDataBinding.getDrawableFromResource(getRoot(), isEnabled ? DrawableIds.ic_fire_inactive : DrawableIds.ic_fire);
    } 
    long l3 = j & 0x14L;
    if (l3 != 0L) {
      value_mode = String.valueOf(mode);
    } 
    long l4 = j & 0x18L;
    if (l4 != 0L)
      value_count = String.valueOf(count); 
    // Each row part is written only when its own bit was dirty, so unchanged parts keep their last
    // value. For example, after setMode alone j is 0x4, and only peopleBinding.setValue runs.
    if (l4 != 0L)
      this.titleBinding.setValue(value_count); 
    if ((j & 0x12L) != 0L) {
      this.titleBinding.setIcon(drawable_fire);
      this.marksBinding.setIcon(drawable_fire);
      this.peopleBinding.setIcon(draId_fire);
    } 
    if ((j & 0x10L) != 0L) {
      // Titles come from string resources and are written only on a full invalidation, because no
      // setter sets 0x10.
      this.titleBinding.setTitle(getRoot().getResources().getString(StringIds.your_marks));
      this.marksBinding.setTitle(getRoot().getResources().getString(StringIds.marks_amount));
      this.peopleBinding.setTitle(getRoot().getResources().getString(StringIds.people_amount));
    } 
    if ((j & 0x11L) != 0L)
      this.marksBinding.setValue(value_i); 
    if (l3 != 0L)
      this.peopleBinding.setValue(value_mode); 
    // Running the child bindings here applies the new values in this same pass instead of waiting
    // for their own scheduled rebind.
    ViewDataBinding.executeBindingsOn(this.titleBinding);
    ViewDataBinding.executeBindingsOn(this.marksBinding);
    ViewDataBinding.executeBindingsOn(this.peopleBinding);
  }
  
  @Override
  public void setCount(int count) {
    this.index = count;
    synchronized (this) {
      // Bit 0x1 makes the next executeBindings refresh only the marks row value.
      this.dirtyFlags |= 0x1;
    } 
    notifyPropertyChanged(BindingConstants.count);
    super.requestRebind();
  }
  
  @Override
  public void setIndex(int index) {
    this.count = index;
    // Bit 0x8 makes the next executeBindings refresh only the title row value.
    synchronized (this) {
      this.dirtyFlags |= 0x8;
    } 
    notifyPropertyChanged(BindingConstants.index);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Work is pending if this binding has dirty bits or if any of the three rows still has its
      // own.
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.titleBinding.hasPendingBindings())
      return true; 
    if (this.marksBinding.hasPendingBindings())
      return true; 
    if (this.peopleBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void setMode(int mode) {
    this.mode = mode;
    synchronized (this) {
      // Bit 0x4 refreshes only the people row value.
      this.dirtyFlags |= 0x4;
    } 
    notifyPropertyChanged(BindingConstants.mode);
    super.requestRebind();
  }
}

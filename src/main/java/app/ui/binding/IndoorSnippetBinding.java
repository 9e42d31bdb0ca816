/*
 * Binding for an indoor map overlay: a RelativeLayout root with an included snippet layout, a
 * polygonal image view and a change-room floating button, all handed to the superclass in the
 * constructor. It holds no bound values of its own; each rebind clears the flags and runs the
 * included snippet binding. setVariable accepts only the viewModel id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.campus.indoor.ui.IndoorMapComponent;

import biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class IndoorSnippetBinding extends MapOverlayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  
  private static final SparseIntArray sViewsWithIds;
  
  static  {
    // The root in slot 0 includes the snippet layout into slot 1; the image and the change-room
    // button take slots 2 and 3, which gives the four slots mapBindings is asked for.
    sIncludes.setIncludes(0, new String[] { "component_indoor_snippet" }, new int[] { 1 }, new int[] { LayoutIds.component_indoor_snippet });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image, 2);
    sViewsWithIds.put(ViewIds.component_indoor_change_room, 3);
  }
  
  private long dirtyFlags = -1L;
  
  public IndoorSnippetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private IndoorSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which onFieldChange routes to
    // onViewModelChanged.
    super(bindingComponent, root, 1, (FloatingActionButton)bindings[3], (PolygonalSubsamplingScaleImageView)bindings[2], (RelativeLayout)bindings[0], (FrameTextsBinding)bindings[1]);
    this.overlayLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x4 and invalidates the included snippet, so it also redraws on the next pass.
      this.dirtyFlags = 4;
    } 
    this.snippet.invalidateAll();
    requestRebind();
  }
  
  private boolean onViewModelChanged(FrameTextsBinding frameTexts, int fieldId) {
    // Only a change to all properties (_all) sets bit 0x1; a change to a single property returns
    // false and is ignored.
    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      setIndoorData((IndoorMapComponent)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setIndoorData(IndoorMapComponent indoorData) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 0:
        break;
    } 
    return onViewModelChanged((FrameTextsBinding)object, fieldId);
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // The snippet is run directly, so its views update in this same pass.
    ViewDataBinding.executeBindingsOn(this.snippet);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    if (this.snippet.hasPendingBindings())
      return true; 
    return false;
  }
}

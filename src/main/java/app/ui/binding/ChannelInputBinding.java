/*
 * Concrete binding for the channel input layout: the public constructor locates its thirteen views
 * with mapBindings, passes them on to ComponentChannelInputBinding, and keeps the root layout and
 * the included attachment binding. No expressions are bound here, so a rebind only clears the
 * dirty flags and runs the included attachment binding. The pending-work and invalidate checks
 * forward to that binding as well. The view model arrives through setVariable under BR.viewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.client.main.R;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent;

public class ChannelInputBinding extends ComponentChannelInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen binding slots; slot 1, the FrameLayout, holds one include,
    // component_channel_input_attach, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"component_channel_input_attach"},
        new int[] {2},
        new int[] {R.layout.component_channel_input_attach});
    // Views with ids but no expressions get slots 3 to 12, which the private constructor reads
    // back by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 3);
    sViewsWithIds.put(R.id.add_image, 4);
    sViewsWithIds.put(R.id.input_substrate, 5);
    sViewsWithIds.put(R.id.attachment_divider, 6);
    sViewsWithIds.put(R.id.input, 7);
    sViewsWithIds.put(R.id.action, 8);
    sViewsWithIds.put(R.id.blue_line, 9);
    sViewsWithIds.put(R.id.edit_label, 10);
    sViewsWithIds.put(R.id.edit_selection, 11);
    sViewsWithIds.put(R.id.cancel, 12);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final ChannelAttachBinding attachmentBinding;

  public ChannelInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings array is indexed by the slots above: 0 is the root ConstraintLayout, 1 the
   * FrameLayout, 2 the attachment binding and 3 to 12 the id'd views, handed to the superclass in
   * its parameter order rather than slot order.
   */
  private ChannelInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (View) bindings[6]
        , (FrameLayout) bindings[1]
        , (View) bindings[9]
        , (ImageView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (EditText) bindings[7]
        , (View) bindings[5]
        , (View) bindings[3]
        );
    this.action.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.attachmentBinding = (ChannelAttachBinding) bindings[2];
    // Registering the attachment binding as contained makes it a child of this binding, which is
    // why invalidateAll, hasPendingBindings and executeBindings all forward to it.
    setContainedBinding(this.attachmentBinding);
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
    // A rebind is still pending when the included attachment binding has unbound changes, even if
    // this binding's own flags are clear.
    if (attachmentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    attachmentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ChannelComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ChannelComponent ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(attachmentBinding);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

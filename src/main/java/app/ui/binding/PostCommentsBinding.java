/*
 * Binds a layout whose root LinearLayout includes two other layouts, a post presentation and a
 * comments controls row, while its own expressions bind nothing. Its work is keeping the two
 * included bindings in step: invalidating, checking for pending work and executing all forward to
 * both. The target arrives through setVariable under BR.viewModel and goes to setTarget.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.client.main.R;
import app.comments.target.post.PostCommentTarget;

public class PostCommentsBinding extends ViewPagerHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0 includes post_full_presentation at slot 1 and
    // component_comments_controls at slot 2, and there are no other id'd views, so sViewsWithIds
    // is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"post_full_presentation","component_comments_controls"},
        new int[] {1,2},
        new int[] {R.layout.post_full_presentation,R.layout.component_comments_controls});
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;

  public PostCommentsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PostCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two cases in onFieldChange; slot 2 becomes the controls
    // binding and slot 1 the presentation binding, in the superclass's parameter order.
    super(bindingComponent, root, 2
        , (CheckRowBinding) bindings[2]
        , (PostFullPresentationBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    if (presentation.hasPendingBindings()) {
      return true;
    }
    if (controls.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit, and the field-change handlers add 0x1 for controls and 0x2 for
      // presentation; executeBindings only clears the flags, so these bits matter only to
      // hasPendingBindings.
      mDirtyFlags = 0x8L;
    }
    presentation.invalidateAll();
    controls.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeControls((CheckRowBinding) object, fieldId);
      case 1 :
        return onChangePresentation((PostFullPresentationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeControls(CheckRowBinding ViewModelControls, int fieldId) {
    if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresentation(PostFullPresentationBinding ViewModelPresentation, int fieldId) {
    if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setTarget((PostCommentTarget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTarget(PostCommentTarget ViewModel) {
  }

  @Override
  protected void executeBindings() {
    // Each included binding then runs its own pending work, presentation first and controls
    // second.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(presentation);
    ViewDataBinding.executeBindingsOn(controls);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

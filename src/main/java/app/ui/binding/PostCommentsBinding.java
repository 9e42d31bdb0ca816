package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.BR;
import app.client.main.R;
import app.comments.target.post.PostCommentTarget;

/**
 * Hosts two included layouts, the post presentation and the comment controls, and forwards
 * invalidation and rebinding to both.
 */
public class PostCommentsBinding extends ViewPagerHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 the root, 1 the presentation include, 2 the controls include; no views are
    // looked up by id.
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
    // Two observed slots: 0 for controls and 1 for presentation, in the order onFieldChange
    // expects.
    super(bindingComponent, root, 2
        , (CheckRowBinding) bindings[2]
        , (HeaderBinding4) bindings[1]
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
    if (presentationBinding.hasPendingBindings()) {
      return true;
    }
    if (controlsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit; executeBindings clears it without reading it.
      mDirtyFlags = 0x8L;
    }
    presentationBinding.invalidateAll();
    controlsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 and 1 are handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeControls((CheckRowBinding) object, fieldId);
      case 1 :
        return onChangePresentation((HeaderBinding4) object, fieldId);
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
  private boolean onChangePresentation(HeaderBinding4 ViewModelPresentation, int fieldId) {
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
      setViewModel((PostCommentTarget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PostCommentTarget ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Both includes are run in this pass, presentation first, so their pending bindings finish
    // with this one.
    ViewDataBinding.executeBindingsOf(presentationBinding);
    ViewDataBinding.executeBindingsOf(controlsBinding);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

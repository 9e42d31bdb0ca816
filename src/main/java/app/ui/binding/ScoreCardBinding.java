/*
 * Concrete binding for a leaderboard card with a FrameLayout root and four views found by id:
 * place, portrait, name and score. The constructor maps them into a five-slot array and passes
 * them to HeaderBinding. setVariable routes the viewModel id to the empty setLeader, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.home.cards.LeaderListItem;

public class ScoreCardBinding extends HeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // None of these views has a binding expression, so each is found by id into slots 1 to 4; slot
    // 0 is left for the root.
    sViewsWithIds.put(ViewIds.place, 1);
    sViewsWithIds.put(ViewIds.portrait, 2);
    sViewsWithIds.put(ViewIds.name, 3);
    sViewsWithIds.put(ViewIds.score, 4);
  }

  // views
  @NonNull
  private final FrameLayout scoreRoot;

  // dirty flag
  private long mDirtyFlags = -1;

  public ScoreCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // HeaderBinding receives the views in the order name, place, portrait, score, that is slots 3,
    // 1, 2 and 4, not in slot order.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1],
        (ImageView) bindings[2], (TextView) bindings[4]
        );
    this.scoreRoot = (FrameLayout) bindings[0];
    this.scoreRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      // A value that is not a LeaderListItem makes this cast throw; any other id returns false.
      setLeader((LeaderListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout does not use this variable
  public void setLeader(@Nullable LeaderListItem leader) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields; the base constructor was given zero
    // local fields.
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
        // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings resets the
        // flags to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}

/*
 * Concrete data binding for a card with an image and a title. The public constructor maps the
 * inflated views into an array, passes the card, image and title to CardImageBinding and schedules
 * a first rebind. setItem() and setVariable() accept a GalleryListItem but bind nothing, so each
 * run of executeBindings() only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.home.cards.GalleryListItem;

public class CardTitleBindingImpl extends CardImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
    // the card, image and title land in slots 1, 2 and 3.
    sViewsWithIds.put(ViewIds.card, 1);
    sViewsWithIds.put(ViewIds.image, 2);
    sViewsWithIds.put(ViewIds.title, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots cover the root plus the three ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to locate the root layout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller can tell this binding does not own it. A
    // value of another type for BR.item throws ClassCastException.
    if (BR.item == variableId) {
      setItem((GalleryListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(GalleryListItem Item) {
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
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 replaces every earlier bit, so a pending pass is always reported until
      // executeBindings() resets the flags to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending bindings until the first
   * executeBindings() runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

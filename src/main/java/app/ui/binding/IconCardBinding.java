/*
 * Concrete data binding for a card whose CardView root, icon and text views are found by id and
 * handed to ComponentPlaceShortBinding. It accepts a PlaceShortComponent under the viewModel id,
 * and its rebinding pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.home.cards.PlaceShortComponent;

public class IconCardBinding extends ComponentPlaceShortBinding {
  private static final IncludedLayouts bindingConfig = null;

  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  static {
    // Slots 1 and 2 hold the icon and text views; slot 0 is the CardView root.
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.icon, 1);
    viewIds.put(ViewIds.text, 2);
  }

  public IconCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingConfig, viewIds));
  }

  private IconCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange
    // ignores every change.
    super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2] );
    // card is the superclass field just set from slot 0, so this clears the root's tag before
    // setRootTag stores this binding on it.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(PlaceShortComponent item) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value under BR.viewModel that is not a PlaceShortComponent fails the cast with
    // ClassCastException; any other id returns false.
    if (BR.viewModel == variableId) {
      setItem((PlaceShortComponent) variable);
    }
    else {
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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 is the only bit this class sets; executeBindings resets it to 0, which ends the
      // pending state.
      dirtyFlags = 2;
    }
    requestRebind();
  }
}

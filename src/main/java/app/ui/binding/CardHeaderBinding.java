/*
 * Binds a check-your-data item to a header row. The item's observable "wrong" flag decides whether
 * the warning text shows and whether the indicator background is red or the dark secondary text
 * color. setViewModel, or a change to the watched flag, sets bits in a dirty mask and requests a
 * rebind. executeBindings then takes and clears the mask under the lock, re-registers the flag as
 * local field 0 and writes both views. invalidateAll seeds the mask so that the first pass applies
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.ViewIds;
import app.profile.education.CheckYourDataItem;
import app.profile.education.ObservableBoolProperty;

public class CardHeaderBinding extends ItemMyProfileCheckYourDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives the title view, which has no binding expression, fixed slot 3 in the array that
   * mapBindings builds, so the superclass still receives it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.title, 3);
  }
  private final ConstraintLayout rootLayout;
  /**
   * Bits: 0b1 means the watched flag changed, 0b10 means a new item was set, 0b100 means a full
   * invalidate. The -1 start is overwritten by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public CardHeaderBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private CardHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The 1 is the number of observable field slots; slot 0 holds the item's wrong flag.
    super(bindingComponent, view, 1, 
      (TextView) os[1], 
      (View) os[2], 
      (TextView) os[3]);

    warningText.setTag(null);
    indicator.setTag(null);
    rootLayout = (ConstraintLayout) os [0];
    rootLayout.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  /**
   * Only a whole-object notification marks the flag dirty; a change reported for any other
   * property id returns false and leaves the mask as it is.
   */
  private boolean onChangeState(ObservableBoolProperty var, int desiredBrId1) {
    boolean variableSet = true;
    if (desiredBrId1 == BindingConstants.all) {
      synchronized(this) {
        dirtyFlags |= 0b1L;
      }
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CheckYourDataItem var) {
    this.item = var;
    synchronized(this) {
      dirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(BindingConstants.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.item == variableId) {
      setViewModel((CheckYourDataItem) variable);
    } else { 
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // state
        return onChangeState((ObservableBoolProperty) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    CheckYourDataItem var = item;
    int var_stateTextColor = 0;
    ObservableBoolean var_getOWrong = null;
    boolean var_getOWrongB = false;
    if ((dirtyFlags & 0b111L) != 0) {
      var_getOWrong = var != null ? var.getOWrong() : null;
      // Moves the listener from any earlier flag to the current one, so later flips of the flag
      // reach onFieldChange as local field 0.
      updateRegistration(0, var_getOWrong);
      // A null item or a null flag counts as not wrong.
      var_getOWrongB = var_getOWrong != null ? var_getOWrong.get() : false;
      if ((dirtyFlags & 0b111L) != 0) {
        if (var_getOWrongB) {
          dirtyFlags |= 0b10000L;
        } else {
          dirtyFlags |= 0b1000L;
        }
      }

      // For example, wrong == true gives ColorRes.red and a visible warning; false gives
      // text_dark_secondary and a hidden warning.
      var_stateTextColor = ViewDataBinding.getColorFromResource(indicator, var_getOWrongB ? ColorRes.red : ColorRes.text_dark_secondary);
    }
    if ((dirtyFlags & 0b111L) != 0) {
      ViewBindings.setVisible(warningText, var_getOWrongB);
      ViewBindingAdapter.setBackground(indicator, Converters.convertColorToDrawable(var_stateTextColor));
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
      dirtyFlags = 0b100L;
    }
    requestRebind();
  }

}

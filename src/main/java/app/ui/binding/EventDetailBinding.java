/*
 * Binds an event summary card to a SynopsisVh. The item's title, created date, duration and hash
 * tags are each observable and fill the label, primary, secondary and detail text views. The
 * label, secondary and detail views are hidden when their text is empty. Each observable has its
 * own local field slot (0 to 3) and its own dirty bit, so a change to one value rewrites only its
 * view. Setting a new item or invalidating sets a bit that every read mask includes, so all four
 * are reloaded. onFieldChange routes a slot to its onChange method, and executeBindings snapshots
 * the mask, re-registers what it reads and writes the views.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.binding.observable.BindableCharSequence;
import app.binding.observable.BindableString;
import app.synopsis.viewholder.SynopsisVh;

public class EventDetailBinding extends ProfileHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no expressions get fixed slots 5 to 9, so the superclass receives
   * them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.container, 5);
    sViewsWithIds.put(ViewIds.preview, 6);
    sViewsWithIds.put(ViewIds.ava, 7);
    sViewsWithIds.put(ViewIds.fire_icon, 8);
    sViewsWithIds.put(ViewIds.ava_and_fire_icon_barrier, 9);
  }
  private final FrameLayout rootLayout;
  /**
   * Bits: 0b1 label, 0b10 primary, 0b100 secondary, 0b1000 detail, 0b10000 item, 0b100000
   * invalidate.
   */
  private long dirtyFlags = -1;

  public EventDetailBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private EventDetailBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The 4 is the number of observable field slots; the views come from the slots of the mapped
    // array.
    super(bindingComponent, view, 4, 
      (ImageView) os[7], 
      (Barrier) os[9], 
      (ConstraintLayout) os[5], 
      (TextView) os[3], 
      (TextView) os[1], 
      (ImageView) os[8], 
      (TextView) os[4], 
      (ImageView) os[6], 
      (TextView) os[2]);

    secondaryText.setTag(null);
    detailText.setTag(null);
    primaryText.setTag(null);
    rootLayout = (FrameLayout) os [0];
    rootLayout.setTag(null);
    labelText.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  /**
   * Like the other three onChange methods, this marks its bit only for a whole-object notification
   * and returns false for any other property id.
   */
  private boolean onChangeLabel(BindableCharSequence var, int desiredBrId1) {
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

  private boolean onChangeSecondary(BindableString var, int desiredBrId1) {
    boolean variableSet = true;
    if (desiredBrId1 == BindingConstants.all) {
      synchronized(this) {
        dirtyFlags |= 0b100L;
      }
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangeDetail(BindableString var, int desiredBrId1) {
    boolean variableSet = true;
    if (desiredBrId1 == BindingConstants.all) {
      synchronized(this) {
        dirtyFlags |= 0b1000L;
      }
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangePrimary(BindableString var, int desiredBrId1) {
    boolean variableSet = true;
    if (desiredBrId1 == BindingConstants.all) {
      synchronized(this) {
        dirtyFlags |= 0b10L;
      }
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only the item bit; because every read mask includes it, the next pass reads all four
   * observables from the new item and moves the registrations onto them.
   */
  public void setEventItem(SynopsisVh var) {
    this.item = var;
    synchronized(this) {
      dirtyFlags |= 0b10000L;
    }
    notifyPropertyChanged(BindingConstants.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.item == variableId) {
      setEventItem((SynopsisVh) variable);
    } else { 
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // label
        return onChangeLabel((BindableCharSequence) object, fieldId);
      case 1:
        // primary
        return onChangePrimary((BindableString) object, fieldId);
      case 2:
        // secondary
        return onChangeSecondary((BindableString) object, fieldId);
      case 3:
        // detail
        return onChangeDetail((BindableString) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The copy is cleared under the lock, so a field change during the pass is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    SynopsisVh var = item;
    boolean var_getLabelTB;
    String var_getDetailGet;
    boolean var_getDetailBGetIsEmpty;
    CharSequence var_getLabelTGet;
    String var_getPrimaryGet;
    String var_getSecondaryGet;
    boolean var_getSecondaryBGetIsEmpty;
    // 0b111111 is the union of all bits; when none is set, nothing is read and every local stays
    // null or false.
    if ((dirtyFlags & 0b111111L) != 0) {
      // Each block's mask is its own bit plus the item and invalidate bits. For example, a
      // duration change (0b100) fails 0b110001, so the title is not re-read.
      if ((dirtyFlags & 0b110001L) != 0) {
        ObservableField<?> var_getLabelT = var != null ? var.getTitle() : null;
        // Registering slot 0 replaces the listener on any earlier title observable, or removes it
        // when the item is null.
        updateRegistration(0, var_getLabelT);
        // The value is cast to CharSequence.
        var_getLabelTGet = var_getLabelT != null ? (CharSequence) var_getLabelT.get() : null;
        // True means the title has text; a null or empty title hides the label.
        var_getLabelTB = !TextUtils.isEmpty(var_getLabelTGet);
      } else {
        var_getLabelTGet = null;
        var_getLabelTB = false;
      }
      if ((dirtyFlags & 0b110010L) != 0) {
        // The created date feeds the primary text, which is never hidden.
        BindableString var_getPrimary = var != null ? var.getCreatedDate() : null;
        updateRegistration(1, var_getPrimary);
        var_getPrimaryGet = var_getPrimary != null ? var_getPrimary.get() : null;
      } else {
        var_getPrimaryGet = null;
      }
      if ((dirtyFlags & 0b110100L) != 0) {
        BindableString var_getSecondary = var != null ? var.getDuration() : null;
        updateRegistration(2, var_getSecondary);
        var_getSecondaryGet = var_getSecondary != null ? var_getSecondary.get() : null;
        // True when the duration has text, which keeps the secondary view visible.
        var_getSecondaryBGetIsEmpty = !TextUtils.isEmpty(var_getSecondaryGet);
      } else {
        var_getSecondaryGet = null;
        var_getSecondaryBGetIsEmpty = false;
      }
      if ((dirtyFlags & 0b111000L) != 0) {
        BindableString var_getDetail = var != null ? var.getHashTags() : null;
        updateRegistration(3, var_getDetail);
        var_getDetailGet = var_getDetail != null ? var_getDetail.get() : null;
        // True when the hash tags have text.
        var_getDetailBGetIsEmpty = !TextUtils.isEmpty(var_getDetailGet);
      } else {
        var_getDetailGet = null;
        var_getDetailBGetIsEmpty = false;
      }
    } else {
      var_getDetailGet = null;
      var_getPrimaryGet = null;
      var_getLabelTB = false;
      var_getDetailBGetIsEmpty = false;
      var_getLabelTGet = null;
      var_getSecondaryBGetIsEmpty = false;
      var_getSecondaryGet = null;
    }

    // Views are written under the same masks used to read their values, so a value skipped above
    // never reaches a view as its null placeholder.
    if ((dirtyFlags & 0b110100L) != 0) {
      TextViewBindingAdapter.setText(secondaryText, var_getSecondaryGet);
      ViewBindings.setVisible(secondaryText, var_getSecondaryBGetIsEmpty);
    }
    if ((dirtyFlags & 0b111000L) != 0) {
      TextViewBindingAdapter.setText(detailText, var_getDetailGet);
      ViewBindings.setVisible(detailText, var_getDetailBGetIsEmpty);
    }
    if ((dirtyFlags & 0b110010L) != 0) {
      TextViewBindingAdapter.setText(primaryText, var_getPrimaryGet);
    }
    if ((dirtyFlags & 0b110001L) != 0) {
      // For example, a title with text is set and shown, while an empty title sets empty text and
      // hides the view.
      TextViewBindingAdapter.setText(labelText, var_getLabelTGet);
      ViewBindings.setVisible(labelText, var_getLabelTB);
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
      // Only the invalidate bit is set, but every read and write mask contains it, so the next
      // pass loads and writes all four views.
      dirtyFlags = 0b100000L;
    }
    requestRebind();
  }

}

/*
 * Binds a radio setting row from three plain variables. The title fills the title text and checks
 * the radio button when it is not blank. The subtitle becomes the radio button's own text, and the
 * click listener is attached to the whole row. Each setter sets its own dirty bit and requests a
 * rebind. invalidateAll sets 0b1000, which every write mask includes, so the first pass applies
 * all three. None of the values is observable, so later changes arrive only through the setters or
 * setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.util.CommonUtils;

public class RadioItemBinding extends PartialAccessSettingRadioBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The arrow view has no expression but gets slot 3 so the superclass receives it.
    sViewsWithIds.put(ViewIds.arrow, 3);
  }
  private final ConstraintLayout rootLayout;
  private final TextView titleText;
  /**
   * Bits: 0b1 title, 0b10 click listener, 0b100 subtitle, 0b1000 invalidate.
   */
  private long dirtyFlags = -1;

  public RadioItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private RadioItemBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // No observable field slots; the arrow, radio button and title text come from slots 3, 1 and
    // 2.
    super(bindingComponent, view, 0, 
      (ImageView) os[3], 
      (RadioButton) os[1], 
      (TextView) os[2]);

    radioButton.setTag(null);
    radioButton.setTag(null);
    rootLayout = (ConstraintLayout) os [0];
    rootLayout.setTag(null);
    titleText = (TextView) os[2];

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener var) {
    this.clickListener = var;
    synchronized(this) {
      dirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(BindingConstants.clickListener);
    super.requestRebind();
  }

  @Override
  public void setTitle(String var) {
    this.title = var;
    synchronized(this) {
      dirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(BindingConstants.title);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes the three known ids to their setters; any other id returns false.
    boolean variableSet = true;
    if (BindingConstants.title == variableId) {
      setTitle((String) variable);
    } else 
    if (BindingConstants.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else 
    if (BindingConstants.subtitle == variableId) {
      setSubtitle((String) variable);
    } else { 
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
    // Snapshot and clear under the lock, so setter calls made during the pass are kept for the
    // next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String var = title;
    View.OnClickListener uiClickListener = clickListener;
    boolean varIsBlank2 = false;
    String varSubtitle1 = subtitle;
    if ((dirtyFlags & 0b1001L) != 0) {
      // Checked state follows the title: a title that CommonUtils.isBlank reports as blank leaves
      // the button unchecked.
      varIsBlank2 = !CommonUtils.isBlank(var);
    }

    // Both writes share the title mask, so a title change updates the text and the checked state
    // together.
    if ((dirtyFlags & 0b1001L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(radioButton, varIsBlank2);
      TextViewBindingAdapter.setText(titleText, var);
    }
    if ((dirtyFlags & 0b1100L) != 0) {
      // Mask 0b1100 covers a subtitle change or an invalidate; the subtitle becomes the button's
      // label.
      TextViewBindingAdapter.setText(radioButton, varSubtitle1);
    }
    if ((dirtyFlags & 0b1010L) != 0) {
      // The listener goes on the root layout, so the whole row is the click target; a null
      // listener removes it.
      rootLayout.setOnClickListener(uiClickListener);
    }
  }

  @Override
  public void setSubtitle(String var) {
    this.subtitle = var;
    synchronized(this) {
      dirtyFlags |= 0b100L;
    }
    notifyPropertyChanged(BindingConstants.subtitle);
    super.requestRebind();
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
      // A full invalidate matches all three write masks.
      dirtyFlags = 0b1000L;
    }
    requestRebind();
  }

}

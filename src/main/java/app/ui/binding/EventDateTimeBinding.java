/*
 * Fills a date and time row. The label string goes into the label text, and the date and time
 * views get left icons tinted with the dark primary text color. setLabel marks bit 0b1 and
 * invalidateAll marks 0b10. executeBindings rewrites the label on either bit but sets the icons
 * only on 0b10, because the icons depend on no variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import biz.i20.campuzcore.util.ViewUtils;

public class EventDateTimeBinding extends PartialContestTimeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout linearLayout;
  private long dirtyFlags = -1;

  public EventDateTimeBinding(DataBindingComponent bindingComponent, View view) {
    // Four views: the root LinearLayout at slot 0 and three text views at slots 1 to 3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private EventDateTimeBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // No observable field slots; the text views are passed from slots 2, 3 and 1 in that order.
    super(bindingComponent, view, 0, 
      (TextView) os[2], 
      (TextView) os[3], 
      (TextView) os[1]);

    date.setTag(null);
    linearLayout = (LinearLayout) os [0];
    linearLayout.setTag(null);
    time.setTag(null);
    labelText.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void setLabel(String var) {
    this.label = var;
    synchronized(this) {
      dirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(BindingConstants.label);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.label == variableId) {
      setLabel((String) variable);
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
    // Snapshot and clear under the lock, so a setLabel call made during the pass is applied on the
    // next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String var = label;
    // Only a full invalidate reloads the drawables and colors; a label change alone skips this
    // block.
    if ((dirtyFlags & 0b10L) != 0) {
      ViewUtils.ViewStyles.setLeftDrawable(date, ViewDataBinding.getDrawableFromResource(date, DrawableIds.ic_event_date), ViewDataBinding.getColorFromResource(date, ColorRes.text_dark_primary));
      ViewUtils.ViewStyles.setLeftDrawable(time, ViewDataBinding.getDrawableFromResource(time, DrawableIds.ic_event_time), ViewDataBinding.getColorFromResource(time, ColorRes.text_dark_primary));
    }

    // Mask 0b11 covers a new label or an invalidate. For example, after setLabel alone the mask is
    // 0b1, so only the text is written. A null label is passed on as null.
    if ((dirtyFlags & 0b11L) != 0) {
      TextViewBindingAdapter.setText(labelText, var);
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
      // Everything the pass needs is covered by this bit.
      dirtyFlags = 0b10L;
    }
    requestRebind();
  }

}

/*
 * Abstract binding base for a list row that shows an entity with a progress bar. The constructor
 * keeps the icons, texts, divider and progress bar and links the included header binding. Its
 * abstract setters let a generated subclass receive the item, subtitle, selection, previous item
 * and progress values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.data.database.entity.EntityObject;

/**
 * Row with progress, header and icons bound to an EntityObject. The layout view is accepted but
 * not stored; only header is registered with setContainedBinding().
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final View divider;

  public final ViewStringBinding header;

  public final TextView titleView;

  public final TextView detailView;

  public final ProgressBar progressBar;

  public final ImageView iconEnd;

  public final TextView countView;

  protected EntityObject mItem;

  protected String mSubtitle;

  protected boolean mSelected;

  protected boolean mHighlighted;

  protected int mProgress;

  protected int mMaxProgress;

  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, ViewStringBinding header, LinearLayout layout,
      TextView titleView, TextView detailView, ProgressBar progressBar, ImageView iconEnd,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.header = header;
    // Registering the header right after assigning it ties the included binding to this one, so it
    // is rebound together with this row.
    setContainedBinding(this.header);
    this.titleView = titleView;
    this.detailView = detailView;
    this.progressBar = progressBar;
    this.iconEnd = iconEnd;
    this.countView = countView;
  }

  public abstract void setItem(EntityObject item);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(boolean selected);

  /**
   * The previous item is handed to the subclass only, and this base declares no field for it.
   */
  public abstract void setOldItem(EntityObject oldItem);

  public abstract void setProgress(int progress);

  public abstract void setMaxProgress(int maxProgress);
}

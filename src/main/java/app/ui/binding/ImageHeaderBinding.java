/*
 * Abstract binding base for a header layout. It declares ten bindable variables: an image
 * drawable, title and text strings, a click listener, and six flags for title and subtitle
 * visibility, clickability, highlight, selection and disabled state. It exposes no view fields and
 * defines no setters.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
  @Bindable
  protected Drawable image;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean showTitle;

  @Bindable
  protected boolean showSubtitle;

  @Bindable
  protected boolean clickable;

  @Bindable
  protected boolean highlighted;

  @Bindable
  protected boolean selected;

  @Bindable
  protected boolean disabled;

  @Bindable
  protected String text;

  protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

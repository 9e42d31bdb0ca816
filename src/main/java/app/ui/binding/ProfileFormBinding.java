/*
 * Base binding for a search field in a form. The constructor receives twelve views but keeps eight
 * as public final fields; the helper, wrapper, message and counter views are taken as parameters
 * and not stored, so they are not reachable through this class. The UserPointSearchComponent model
 * is held in a protected field for subclasses, which set it through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.userpoint.search.UserPointSearchComponent;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public final EditText editField;
  public final TextView editFieldError;
  public final ImageView editFieldIcon;
  public final TextView editFieldLabel;
  public final TextView endIconText;
  public final TextView iconText;
  public final ImageView searchDelete;
  public final FrameLayout searchFrame;
  /**
   * Not read in this class; it stays null until a subclass assigns it.
   */
  protected UserPointSearchComponent model;

  /**
   * The parameter order must match what subclasses pass, including the four views that are
   * dropped.
   */
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editField, TextView editFieldError,
      TextView editFieldHelper, ImageView editFieldIcon,
      TextView editFieldLabel, LinearLayout editFiledWrapper,
      TextView editFieldMessage, TextView endIconText, TextView counterText,
      TextView iconText, ImageView searchDelete,
      FrameLayout searchFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editField = editField;
    this.editFieldError = editFieldError;
    this.editFieldIcon = editFieldIcon;
    this.editFieldLabel = editFieldLabel;
    this.endIconText = endIconText;
    this.iconText = iconText;
    this.searchDelete = searchDelete;
    this.searchFrame = searchFrame;
  }

  public abstract void setModel(UserPointSearchComponent model);
}

/*
 * Base binding for an editable form field: the input, its label, error and message text views are
 * public final fields, and a protected EditSynopsisComponent model is left for subclasses to fill
 * through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.hashtag.dialog.EditSynopsisComponent;

public abstract class EditTextFormBinding extends ViewDataBinding {
  public final EditText editField;
  public final TextView editFieldError;
  public final TextView editFieldLabel;
  public final TextView editFieldMessage;
  /**
   * Read nowhere in this class; its value comes from the subclass's setModel.
   */
  protected EditSynopsisComponent model;

  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editField, TextView editFieldError,
      TextView editFieldLabel, TextView editFieldMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editField = editField;
    this.editFieldError = editFieldError;
    this.editFieldLabel = editFieldLabel;
    this.editFieldMessage = editFieldMessage;
  }

  public abstract void setModel(EditSynopsisComponent model);
}

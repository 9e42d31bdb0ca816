/*
 * Base binding for a room choice dialog that keeps the confirm button and radio group as public
 * fields and holds a SelectRoomDialog model for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.SelectRoomDialog;

/**
 * Base binding for a room choice dialog with a radio group and a confirmButton button.
 */
public abstract class RadioChoiceBinding extends ViewDataBinding {
  public final Button confirmButton;
  public final RadioGroup radioGroup;
  protected SelectRoomDialog model;

  protected RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.radioGroup = radioGroup;
  }

  public abstract void setModel(SelectRoomDialog model);

  /**
   * Returns whatever the subclass's setModel stored, or null before any model is stored.
   */
  public SelectRoomDialog getModel() {
    return model;
  }
}

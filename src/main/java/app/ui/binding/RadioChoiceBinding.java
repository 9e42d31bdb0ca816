package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.SelectRoomDialog;

/**
 * Base binding for a room choice dialog with a radio group and a done button.
 */
public abstract class RadioChoiceBinding extends ViewDataBinding {
  public final Button done;
  public final RadioGroup list;
  protected SelectRoomDialog model;

  protected RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button done, RadioGroup list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.list = list;
  }

  /**
   * Subclasses store the dialog model for binding.
   */
  public abstract void setModel(SelectRoomDialog model);
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_channel_input_edit, the row shown while a channel message
 * is edited: its title, the edited part, the attachment preview and the cancel button.
 */
public abstract class InfoRowBinding extends ViewDataBinding {
  public final View blueLine;
  public final ImageView cancelButton;
  public final TextView title;
  public final TextView editSelection;
  public final ImageView postAttach;

  protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View blueLine,
      ImageView cancelButton, TextView title, TextView editSelection, ImageView postAttach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueLine = blueLine;
    this.cancelButton = cancelButton;
    this.title = title;
    this.editSelection = editSelection;
    this.postAttach = postAttach;
  }
}

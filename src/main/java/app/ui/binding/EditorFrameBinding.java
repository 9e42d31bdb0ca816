package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the mapper makes for layout/component_channel_input_edit, the row that marks a
 * message being edited: the views and the bindings are those of PostAttachBinding.
 */
public class EditorFrameBinding extends PostAttachBinding {

  public EditorFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

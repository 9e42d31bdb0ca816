package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a message editor. Only the frame container is kept from the views passed in.
 */
public abstract class EditorFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Eleven of the twelve views are discarded, so other code cannot reach them through this
   * binding.
   */
  protected EditorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView attachButton, View click, FrameLayout frameContainer,
      View headerContainer, ImageView sendButton, TextView toLabel, TextView toName,
      EditText editorField, View footerContainer, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}

/*
 * Base binding that holds one included TextImageBinding as its content and registers it with
 * setContainedBinding, tying that child binding to this parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentWrapperBinding extends ViewDataBinding {
  public final TextImageBinding content;

  protected ContentWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextImageBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    setContainedBinding(this.content);
  }
}

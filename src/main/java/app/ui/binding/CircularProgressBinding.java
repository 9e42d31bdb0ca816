/*
 * Abstract binding base that exposes one CircularProgressView from its layout, assigned once in
 * the constructor after the base ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public abstract class CircularProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView progressView;

  protected CircularProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }
}

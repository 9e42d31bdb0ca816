package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a title and subtitle text view.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public final TextView subtitle;
  public final TextView title;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }
}

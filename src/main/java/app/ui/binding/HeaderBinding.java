package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_leader_list_item, one leader of a leaderboard: place, portrait,
 * name and score. No variables, so it only exposes views.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  /**
   * Arguments must come in the order name, place, image, score to land in the matching fields.
   */
  protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView name
      , TextView place
      , ImageView image
      , TextView score) {
    super(bindingComponent, root, localFieldCount);
    this.name = name;
    this.place = place;
    this.image = image;
    this.score = score;
  }
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView place;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView score;
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.component.slider.exhibit.SlideExhibitComponent;

/**
 * Base for a layout with a header, two check boxes, close and two action buttons, bound to a
 * SlideExhibitComponent and a click listener.
 */
public abstract class ShowcaseBinding extends ViewDataBinding {
  //variables
  @Bindable protected SlideExhibitComponent mViewModel;
  @Bindable protected View.OnClickListener mClickListener;
  /**
   * The content layout is accepted but never kept, so it has no field; header through positive
   * button are stored in argument order.
   */
  protected ShowcaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout content
      , RelativeLayout header
      , ImageView icon
      , TextView title
      , TextView subtitle
      , CheckBox checkFirst
      , CheckBox checkSecond
      , ImageButton closeButton
      , FrameLayout container
      , Button negativeButton
      , Button positiveButton) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.closeButton = closeButton;
    this.container = container;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }
  //setters
  public abstract void setViewModel(@Nullable SlideExhibitComponent viewModel);
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  @NonNull
  public final RelativeLayout header;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final CheckBox checkFirst;
  @NonNull
  public final CheckBox checkSecond;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final Button negativeButton;
  @NonNull
  public final Button positiveButton;
}

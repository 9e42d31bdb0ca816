/*
 * Base binding pairing a label text with a linear container for a card whose model is a
 * PlaceInformationComponent. A concrete subclass implements setCardModel, and both views are
 * exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.place.entity.section.PlaceInformationComponent;

public abstract class LabeledCardBinding extends ViewDataBinding {

  public final TextView labelView;

  public final LinearLayout container;

  protected LabeledCardBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView labelView,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.container = container;
  }

  public abstract void setCardModel(PlaceInformationComponent cm);
}

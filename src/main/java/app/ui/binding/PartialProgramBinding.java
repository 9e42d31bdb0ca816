/*
 * Abstract base for a program card that keeps its image, card and title views in public fields and
 * leaves setItem to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ProgramPart;

/**
 * Card with a title and image bound to a ProgramPart. The background image and gradient views are
 * accepted but not kept as fields.
 */
public abstract class PartialProgramBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final CardView cardView;

  public final TextView titleView;

  protected PartialProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView imageView, CardView cardView, View gradient,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  /**
   * Subclasses decide how a ProgramPart reaches the views. This class holds no item field of its
   * own.
   */
  public abstract void setItem(ProgramPart item);
}

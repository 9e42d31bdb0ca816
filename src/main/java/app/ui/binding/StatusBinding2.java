package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.PlacePickPart;

/**
 * Binding base for a status row; the state it is bound to is held in mPart and set through
 * setPart.
 */
public abstract class StatusBinding2 extends ViewDataBinding {
  protected PlacePickPart mPart;

  public final TextView labelView;

  public final LinearLayout places;

  protected StatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, LinearLayout places) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.places = places;
  }

  public abstract void setPart(PlacePickPart state);
}

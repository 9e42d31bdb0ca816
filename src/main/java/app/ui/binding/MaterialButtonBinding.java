/*
 * Abstract binding base whose only exposed view is one MaterialButton, kept in a field named card.
 * It declares no bound variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
  public final MaterialButton card;

  protected MaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}

/*
 * Abstract data-binding base with no view fields, only an AddNewEducationItem slot that subclasses
 * fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.education.AddNewEducationItem;

public abstract class BaseItemBinding extends ViewDataBinding {
  protected AddNewEducationItem mItem;

  protected BaseItemBinding(Object component, View root, int fieldLocalsCount) {
    super(component, root, fieldLocalsCount);
  }
}

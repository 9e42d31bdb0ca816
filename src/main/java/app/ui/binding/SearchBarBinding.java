/*
 * Abstract binding base exposing the layout's AppCompat SearchView; subclasses implement
 * setSearchState to bind a PickerSearchVm, which may be null, into the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import picker.search.PickerSearchVm;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  public abstract void setSearchState(@Nullable PickerSearchVm searchState);
}

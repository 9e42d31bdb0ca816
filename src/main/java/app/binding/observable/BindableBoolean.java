/*
 * An ObservableBoolean that also reports each change to one ValueListener. Until a non-null
 * listener is set, set() calls the listener directly when the value changes; after that, a
 * registered property callback forwards each change notification with the current value.
 */
package app.binding.observable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public class BindableBoolean extends ObservableBoolean {

  private Observable.OnPropertyChangedCallback callback;
  private  ValueListener<Boolean> listener = it -> {};


  public BindableBoolean() {
    this(false);
  }

  public BindableBoolean(boolean value) {
    super.set(value);
  }

  public void setOnChangeListener(ValueListener<Boolean> listener) {
    this.listener = listener == null ? it -> {} : listener;
    // The callback is created and registered once; a later listener is reached through the field
    // the callback reads.
    if (this.callback == null && listener != null) {
      this.callback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          BindableBoolean.this.listener.onChanged(BindableBoolean.this.get());
        }
      };
      addOnPropertyChangedCallback(this.callback);
    } else if (listener == null) {
      removeOnPropertyChangedCallback(this.callback);
      this.callback = null;
    }
  }

  /** Same as get() (Kotlin's `value`). */
  public boolean getValue() {
    return get();
  }

  /** Same as set(value). */
  public void setValue(boolean value) {
    set(value);
  }

  @Override
  public void set(boolean value) {
    boolean result = get();
    super.set(value);
    // Once the callback is registered it already reports the change, so the direct call is skipped
    // and the listener hears each change only once.
    if (result != value && this.callback == null) {
      this.listener.onChanged(value);
    }
  }
}

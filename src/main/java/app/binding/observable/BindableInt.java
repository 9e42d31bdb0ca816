/*
 * An ObservableInt that also calls one ValueListener with the new value whenever set changes it;
 * setting the same value again calls nothing.
 */
package app.binding.observable;

import androidx.databinding.ObservableInt;

public class BindableInt extends ObservableInt {
  private ValueListener<Integer> listener = it -> {};


  public BindableInt() {
    this(0);
  }

  public BindableInt(int value) {
    set(value);
  }

  public void setOnChangeListener(ValueListener<Integer> listener) {
    // Null becomes a no-op listener, so set never has to check for null.
    this.listener = listener == null ? it -> {} : listener;
  }

  @Override
  public void set(int value) {
    int previous = get();
    super.set(value);
    if (previous != value) {
      this.listener.onChanged(value);
    }
  }
}

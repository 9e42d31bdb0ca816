/*
 * Observable boolean that also calls a single listener, after the data binding observers, but only
 * when set changes the value.
 */
package observable;

import androidx.databinding.ObservableBoolean;

public class ListenableBoolean extends ObservableBoolean {

  private Listener<Boolean> listener = t -> {};

  public ListenableBoolean() {
    this(false);
  }

  public ListenableBoolean(boolean value) {
    super();
    // Calls super.set directly, so the starting value never goes through the listener check.
    super.set(value);
  }

  public void setListener(Listener<Boolean> listener) {
    // A null listener is replaced by a no-op, so set never needs a null check.
    this.listener = listener == null ? t -> {} : listener;
  }

  @Override public void set(boolean value) {
    boolean oldValue = get();
    super.set(value);
    if (oldValue != value) {
      listener.onValueChanged(value);
    }
  }
}

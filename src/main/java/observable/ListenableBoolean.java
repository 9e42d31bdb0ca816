package observable;

import androidx.databinding.k_2;

/**
 * A boolean whose listener fires only when the stored value actually changes.
 */
public class ListenableBoolean extends k_2 {

  private Listener<Boolean> listener = t -> {};

  public ListenableBoolean() {
    this(false);
  }

  public ListenableBoolean(boolean value) {
    super();
    super.a(value);
  }

  public void setListener(Listener<Boolean> listener) {
    // A null listener becomes a no-op, so the listener is never null when a change is reported.
    this.listener = listener == null ? t -> {} : listener;
  }

  @Override public void a(boolean value) {
    boolean oldValue = b();
    super.a(value);
    if (oldValue != value) {
      listener.onValueChanged(value);
    }
  }
}

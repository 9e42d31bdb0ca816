package observable;

/**
 * Receives a changed value.
 */
public interface Listener<T> {
  /**
   * Called with the value after it has changed.
   */
  void onValueChanged(T newValue);
}

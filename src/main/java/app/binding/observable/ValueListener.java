/*
 * Callback that receives the new value after an observable changes.
 */
package app.binding.observable;

public interface  ValueListener<T> {
  void onChanged(T value);
}

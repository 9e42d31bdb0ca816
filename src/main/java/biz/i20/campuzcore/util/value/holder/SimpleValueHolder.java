/*
 * Keeps one value of type T in a single field, null until setValue is first called.
 */
package biz.i20.campuzcore.util.value.holder;

public final class SimpleValueHolder<T> implements ValueHolder<T>, biz.i20.campuzcore.util.dataobservable.cache.Cache<T> {

  private T value;

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public void setValue(T value) {
    this.value = value;
  }
}

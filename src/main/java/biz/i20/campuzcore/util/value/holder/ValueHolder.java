/*
 * Declares reading and replacing one value of type T.
 */
package biz.i20.campuzcore.util.value.holder;

public interface ValueHolder<T> {
  T getValue();
  void setValue(T t);
}

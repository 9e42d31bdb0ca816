package collection.flow.sorter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to an Rx consumer. */
final class FunctionConsumer implements Consumer<Object> {
  private final Function1 function;
  
  FunctionConsumer(Function1 function) {
    this.function = function;
  }
  
  @Override
  public final void accept(Object value) {
    // The function's return value is dropped, as Consumer returns nothing.
    this.function.invoke(value);
  }
}

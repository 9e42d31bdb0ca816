/*
 * A stateless mapper for PollListComponent's refresh timer: apply rejects a null tick, discards
 * its count and returns Unit.
 */
package biz.i20.campuzcore.ng.engine.component.poll;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Turns each interval tick into a Unit refresh signal.
final class TickMapper<T, R> implements Function<T, R> {
   /**
    * The mapper holds no state, so this single instance serves every subscription.
    */
   public static final TickMapper INSTANCE = new TickMapper<>();

   public final void accept(Long it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }

   @Override
   public Object apply(Object value) {
      // The tick must be a Long, or the cast throws ClassCastException. Its value is ignored, so
      // every tick maps to the same Unit.
      this.accept((Long)value);
      return Unit.INSTANCE;
   }
}

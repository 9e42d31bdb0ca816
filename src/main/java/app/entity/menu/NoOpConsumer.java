package app.entity.menu;

import app.engine.manager.DCUserManager;

import io.reactivex.functions.Function;

import kotlin.Unit;

// Maps every user status change to Unit so it can serve as a refresh signal.
final class NoOpConsumer<T, R> implements Function<T, R> {
   /**
    * One shared instance serves every subscriber.
    */
   public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

   @Override
   public Object apply(Object status) {
      this.consume((DCUserManager.UserStatus)status);
      return Unit.INSTANCE;
   }

   public final void consume(DCUserManager.UserStatus it) {
   }
}

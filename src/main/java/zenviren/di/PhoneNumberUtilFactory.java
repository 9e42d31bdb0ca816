/*
 * Dagger factory for PhoneNumberUtil that fetches the Context from its provider on each get() and
 * passes it to PhoneNumberModule.
 */
package zenviren.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import javax.inject.Provider;

public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
   private final PhoneNumberModule module;
   private final Provider<Context> contextProvider;

   @Override
   public PhoneNumberUtil get() {
      // In the component the context provider is DoubleCheck-wrapped, so the same Context is
      // reused across calls.
      return provide(this.module, this.contextProvider.get());
   }

   public static PhoneNumberUtil provide(PhoneNumberModule instance, Context context) {
      // Null from the module throws NullPointerException with this message.
      return Preconditions.checkNotNull(instance.providePhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
   }

   public PhoneNumberUtilFactory(PhoneNumberModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static PhoneNumberUtilFactory create(PhoneNumberModule module, Provider<Context> contextProvider) {
      return new PhoneNumberUtilFactory(module, contextProvider);
   }
}

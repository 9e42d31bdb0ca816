/*
 * Builds libphonenumber's PhoneNumberUtil from an Android Context; the module keeps no instance,
 * so each call runs createInstance again.
 */
package zenviren.di;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberModule {
   public final PhoneNumberUtil providePhoneNumberUtil(Context context) {
      // A null context throws here before the library sees it.
      Intrinsics.checkParameterIsNotNull(context, "context");
      PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
      Intrinsics.checkExpressionValueIsNotNull(phoneNumberUtil, "PhoneNumberUtil.createInstance(context)");
      return phoneNumberUtil;
   }
}

/*
 * Bridges the country code picker's phone validity callback to a Kotlin function, passing each new
 * validity as a boxed Boolean.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.hbb20.CountryCodePicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CountryPickerListener implements CountryCodePicker.PhoneNumberValidityChangeListener {
    private final Function1 listener;

    CountryPickerListener(Function1 function) {
        this.listener = function;
    }

    @Override
    public final void onValidityChanged(boolean valid) {
        // The function's result is ignored, but a null result makes this throw.
        Intrinsics.checkExpressionValueIsNotNull(this.listener.invoke(Boolean.valueOf(valid)), "invoke(...)");
    }
}

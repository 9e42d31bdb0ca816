/*
 * A stateless RxJava map step that turns a decoded zxing Result into its text; the untyped apply
 * casts its argument and delegates to the typed overload.
 */
package app.userpoint.qr;

import com.google.zxing.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ParseScanResultFunction<T, R> implements Function {
    public static final ParseScanResultFunction INSTANCE = new ParseScanResultFunction<>();

    ParseScanResultFunction() {
    }

    @Override
    public Object apply(Object o) {
        return apply((Result) o);
    }

    public final String apply(Result result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        return result.getText();
    }
}

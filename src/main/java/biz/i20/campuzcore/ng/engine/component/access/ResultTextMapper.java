/*
 * Maps a ZXing Result to its decoded text; it is the first step of the scan pipeline in
 * listenScanner.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import com.google.zxing.Result;

import io.reactivex.functions.Function;

final class ResultTextMapper<T, R> implements Function {
    public static final ResultTextMapper INSTANCE = new ResultTextMapper();

    ResultTextMapper() {
    }

    @Override
    public Object apply(Object o) {
        // The untyped Rx entry point casts its argument and delegates to the typed overload.
        return apply((Result) o);
    }

    public final String apply(Result it) {
        return it.getText();
    }
}

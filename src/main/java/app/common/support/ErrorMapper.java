/*
 * Turns numeric error codes into a ModelException that carries the code, a string resource id for
 * its message and the original cause. Codes missing from the table get the generic unknown-error
 * message.
 */
package app.common.support;

import android.annotation.SuppressLint;

import app.comment.binding.StringRes;
import error.ErrorResolver;
import exception.ModelException;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ErrorMapper implements ErrorResolver {
    /**
     * The map keys are boxed Integers; the annotation silences lint's advice to use a SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    private final Map<Integer, Integer> errorCodes = MapsKt.mapOf(
            TuplesKt.to(-1, StringRes.check_internet),
            TuplesKt.to(3, StringRes.unknown_error),
            TuplesKt.to(-2, StringRes.server_not_responding)
    );

    /**
     * Looks up the code and falls back to unknown_error when there is no entry; for example, 500
     * maps to unknown_error.
     */
    private final int messageFor(int code) {
        Integer resId = errorCodes.get(code);
        return resId != null ? resId : StringRes.unknown_error;
    }

    @Override
    public ModelException createExceptionByErrorCode(int errorCode, Throwable cause) {
        int messageRes = messageFor(errorCode);
        return new ModelException(errorCode, messageRes, cause);
    }
}

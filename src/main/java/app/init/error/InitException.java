/*
 * Wraps the cause of a failed init step; the process argument is only null-checked, not kept.
 * initWithRetry retries these without asking the user.
 */
package app.init.error;

import app.zalvero.init.ZalveroInitProcess;

import kotlin.jvm.internal.Intrinsics;

public final class InitException extends Throwable {
    public InitException(ZalveroInitProcess zalveroInitProcess, Throwable th) {
        super(th);
        Intrinsics.checkParameterIsNotNull(zalveroInitProcess, "zalveroInitProcess");
        Intrinsics.checkParameterIsNotNull(th, "cause");
    }
}

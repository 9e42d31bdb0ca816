package app.init.error;

import app.zalvero.init.ZalveroInitProcess;

import k.i0.d.Intrinsics;

/**
 * Wraps the failure of an init process; both arguments must be non-null.
 */
public final class InitException extends Throwable {
    public InitException(ZalveroInitProcess zalveroInitProcess, Throwable th) {
        super(th);
        Intrinsics.b(zalveroInitProcess, "zalveroInitProcess");
        // Only the cause is kept; the process argument is checked but not stored.
        Intrinsics.b(th, "cause");
    }
}

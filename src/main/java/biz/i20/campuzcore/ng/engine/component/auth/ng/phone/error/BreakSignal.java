/*
 * Single shared throwable, reachable only through INSTANCE because the constructor is private.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.error;

public final class BreakSignal extends Throwable {

    public static final BreakSignal INSTANCE = new BreakSignal();
    private BreakSignal() {

    }
}

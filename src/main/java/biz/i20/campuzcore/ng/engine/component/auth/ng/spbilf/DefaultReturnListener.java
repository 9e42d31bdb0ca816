/*
 * No-op Function0 used as the fragment's starting return listener, so returnToPreviousComponent
 * can invoke it before setReturnListener is called; invoke does nothing and returns Unit.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultReturnListener extends Lambda implements Function0 {
    public static final DefaultReturnListener INSTANCE = new DefaultReturnListener();

    DefaultReturnListener() {
        super(0);
    }


    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}

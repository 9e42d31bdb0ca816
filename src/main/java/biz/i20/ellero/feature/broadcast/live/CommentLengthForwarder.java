/*
 * Wraps LiveBroadcastView.setCommentCurrentLength as a one-argument Kotlin function bound to the
 * view given at construction; invoke unboxes the argument and forwards it.
 */
package biz.i20.ellero.feature.broadcast.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CommentLengthForwarder extends FunctionReference implements Function1 {
    CommentLengthForwarder(LiveBroadcastView liveBroadcastView) {
        super(1, liveBroadcastView);
    }

    @Override
    public final String getName() {
        return "setCommentCurrentLength";
    }

    public final void forwardCommentCurrentLength(int length) {
        ((LiveBroadcastView) this.receiver).setCommentCurrentLength(length);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, and intValue drops any fraction, so 3.7 arrives as 3. A
        // null or non-number argument throws before the view is reached.
        forwardCommentCurrentLength(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LiveBroadcastView.class);
    }

    @Override
    public final String getSignature() {
        return "setCommentCurrentLength(I)V";
    }
}

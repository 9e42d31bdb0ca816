/*
 * Wraps LiveBroadcastView.setCommentSendButtonEnabled as a one-argument Kotlin function bound to
 * the view given at construction, so a Function1 consumer can toggle the send button.
 */
package biz.i20.ellero.feature.broadcast.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CommentSendButtonEnabledForwarder extends FunctionReference implements Function1 {
    CommentSendButtonEnabledForwarder(LiveBroadcastView liveBroadcastView) {
        super(1, liveBroadcastView);
    }

    @Override
    public final String getName() {
        return "setCommentSendButtonEnabled";
    }

    public final void forwardCommentSendButtonEnabled(boolean enabled) {
        ((LiveBroadcastView) this.receiver).setCommentSendButtonEnabled(enabled);
    }

    @Override
    public Object invoke(Object obj) {
        // Only a Boolean argument works: any other type fails the cast, and null fails on
        // unboxing, before the view is reached.
        forwardCommentSendButtonEnabled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LiveBroadcastView.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for one boolean parameter (Z) and a void return (V).
        return "setCommentSendButtonEnabled(Z)V";
    }
}

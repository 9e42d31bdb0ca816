/*
 * Lets a Kotlin one-argument callback serve as a View.OnClickListener, as createAuthFeedbackSpan
 * needs for its LinkSpan.
 */
package app.auth;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ClickListenerAdapter implements View.OnClickListener {
    final Function1 callback;

    ClickListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Function1 target = this.callback;
        // Rejects a null view before the callback receives it.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        target.invoke(it);
    }
}

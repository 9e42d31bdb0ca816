/*
 * A shared one-argument function that takes a rating and ignores it; RatingDialog starts with this
 * instance and checks for it by identity.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpRateListener extends Lambda implements Function1 {
    public static final NoOpRateListener INSTANCE;

    public final void onRating(int rating) {
    }

    NoOpRateListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number, or the cast throws.
        this.onRating(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    static {
        NoOpRateListener listener = new NoOpRateListener();
        INSTANCE = listener;
    }
}

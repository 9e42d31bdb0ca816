/*
 * Shared no-op callback for the question icon, which CommentsCountHeaderVh holds until a real
 * listener is set.
 */
package biz.i20.ellero.feature.actscreen.commentscountheader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyQuestionClickListener extends Lambda implements Function0 {
    public static final EmptyQuestionClickListener INSTANCE = new EmptyQuestionClickListener();

    public final void onClicked() {
    }

    @Override
    public Object invoke() {
        this.onClicked();
        return Unit.INSTANCE;
    }

    EmptyQuestionClickListener() {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
    }
}

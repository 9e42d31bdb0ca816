/*
 * Two-argument Kotlin lambda kept as a singleton. The typed invoke does the arithmetic, and the
 * generic invoke unboxes a Number index and casts the choice before delegating to it.
 */
package zalvero.component.vote.v2;

import app.event.model.PollInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Weighs a choice's amount by its 1-based position.
final class IndexedAmountFn extends Lambda implements Function2 {
    public static final IndexedAmountFn INSTANCE = new IndexedAmountFn();

    IndexedAmountFn() {
        super(2);
    }

    public final int invoke(int i, PollInfo.ChoiceInfo choiceInfo) {
        Intrinsics.checkParameterIsNotNull(choiceInfo, "choiceInfo");
        // For example, index 2 with amount 5 gives (2 + 1) * 5 = 15, while index 0 counts the
        // amount once.
        return (i + 1) * choiceInfo.getAmount();
    }

    @Override
    public Object invoke(Object index, Object choiceInfo) {
        return invoke(((Number) index).intValue(), (PollInfo.ChoiceInfo) choiceInfo);
    }
}

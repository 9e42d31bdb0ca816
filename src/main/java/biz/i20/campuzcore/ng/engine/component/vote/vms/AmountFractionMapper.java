/*
 * Maps a poll choice to its share of a given amount as a float; for example, an amount of 3 with
 * maxAmount 12 gives 0.25.
 */
package biz.i20.campuzcore.ng.engine.component.vote.vms;

import app.event.model.PollInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AmountFractionMapper extends Lambda implements Function1 {
    final int $maxAmount;

    AmountFractionMapper(int maxAmount) {
        super(1);
        this.$maxAmount = maxAmount;
    }

    @Override
    public Object invoke(Object obj) {
        return Float.valueOf(toFraction((PollInfo.ChoiceInfo) obj));
    }

    public final float toFraction(PollInfo.ChoiceInfo choiceInfo) {
        Intrinsics.checkParameterIsNotNull(choiceInfo, "it");
        // This is float division, and PollResultViewModel passes a total of at least 1.
        return ((float) choiceInfo.getAmount()) / this.$maxAmount;
    }
}

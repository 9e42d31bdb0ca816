package zalvero.component.vote.v2;

import app.event.model.PollInfo;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0007\n\u0002\b\u0007\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\f", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/vote/StarsResultVm;", "Lbiz/i20/campuzcore/ng/engine/component/vote/ResultVm;", "choicesAmount", "", "result", "", "(IF)V", "getChoicesAmount", "()I", "getResult", "()F", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class StarsResultVm extends ResultVm {
    private final int choicesAmount;
    private final float result;

    public static final Factory factory = new Factory(null);

    public StarsResultVm(int choicesAmount, float result) {
        super(null);
        this.choicesAmount = choicesAmount;
        this.result = result;
    }

    public final int getChoicesAmount() {
        return this.choicesAmount;
    }

    public final float getResult() {
        return this.result;
    }

    @Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a8\u0006\b", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/vote/StarsResultVm$Companion;", "", "()V", "of", "Lbiz/i20/campuzcore/ng/engine/component/vote/StarsResultVm;", "choices", "", "Lbiz/i20/campuzcore/ng/model/server/DCPollInfo$ChoiceInfo;", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final StarsResultVm of(List<PollInfo.ChoiceInfo> choices) {
            Intrinsics.checkParameterIsNotNull(choices, "choices");
            int size = choices.size();
            int amountSum = SequencesKt.sumOfInt(SequencesKt.map(CollectionsKt.asSequence((Iterable) choices), AmountProperty.INSTANCE));
            int weightedSum = SequencesKt.sumOfInt(SequencesKt.mapIndexed(CollectionsKt.asSequence((Iterable) choices), IndexedAmountFn.INSTANCE));
            // Average rating: votes weighted by their 1-based star position over all votes.
            float result = amountSum == 0 ? 0.0f : (float) weightedSum / amountSum;
            return new StarsResultVm(size, result);
        }
    }
}

package biz.i20.campuzcore.ng.engine.component.vote.vms;

import zalvero.component.vote.v2.ResultVm;
import zalvero.component.vote.v2.StarsResultVm;
import app.event.model.PollInfo;
import app.user.PollRelationship;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB9\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u0012\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\b\u00a2\u0006\u0002\u0010\fR\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\b\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0010", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/vote/vms/ResultVm;", "Lbiz/i20/campuzcore/ng/engine/component/vote/vms/PollViewVm;", "title", "", "description", "viewMode", "Lbiz/i20/campuzcore/ng/model/server/DCPollInfo$ViewMode;", "relationships", "", "Lbiz/i20/data/ng/model/server/Relationship;", "results", "Lbiz/i20/campuzcore/ng/engine/component/vote/ResultVm;", "(Ljava/lang/String;Ljava/lang/String;Lbiz/i20/campuzcore/ng/model/server/DCPollInfo$ViewMode;Ljava/util/List;Ljava/util/List;)V", "getResults", "()Ljava/util/List;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class PollResultViewModel extends PollViewModel {
    public static final PollResultFactory factory = new PollResultFactory(null);
    private final List<ResultVm> results;

    public PollResultViewModel(String title, String description, PollInfo.PollType viewMode, List<PollRelationship> relationships, List<? extends ResultVm> results) {
        super(title, description, viewMode, relationships, null);
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(viewMode, "viewMode");
        Intrinsics.checkParameterIsNotNull(relationships, "relationships");
        Intrinsics.checkParameterIsNotNull(results, "results");
        this.results = (List<ResultVm>) results;
    }

    public final List<ResultVm> getResults() {
        return this.results;
    }

    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/vote/vms/ResultVm$Companion;", "", "()V", "of", "Lbiz/i20/campuzcore/ng/engine/component/vote/vms/ResultVm;", "poll", "Lbiz/i20/campuzcore/ng/model/server/DCPollInfo;", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class PollResultFactory {
        private PollResultFactory() {
        }

        public PollResultFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final PollResultViewModel fromPoll(PollInfo poll) {
            Intrinsics.checkParameterIsNotNull(poll, "poll");
            List<PollInfo.ChoiceInfo> choices = poll.getChoices();
            PollInfo.PollType type = poll.getType();
            String title = poll.getTitle();
            String description = poll.getDescription();
            List<PollRelationship> relationships = poll.getRelationships();
            List results;
            // Star and slider polls are summarised in one result; other polls get one result per choice.
            if (poll.getType() != PollInfo.PollType.STARS && poll.getType() != PollInfo.PollType.SLIDER) {
                // A poll without votes counts a total of 1, so each share is 0 rather than NaN.
                int totalAmount = Math.max(SequencesKt.sumOfInt(SequencesKt.map(CollectionsKt.asSequence(choices), AmountProperty.amountProperty)), 1);
                Float topFraction = (Float) SequencesKt.maxWithOrNull(SequencesKt.map(CollectionsKt.asSequence(choices), new AmountFractionMapper(totalAmount)), java.util.Comparator.naturalOrder());
                float scale = topFraction != null ? topFraction.floatValue() : 1.0f;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
                for (PollInfo.ChoiceInfo choice : choices) {
                    arrayList.add(ResultVm.Companion.create(choice, poll, totalAmount, scale));
                }
                results = arrayList;
            } else {
                results = CollectionsKt.listOf(StarsResultVm.factory.of(choices));
            }
            return new PollResultViewModel(title, description, type, relationships, results);
        }
    }
}

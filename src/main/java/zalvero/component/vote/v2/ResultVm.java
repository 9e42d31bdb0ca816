package zalvero.component.vote.v2;

import app.event.model.PollInfo;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0004\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/vote/ResultVm;", "", "()V", "Companion", "Lbiz/i20/campuzcore/ng/engine/component/vote/MultipleResultsVm;", "Lbiz/i20/campuzcore/ng/engine/component/vote/StarsResultVm;", "Lbiz/i20/campuzcore/ng/engine/component/vote/ImageResultVm;", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class ResultVm {
    public static final Companion Companion = new Companion(null);

    private ResultVm() {
    }

    public ResultVm(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ResultVm create(PollInfo.ChoiceInfo choice, PollInfo poll, int index, float max) {
            Intrinsics.checkParameterIsNotNull(choice, "choice");
            Intrinsics.checkParameterIsNotNull(poll, "poll");
            MultipleResultsVm multipleValue = MultipleResultsVm.Companion.fromChoice(choice, poll, index, max);
            PollInfo.PollType type = poll.getType();
            if (type == PollInfo.PollType.IMAGE || type == PollInfo.PollType.TEXT_WITH_IMAGE) {
                return ImageResultVm.Companion.fromChoice(choice, type, multipleValue);
            }
            return multipleValue;
        }
    }
}

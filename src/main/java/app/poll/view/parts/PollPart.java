/*
 * Abstract base for one section of a poll. It holds the owning PollView and the PollInfo, both
 * checked non-null at construction. Subclasses build the section's view in createView and return
 * the selected answers from assembleAnswers.
 */
package app.poll.view.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import vote.v2.view.PollView;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PollPart {
    private final PollView parent;
    private final PollInfo poll;

    public PollPart(PollView parent, PollInfo poll) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(poll, "poll");
        this.parent = parent;
        this.poll = poll;
        poll.getChoices();
    }

    public final PollView getPollView() {
        return this.parent;
    }

    public final PollInfo getPoll() {
        return this.poll;
    }

    /**
     * PollView.getVoteBody calls this to fill the vote body's choice list.
     */
    public abstract List<PollVoteBody.Choice> assembleAnswers();

    public abstract View createView(Context context, ViewGroup viewGroup);
}

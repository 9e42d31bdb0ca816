/*
 * Shows the choices of a list-type poll as a vertical list and tracks which are selected. The
 * constructor turns each sorted choice into a special, image or text choice part. createView
 * stacks the parts' views with dividers between them, and assembleAnswers gathers each part's
 * non-null answer for the vote body. Choice parts report checks through onChoiceChecked: in
 * single-choice polls the other choices are unchecked first, and in both modes the PollView's
 * change callback then fires.
 */
package app.poll.view.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;
import vote.v2.view.PollView;
import app.poll.view.parts.choice.ChoicePart;
import app.poll.view.parts.choice.ImageChoicePart;
import app.poll.view.parts.choice.SpecialChoicePart;
import app.poll.view.parts.choice.TextChoicePart;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceListPart extends PollPart {
    /**
     * Kept in the poll's sorted order, which sets both the on-screen order and the order of the
     * submitted answers.
     */
    private final List<ChoicePart> choiceParts;
    private final boolean multipleChoice;

    public ChoiceListPart(PollView parent, PollInfo poll) {
        super(parent, poll);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(poll, "poll");
        this.multipleChoice = poll.isMultipleChoice();
        Iterable<PollInfo.ChoiceInfo> choices = poll.getSortedChoices();
        // collectionSizeOrDefault uses the collection's size as the capacity, or 10 when the
        // choices are only an Iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
        for (PollInfo.ChoiceInfo choiceInfo : choices) {
            arrayList.add(createChoicePart(choiceInfo));
        }
        this.choiceParts = arrayList;
    }

    private final ChoicePart createChoicePart(PollInfo.ChoiceInfo choice) {
        PollInfo.PollType pollType = getPoll().getType();
        // A special choice gets a special part whatever the poll type. Otherwise IMAGE and
        // TEXT_WITH_IMAGE polls get image parts, and all other types get text parts.
        return choice.isSpecial() ? new SpecialChoicePart(this, choice, getPoll()) : CollectionsKt.listOf(PollInfo.PollType.IMAGE, PollInfo.PollType.TEXT_WITH_IMAGE).contains(pollType) ? new ImageChoicePart(this, choice, getPoll()) : new TextChoicePart(this, choice, getPoll());
    }

    public final void onChoiceChecked(ChoicePart choicePart, boolean checked) {
        Intrinsics.checkParameterIsNotNull(choicePart, "choicePart");
        // Multiple-choice polls leave the other selections alone and only report the change.
        if (this.multipleChoice) {
            notifyPollChanged();
        } else {
            updateOtherChoices(choicePart, checked);
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parentView) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        LinearLayout linearLayout = new LinearLayout(ctx);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(ctx, DrawableIds.poll_choice_divider));
        // SHOW_DIVIDER_MIDDLE draws dividers only between children, so one choice gets none and
        // three choices get two.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (ChoicePart choicePart : this.choiceParts) {
            linearLayout.addView(choicePart.getView(ctx, linearLayout));
        }
        return linearLayout;
    }

    @Override
    public List<PollVoteBody.Choice> assembleAnswers() {
        Iterable<ChoicePart> iterable = this.choiceParts;
        ArrayList arrayList = new ArrayList();
        for (ChoicePart choicePart : iterable) {
            PollVoteBody.Choice answer = choicePart.getAnswer();
            // Parts that return null add nothing, so the list is empty when no part has an answer.
            if (answer != null) {
                arrayList.add(answer);
            }
        }
        return arrayList;
    }

    // Single-choice polls uncheck every other choice once one gets checked.
    private final void updateOtherChoices(ChoicePart choicePart, boolean checked) {
        // Unchecking a choice changes no other part, but the callback below still fires.
        if (checked) {
            Iterable<ChoicePart> iterable2 = this.choiceParts;
            ArrayList<ChoicePart> arrayList = new ArrayList<>();
            for (ChoicePart choicePart2 : iterable2) {
                // Parts are matched by text, so any other part with the same text as the checked
                // one stays checked.
                if (!Intrinsics.areEqual(choicePart2.getText(), choicePart.getText())) {
                    arrayList.add(choicePart2);
                }
            }
            for (ChoicePart choicePart3 : arrayList) {
                choicePart3.setChecked(false);
            }
        }
        notifyPollChanged();
    }

    private final void notifyPollChanged() {
        getPollView().getOnPollChanged().invoke();
    }
}

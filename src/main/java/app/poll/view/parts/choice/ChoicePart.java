/*
 * Base of the rows in a choice list. A subclass builds the view and registers its check box, and
 * from then on the base owns the checked state, the answer and the reports to the parent list.
 * getView builds lazily and caches, so createView runs at most once per part. Until bindCheckBox
 * has run, the part reads as unchecked and setChecked does nothing.
 */
package app.poll.view.parts.choice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.poll.view.parts.ChoiceListPart;

/**
 * One choice of a poll in the choice list: a checkable view; a checked choice gives an answer.
 */
public abstract class ChoicePart {
    private final ChoiceListPart parent;
    private final PollInfo.ChoiceInfo choice;
    private final PollInfo poll;
    private CompoundButton checkBox;
    private View view;

    public ChoicePart(ChoiceListPart parent, PollInfo.ChoiceInfo choice, PollInfo poll) {
        this.parent = parent;
        this.choice = choice;
        this.poll = poll;
    }

    public final ChoiceListPart getParent() {
        return parent;
    }

    public final PollInfo.ChoiceInfo getChoice() {
        return choice;
    }

    public final PollInfo getPoll() {
        return poll;
    }

    /** The choice's text, by which the list tells choices apart. */
    public String getText() {
        return choice.getTitle();
    }

    /** Builds the view once; later calls give the same view. */
    public final View getView(Context ctx, ViewGroup parentView) {
        if (view == null) {
            view = createView(ctx, parentView);
        }
        return view;
    }

    /** Builds the choice's view; it must hold the check box given by bindCheckBox. */
    protected abstract View createView(Context ctx, ViewGroup parentView);

    /** Makes the box this choice's checked state and reports its changes to the list. */
    protected final void bindCheckBox(CompoundButton box) {
        checkBox = box;
        // CompoundButton also fires this listener for setChecked calls made in code, so a change
        // made through setChecked reaches onChecked and the parent list as well.
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                onChecked(checked);
                parent.onChoiceChecked(ChoicePart.this, checked);
            }
        });
    }

    /** Called when the user checks or unchecks the choice, before the list hears of it. */
    protected void onChecked(boolean checked) {
    }

    public final boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    public final void setChecked(boolean checked) {
        // Does nothing before a box is bound or when the state already matches.
        if (checkBox != null && checkBox.isChecked() != checked) {
            checkBox.setChecked(checked);
        }
    }

    /** The answer for a checked choice, or null. */
    public PollVoteBody.Choice getAnswer() {
        // A plain choice answers with its id alone; the second slot is the text that
        // SpecialChoicePart fills with the typed answer.
        return isChecked() ? new PollVoteBody.Choice(choice.getId(), null) : null;
    }
}

/*
 * Builds the write-in row and keeps its text field in step with the check box through onChecked.
 * The field is created before bindCheckBox registers the listener, so onChecked always finds it.
 * getAnswer reads the field only after isChecked shows that a box was bound.
 */
package app.poll.view.parts.choice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.databinding.LayoutIds;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.paging.BindingContextKt;
import app.poll.view.parts.ChoiceListPart;

/**
 * The write-in choice: a check box with the choice's text and a field for the user's own answer,
 * enabled while the choice is checked.
 */
public final class SpecialChoicePart extends ChoicePart {
    private EditText input;

    public SpecialChoicePart(ChoiceListPart parent, PollInfo.ChoiceInfo choice, PollInfo poll) {
        super(parent, choice, poll);
    }

    @Override
    protected View createView(Context ctx, ViewGroup parentView) {
        ViewGroup root = (ViewGroup) BindingContextKt.toInflater(ctx).inflate(LayoutIds.partial_poll_write_in, parentView, false);
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        CheckBox box = new CheckBox(ctx);
        box.setText(getText());
        column.addView(box);
        input = new EditText(ctx);
        // Starts disabled to match the box, which a new CheckBox leaves unchecked.
        input.setEnabled(false);
        column.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(column);
        bindCheckBox(box);
        return root;
    }

    @Override
    protected void onChecked(boolean checked) {
        // Runs for every state change of the box, including changes made in code, since the
        // listener that bindCheckBox installs calls it.
        input.setEnabled(checked);
    }

    /** A checked write-in choice answers with the typed text. */
    @Override
    public PollVoteBody.Choice getAnswer() {
        if (!isChecked()) {
            return null;
        }
        // Trimming sends "  Blue " as "Blue"; a checked choice with only spaces typed still
        // answers, with empty text.
        return new PollVoteBody.Choice(getChoice().getId(), input.getText().toString().trim());
    }
}

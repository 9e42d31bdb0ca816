/*
 * The plainest choice row: a check box with the choice's text is added to the inflated layout and
 * registered with the base class, which then handles its state and answer.
 */
package app.poll.view.parts.choice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.databinding.LayoutIds;
import app.event.model.PollInfo;
import app.paging.BindingContextKt;
import app.poll.view.parts.ChoiceListPart;

/**
 * A choice shown as a check box with the choice's text.
 */
public final class TextChoicePart extends ChoicePart {

    public TextChoicePart(ChoiceListPart parent, PollInfo.ChoiceInfo choice, PollInfo poll) {
        super(parent, choice, poll);
    }

    @Override
    protected View createView(Context ctx, ViewGroup parentView) {
        // Inflated unattached; whoever calls getView adds the returned root.
        ViewGroup root = (ViewGroup) BindingContextKt.toInflater(ctx).inflate(LayoutIds.partial_poll_checkbox_text, parentView, false);
        CheckBox box = new CheckBox(ctx);
        box.setText(getText());
        root.addView(box);
        bindCheckBox(box);
        return root;
    }
}

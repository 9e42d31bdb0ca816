/*
 * Adds participants as plain text rows to a form container. The rows are tagged so a later call
 * can find and replace them while the container's other children stay in place. The constructor
 * flag decides, for every row this delegate makes, whether rows react to taps.
 */
package app.meeting.create;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.question.UserNameFormatter;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

/**
 * Shows a short list of users (the meeting participants) inside a container of the form: one row
 * with the full name per user.
 */
public final class UserEmbeddedListDelegate {
    /**
     * Marks the views this delegate added; only views carrying this tag are removed when the list
     * is drawn again.
     */
    private static final String ROW = "participant";
    private final boolean clickable;

    public UserEmbeddedListDelegate(boolean clickable) {
        this.clickable = clickable;
    }

    public void renderParticipants(List<EntityObject> users, LinearLayout container) {
        // only the earlier rows go: the container's own views (its "add" label) stay above them
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (ROW.equals(container.getChildAt(i).getTag())) {
                container.removeViewAt(i);
            }
        }
        for (EntityObject user : users) {
            TextView row = new TextView(container.getContext());
            row.setTag(ROW);
            row.setText(UserNameFormatter.format(user));
            row.setClickable(clickable);
            // 8 dp converted to pixels and truncated: at density 2.0 this is 16, at 1.5 it is 12.
            int padding = (int) (8 * container.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

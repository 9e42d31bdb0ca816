/*
 * Abstract binding base for the comments hint header that stores four views passed in by a
 * subclass: the hint and count texts, the only-my checkbox (kept as onlyMyCheck) and the question
 * icon.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentsHintBaseBinding extends ViewDataBinding {

    protected CommentsHintBaseBinding(Object bindingComponent, View view, int layoutId, TextView commentsHint, TextView commentsCount, CheckBox onlyMy, ImageView question) {
        super(bindingComponent, view, layoutId);
        this.commentsHint = commentsHint;
        this.commentsCount = commentsCount;
        this.onlyMyCheck = onlyMy;
        this.question = question;
    }

    public final TextView commentsHint;
    public final TextView commentsCount;
    public final CheckBox onlyMyCheck;
    public final ImageView question;
}

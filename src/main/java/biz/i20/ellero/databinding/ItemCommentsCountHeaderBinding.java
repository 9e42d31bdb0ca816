/*
 * Keeps the header's views in CommentsHintBaseBinding and adds nothing of its own.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.CommentsHintBaseBinding;

/**
 * Base binding of item_comments_count_header under the name the comments header holder uses: the
 * comments count, the "only mine" check box and the question icon.
 */
public abstract class ItemCommentsCountHeaderBinding extends CommentsHintBaseBinding {

    /**
     * The four views go to the base unchanged and in this order: the hint text, the count text,
     * the only-mine check box and the question icon.
     */
    protected ItemCommentsCountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentsHint, TextView commentsCount, CheckBox onlyMy, ImageView question) {
        super(_bindingComponent, _root, _localFieldCount, commentsHint, commentsCount, onlyMy, question);
    }
}

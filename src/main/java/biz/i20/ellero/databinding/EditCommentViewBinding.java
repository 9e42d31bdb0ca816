/*
 * Passes its arguments unchanged to CommentInputBinding and adds no members, so every field comes
 * from that base.
 */
package biz.i20.ellero.databinding;

import android.view.View;

/**
 * The binding type of layout/edit_comment_view that ActVm inflates; the comment field is that of
 * CommentInputBinding.
 */
public abstract class EditCommentViewBinding extends app.ui.binding2.CommentInputBinding {

    protected EditCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText comment) {
        // comment, an EditText, is the only view handed to the base.
        super(_bindingComponent, _root, _localFieldCount, comment);
    }
}

/*
 * Declares the abstract binding for the comment input row, with final references to its root,
 * input, send button and count text, and a presenter field for a subclass to fill.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.feature.actscreen.commentitems.CommentPresenter;

public abstract class CommentComponentBinding extends ViewDataBinding {

    protected CommentPresenter presenter;

    public final ConstraintLayout root;
    public final EditText input;
    public final ImageButton sendButton;
    public final TextView commentCount;

    protected CommentComponentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            EditText comment, ImageButton sendButton, TextView commentCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        // The comment argument is stored as input; the field root is rootLayout, which is separate
        // from the root view passed to super.
        this.input = comment;
        this.sendButton = sendButton;
        this.commentCount = commentCount;
    }

}

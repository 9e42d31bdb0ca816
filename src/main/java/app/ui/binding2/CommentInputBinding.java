package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the comment input layout, exposing the EditText as comment.
 */
public abstract class CommentInputBinding extends ViewDataBinding {

    public final EditText comment;

    protected CommentInputBinding(Object bindingComponent, View root, int localFieldCount, EditText comment) {
        super(bindingComponent, root, localFieldCount);
        this.comment = comment;
    }
}

package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the comment input layout, exposing the EditText as input.
 */
public abstract class CommentInputBinding extends ViewDataBinding {

    public final EditText input;

    protected CommentInputBinding(Object bindingComponent, View root, int localFieldCount, EditText comment) {
        super(bindingComponent, root, localFieldCount);
        this.input = comment;
    }
}

/*
 * Abstract holder of two views that a subclass passes in: the title text and the content frame.
 * The frame is stored under both frame and content, so either name reaches the same FrameLayout,
 * and since both fields are final they can never differ.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of saas_dialog_wrap_wrap: a dialog title above the frame that holds the dialog
 * content. The choice dialog calls the frame frame, the role dialog content; both name the same
 * view.
 */
public abstract class DialogWrapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView title;

    protected DialogWrapBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.title = title;
        this.content = frame;
    }

    @NonNull
    public final FrameLayout content;
}

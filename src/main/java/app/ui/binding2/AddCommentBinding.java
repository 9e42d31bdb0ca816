/*
 * Abstract data-binding base for the add-comment layout. It keeps references to the views that
 * callers use, and a subclass sets the view model through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fire.content.view.AddCommentViewModel;

public abstract class AddCommentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read when bindings run and when the record button
     * is clicked.
     */
    protected AddCommentViewModel viewModel;
    public final EditText comment;

    public final LinearLayout commentEmojiContainer;

    public final ImageView record;

    public final ImageButton recordButton;

    public final ConstraintLayout root;

    public final TextView message;

    /**
     * The constructor receives every view in the layout but stores only the comment EditText, the
     * emoji container, the record image, the record button, the message text and the root layout.
     * The other views are dropped.
     */
    protected AddCommentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                TextView audioLength, EditText comment, View comment_container_background,
                                LinearLayout commentEmojiContainer, FrameLayout content_bottom_anchor, ImageView record,
                                View record_animation, FrameLayout record_animation_container, ImageView record_circle,
                                ImageButton recordButton, View shadow, TextView message) {
        super(bindingComponent, root, localFieldCount);
        // The root field holds the rootLayout argument, a ConstraintLayout, not the View root that
        // goes to super.
        this.root = rootLayout;
        this.comment = comment;
        this.commentEmojiContainer = commentEmojiContainer;
        this.record = record;
        this.recordButton = recordButton;
        this.message = message;
    }

    public abstract void setViewModel(AddCommentViewModel viewModel);
}

/*
 * Exposes four views as final fields: the poll title text, the description text, the documents
 * container and the answer items container. It also keeps a bindable PollView reference. That
 * reference stays null until a subclass's setPollView stores one, and the subclass decides how it
 * reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vote.v2.view.PollView;

/**
 * Base binding of partial_poll_container as the poll view reads it: the poll title and
 * description, the attached documents and the container of the answer items.
 */
public abstract class BaseVoteBinding extends ViewDataBinding {
    @NonNull
    public final TextView componentVoteTitle;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout documents;
    @NonNull
    public final LinearLayout componentVoteItemsContainer;

    /**
     * The field is protected so a subclass's setPollView can write it.
     */
    @Bindable
    protected PollView mPollView;

    protected BaseVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView componentVoteTitle, TextView description, LinearLayout documents, LinearLayout componentVoteItemsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentVoteTitle = componentVoteTitle;
        this.description = description;
        this.documents = documents;
        this.componentVoteItemsContainer = componentVoteItemsContainer;
    }

    public abstract void setPollView(@Nullable PollView pollView);
}

/*
 * Declares the poll card's four views and a component variable for a concrete subclass to bind.
 * The views arrive through the constructor and are stored as given. Storing and applying the
 * component is left to that subclass's setComponent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.poll.view.PollComponent;

/**
 * Base binding of item_vote_component: the poll card with its title, text and voted status.
 */
public abstract class PollItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView votedStatus;

    @Bindable
    protected PollComponent mComponent;

    protected PollItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView title, TextView text, TextView votedStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.text = text;
        this.votedStatus = votedStatus;
    }

    public abstract void setComponent(@Nullable PollComponent component);
}

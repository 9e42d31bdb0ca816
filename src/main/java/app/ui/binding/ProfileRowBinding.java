/*
 * An abstract base for a row with an avatar, container, title, more action, created date and
 * status text, plus an included ImageTitleBinding for actions. It holds a SynopsisWithoutPreviewVh
 * view model that subclasses set through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.synopsis.viewholder.SynopsisWithoutPreviewVh;

public abstract class ProfileRowBinding extends ViewDataBinding {
    // views
    public final ImageView avatar;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView actionMore;
    public final TextView createdDate;
    public final ImageTitleBinding actions;
    public final TextView statusText;

    protected SynopsisWithoutPreviewVh viewModel;

    /**
     * Of the eleven parameters only seven are stored: onlineIcon, actionBarrier, messageContainer
     * and detailText are dropped, and each of the rest goes to its same-named field.
     */
    protected ProfileRowBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView avatar
        , LinearLayout container
        , ImageView onlineIcon
        , Barrier actionBarrier
        , ConstraintLayout messageContainer
        , TextView title
        , ImageView actionMore
        , TextView createdDate
        , TextView detailText
        , ImageTitleBinding actions
        , TextView statusText) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.title = title;
        this.actionMore = actionMore;
        this.createdDate = createdDate;
        this.actions = actions;
        // actions is an included binding, so it is registered as contained and its rebind requests
        // pass up to this row.
        setContainedBinding(this.actions);
        this.statusText = statusText;
    }

    public abstract void setItem(SynopsisWithoutPreviewVh viewModel);
}

/*
 * An abstract base that keeps nine views as public final fields and declares setItem for a
 * CardItem, leaving every binding step to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mobile.client.presentation.screen.feature.home.cards.post.CardItem;

/**
 * Base of the binding of layout/component_news_list_item, one news of a list: its top and bottom parts,
 * image, title, status, date, comments counter, program badge and like button.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    // views
    public final ImageView badge;
    public final ConstraintLayout bottomPart;
    public final TextView comments;
    public final TextView date;
    public final ImageView image;
    /**
     * The like control is a CheckBox, so its on or off state is the check box's checked state.
     */
    public final CheckBox likeButton;
    public final TextView status;
    public final TextView title;
    public final ConstraintLayout topPart;

    /**
     * The parameters come in alphabetical order of field name and are stored unchanged; swapping
     * two arguments of the same type, such as comments and date (both TextView) or bottomPart and
     * topPart, would compile but wire the wrong views.
     */
    protected CheckableItemBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView badge
        , ConstraintLayout bottomPart
        , TextView comments
        , TextView date
        , ImageView image
        , CheckBox likeButton
        , TextView status
        , TextView title
            , ConstraintLayout topPart) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.badge = badge;
        this.bottomPart = bottomPart;
        this.comments = comments;
        this.date = date;
        this.image = image;
        this.likeButton = likeButton;
        this.status = status;
        this.title = title;
        this.topPart = topPart;
    }

    /**
     * The parameter name Item is used as it stands.
     */
    public abstract void setItem(CardItem Item);
}

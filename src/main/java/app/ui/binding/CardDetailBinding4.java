package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.program.component.ProgramItem;

/**
 * Holds a program card with cover, avatar and three texts.
 */
public abstract class CardDetailBinding4 extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * SubContent is not stored.
     */
    protected CardDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView CoverImage
            , ImageView AvatarImage
            , CardView CardView
            , ConstraintLayout SubContent
            , TextView Title
            , TextView SubTitle
            , TextView Description
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = CoverImage;
        this.avatarImage = AvatarImage;
        this.cardView = CardView;
        // The Title, SubTitle and Description parameters map to titleText, subtitleText and
        // detailText.
        this.titleText = Title;
        this.subtitleText = SubTitle;
        this.detailText = Description;
    }

    public abstract void setItem(ProgramItem Program);
}

/*
 * Declares the view fields and the bindable item of a program card. A subclass passes the views in
 * and implements setItem, and the stored item is read back through getItem.
 */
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
public abstract class ItemProgramBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final ImageView badge;
    public final CardView cardView;
    public final TextView date;
    public final TextView event;
    public final TextView place;

    /**
     * SubContent is not stored.
     */
    protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView CoverImage
            , ImageView AvatarImage
            , CardView CardView
            , ConstraintLayout SubContent
            , TextView Title
            , TextView SubTitle
            , TextView Description
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The cover and avatar images are stored as arrow and badge.
        this.arrow = CoverImage;
        this.badge = AvatarImage;
        this.cardView = CardView;
        // The Title, SubTitle and Description parameters are the date, event and place views.
        this.date = Title;
        this.event = SubTitle;
        this.place = Description;
    }

    /**
     * Bindable exposes mItem to data binding's property tracking. Subclasses write it in setItem.
     */
    @androidx.databinding.Bindable
    protected ProgramItem mItem;

    public ProgramItem getItem() {
        return mItem;
    }

    /**
     * Each implementation decides whether setting the item also marks it dirty and schedules a
     * rebind.
     */
    public abstract void setItem(ProgramItem Program);
}

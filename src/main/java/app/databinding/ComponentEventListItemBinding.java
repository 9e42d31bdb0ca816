/*
 * Holds the event row's eleven views as final fields and one bindable variable, mReview, an
 * EventListItemHolder. A concrete subclass supplies the views through the constructor and
 * implements setReview. getReview reads back whatever was last stored, which is null before the
 * first call. The class offers no inflate or bind helper, so an instance comes only from that
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_event_list_item, one event of a list: title, time, place,
 * comment, terms and tracks, the schedule countdown, program badge and favourite button.
 */
public abstract class ComponentEventListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.CheckBox favoriteBtn;
    @NonNull
    public final android.widget.TextView place;
    @NonNull
    public final android.widget.LinearLayout scheduleContainer;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout termsAndTracks;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeBefore;
    @NonNull
    public final android.widget.TextView timeLeft;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Stays null until setReview runs; the subclass writes it and getReview returns it unchanged.
     */
    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder mReview;

    /**
     * The parameters follow the alphabetical order of the fields, and a subclass must pass its
     * views in exactly this order. time, timeBefore, timeLeft and title are all TextViews, so
     * swapping two of them compiles but wires the wrong view.
     */
    protected ComponentEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView badge
            , androidx.cardview.widget.CardView card
            , android.widget.TextView comment
            , android.widget.CheckBox favoriteBtn
            , android.widget.TextView place
            , android.widget.LinearLayout scheduleContainer
            , com.google.android.flexbox.FlexboxLayout termsAndTracks
            , android.widget.TextView time
            , android.widget.TextView timeBefore
            , android.widget.TextView timeLeft
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.card = card;
        this.comment = comment;
        this.favoriteBtn = favoriteBtn;
        this.place = place;
        this.scheduleContainer = scheduleContainer;
        this.termsAndTracks = termsAndTracks;
        this.time = time;
        this.timeBefore = timeBefore;
        this.timeLeft = timeLeft;
        this.title = title;
    }

    /**
     * Abstract, so the concrete subclass decides how the holder reaches the views; the annotation
     * allows null.
     */
    public abstract void setReview(@Nullable biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder review);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder getReview() {
        return mReview;
    }
}

/*
 * Abstract pass-through layer that adds no fields or methods and only forwards construction to
 * ComponentEventListItemBinding.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentEventListItemBinding and its implementation
 * (layout/component_event_list_item); the views are those of ComponentEventListItemBinding.
 */
public abstract class ReviewCardBinding extends app.databinding.ComponentEventListItemBinding {

    /**
     * Hands the root, the field count and all eleven views to the superclass unchanged and in the
     * same order, so each view lands in the matching parameter.
     */
    protected ReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount, badge, card, comment, favoriteBtn, place, scheduleContainer, termsAndTracks, time, timeBefore, timeLeft, title);
    }
}

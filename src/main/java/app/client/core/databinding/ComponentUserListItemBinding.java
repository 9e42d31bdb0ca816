/*
 * Gives the user list item its own binding type while taking every view from CardItemBinding2. The
 * constructor hands badge, badges, card, checkbox, portrait, title, layout view and profession
 * straight to the parent in that order.
 */
package app.client.core.databinding;

import android.view.View;

/**
 * The binding type of layout/component_user_list_item that UserListHolder reads; the views are those of
 * CardItemBinding2.
 */
public abstract class ComponentUserListItemBinding extends app.ui.binding.CardItemBinding2 {

    protected ComponentUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView badge
            , android.widget.LinearLayout badges
            , com.google.android.material.card.MaterialCardView card
            , android.widget.CheckBox checkbox
            , android.widget.ImageView portrait
            , android.widget.TextView title
            , androidx.constraintlayout.widget.ConstraintLayout layoutView
            , android.widget.TextView profession) {
        // The views are passed by position, so this order must match CardItemBinding2's
        // constructor.
        super(_bindingComponent, _root, _localFieldCount, badge, badges, card, checkbox, portrait, title, layoutView, profession);
    }
}

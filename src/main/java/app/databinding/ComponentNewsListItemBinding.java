/*
 * Abstract binding for a news list item that adds no views or variables of its own. It only hands
 * the item's nine views up to CheckableItemBinding, so code typed against either class sees the
 * same fields.
 */
package app.databinding;

import android.view.View;

/**
 * The binding type of layout/component_news_list_item that NewsViewHolder reads; the views are those of
 * CheckableItemBinding.
 */
public abstract class ComponentNewsListItemBinding extends app.ui.binding.CheckableItemBinding {

    /**
     * The view arguments must arrive in the order CheckableItemBinding's constructor declares
     * them, because they are forwarded to it unchanged.
     */
    protected ComponentNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView badge
            , androidx.constraintlayout.widget.ConstraintLayout bottomPart
            , android.widget.TextView comments
            , android.widget.TextView date
            , android.widget.ImageView image
            , android.widget.CheckBox likeButton
            , android.widget.TextView status
            , android.widget.TextView title
            , androidx.constraintlayout.widget.ConstraintLayout topPart) {
        super(_bindingComponent, _root, _localFieldCount, badge, bottomPart, comments, date, image, likeButton, status, title, topPart);
    }
}

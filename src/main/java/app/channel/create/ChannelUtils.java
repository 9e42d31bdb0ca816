package app.channel.create;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;
import app.ui.component.factory.ListComponentFactory;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.ViewGroupExtensionsKt;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;

import com.google.android.material.card.MaterialCardView;

import androidx.core.view.ViewCompat;

import java.util.List;

@kotlin.Metadata(d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\f\u00a8\u0006\u000f"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/ChannelUtils;", "", "()V", "getPostLinkComponent", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "entityLink", "Lbiz/i20/data/database/object/EntityObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "post", "Lbiz/i20/data/database/object/wrap/chat/Post;", "wrapLinkWithCardViewIfNeed", "Landroid/view/View;", "linkComponent", "linkComponentView", "campuzcore_release"}, mv = {1, 1, 16})
public final class ChannelUtils {
    public static final app.channel.create.ChannelUtils instance = new ChannelUtils();
    
    /**
     * Wraps the view into a card unless it is a card or has a card among its children.
     */
    public final android.view.View wrapLinkWithCardViewIfNeed(@org.jetbrains.annotations.NotNull()
    app.home.cards.ListEntityComponent linkComponent, @org.jetbrains.annotations.NotNull()
    android.view.View linkComponentView) {
        boolean hasCard = linkComponentView instanceof CardView;
        if (!hasCard && linkComponentView instanceof ViewGroup) {
            List<View> children = ViewGroupExtensionsKt.getChildViews((ViewGroup) linkComponentView);
            if (children != null) {
                for (View child : children) {
                    if (child instanceof CardView) {
                        hasCard = true;
                        break;
                    }
                }
            }
        }
        if (hasCard) {
            return linkComponentView;
        }
        Context context = linkComponentView.getContext();
        MaterialCardView cardView = new MaterialCardView(context);
        ViewExtensionsKt.removeFromParent(linkComponentView);
        cardView.addView(linkComponentView);
        // the card handles the clicks of the wrapped view
        linkComponentView.setClickable(false);
        cardView.setOnClickListener(view -> linkComponent.onItemClick());
        cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.WHITE));
        cardView.setRadius(ViewUtilsKt.dpToPx(4));
        cardView.setForeground(ContextCompat.getDrawable(context, DrawableIds.general_rect_selector_dark_corner_4dp));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = ViewUtilsKt.dpToPx(4);
        params.setMargins(margin, margin, margin, margin);
        cardView.setLayoutParams(params);
        ViewCompat.setElevation(cardView, ViewUtilsKt.dpToPx(4));
        return cardView;
    }
    
    public final app.home.cards.ListEntityComponent getPostLinkComponent(@org.jetbrains.annotations.Nullable()
    biz.i20.data.database.entity.EntityObject entityLink, @org.jetbrains.annotations.NotNull()
    app.ui.component.DCComponent parent) {
        return entityLink == null ? null : new ListComponentFactory().createComponentForEntity(entityLink, parent);
    }
    
    public final app.home.cards.ListEntityComponent getPostLinkComponent(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.post.Post post, @org.jetbrains.annotations.NotNull()
    app.ui.component.DCComponent parent) {
        return getPostLinkComponent(post.getEntityLink(), parent);
    }
    
    private ChannelUtils() {
        super();
    }
}

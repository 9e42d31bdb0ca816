/*
 * Keeps every view in BroadcastLiveBaseBinding and also stores twelve of them again in public
 * final fields under the layout's id names. Code that uses this type can therefore read the views
 * by the names the layout gives them. Both kinds of field point at the same view objects; only the
 * names differ.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AddCommentBinding;
import app.ui.binding2.BroadcastLiveBaseBinding;
import app.ui.binding2.ToolbarBinding;
import biz.i20.ellero.widget.circleanimationshadow.CircleAnimationBackground;
import biz.i20.ellero.widget.ripplebackground.RippleBackground;

/**
 * Base binding of view_broadcast_live under the name the live broadcast view model uses.
 */
public abstract class ViewBroadcastLiveBinding extends BroadcastLiveBaseBinding {
    // The layout's views under their id names (the base's names are positional guesses; the
    // generated class passes the views in the id names' alphabetical order). buttonContainer and
    // fireAmountContainer hide the base fields of the same names, which hold other views.
    public final RelativeLayout root;
    public final ImageView buttonOverlay;
    public final ImageView question;
    public final ImageView fireButton;
    public final TextView fireCounter;
    public final ImageView fireAmountTail;
    public final LinearLayout fireAmountContainer;
    /**
     * Java chooses a hidden field by the reference's static type. binding.buttonContainer on a
     * ViewBroadcastLiveBinding gives this ConstraintLayout, while the same binding typed as
     * BroadcastLiveBaseBinding gives the base's field.
     */
    public final ConstraintLayout buttonContainer;
    public final View disableBtnOverlay;
    public final FrameLayout rippleAnimationPush;
    public final CircleAnimationBackground rippleAnimationShowEmoji;
    public final LinearLayout commentEmojiContainer;

    protected ViewBroadcastLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerFrame, AbsoluteLayout animationContainer, ConstraintLayout contentLayout, FrameLayout emptyPanel, ImageView avatarImage, AddCommentBinding commentContainer, LinearLayout sceneContainer, View dividerView, TextView titleText, LinearLayout buttonContainer, ImageView muteIcon, ImageView shareIcon, TextView timerText, View liveDot, ImageView closeIcon, RippleBackground rippleAnimationIdle, FrameLayout fireAmountContainer, CircleAnimationBackground shadowBackground, RelativeLayout bottomLayout, LinearLayout sideLayout, TextView statusText, TextView countText, ToolbarBinding includedFooter) {
        // All twenty-five views pass to the base first and in order, so the base's fields are set
        // before the id-named fields below.
        super(_bindingComponent, _root, _localFieldCount, containerFrame, animationContainer, contentLayout, emptyPanel, avatarImage, commentContainer, sceneContainer, dividerView, titleText, buttonContainer, muteIcon, shareIcon, timerText, liveDot, closeIcon, rippleAnimationIdle, fireAmountContainer, shadowBackground, bottomLayout, sideLayout, statusText, countText, includedFooter);
        // Inside this constructor the parameter names shadow the fields, so each right-hand name
        // is a parameter. For example, fireAmountContainer gets the LinearLayout passed as
        // buttonContainer, and rippleAnimationPush gets the FrameLayout passed as
        // fireAmountContainer.
        this.root = bottomLayout;
        this.buttonOverlay = avatarImage;
        this.question = closeIcon;
        this.fireButton = shareIcon;
        this.fireCounter = timerText;
        this.fireAmountTail = muteIcon;
        this.fireAmountContainer = buttonContainer;
        this.buttonContainer = contentLayout;
        this.disableBtnOverlay = dividerView;
        this.rippleAnimationPush = fireAmountContainer;
        this.rippleAnimationShowEmoji = shadowBackground;
        this.commentEmojiContainer = sceneContainer;
    }
}

/*
 * Abstract data-binding holder for the live broadcast screen: it keeps final references to its
 * frames, avatar, title, timer, live dot, mute, share and close icons, ripple and shadow animation
 * views, count text and side layout, plus two nested bindings for the comment input and the footer
 * toolbar. A subclass implements setVm to receive a BroadcastLiveVm.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.feature.broadcast.live.BroadcastLiveVm;
import biz.i20.ellero.widget.circleanimationshadow.CircleAnimationBackground;
import biz.i20.ellero.widget.ripplebackground.RippleBackground;

public abstract class BroadcastLiveBaseBinding extends ViewDataBinding {

    public final FrameLayout containerFrame;
    public final AbsoluteLayout animationContainer;
    public final ConstraintLayout contentLayout;
    public final ImageView avatarImage;
    /**
     * A nested binding of an included comment layout, not a plain view.
     */
    public final AddCommentBinding commentContainer;
    public final View dividerView;
    public final TextView titleText;
    public final LinearLayout buttonContainer;
    public final ImageView muteIcon;
    public final ImageView shareIcon;
    public final TextView timerText;
    public final View liveDot;
    public final ImageView closeIcon;
    public final RippleBackground rippleAnimationIdle;
    public final FrameLayout fireAmountContainer;
    public final CircleAnimationBackground shadowBackground;
    public final RelativeLayout bottomLayout;
    public final LinearLayout sideLayout;
    // the live/online switcher (id switcher): the view passed as sideLayout
    public final LinearLayout switcher;
    public final TextView countText;
    /**
     * A nested binding of the included toolbar layout.
     */
    public final ToolbarBinding includedFooter;

    /**
     * Held for a subclass's setVm and binding pass; null until one is stored.
     */
    protected BroadcastLiveVm vm;

    /**
     * Arguments are positional and several share a type, so swapping two views of the same type
     * still compiles but stores the wrong view. The local field count is passed on to
     * ViewDataBinding, which sizes its observable registrations by it.
     */
    protected BroadcastLiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerFrame
        , AbsoluteLayout animationContainer
        , ConstraintLayout contentLayout
        , FrameLayout emptyPanel
        , ImageView avatarImage
        , AddCommentBinding commentContainer
        , LinearLayout sceneContainer
        , View dividerView
        , TextView titleText
        , LinearLayout buttonContainer
        , ImageView muteIcon
        , ImageView shareIcon
        , TextView timerText
        , View liveDot
        , ImageView closeIcon
        , RippleBackground rippleAnimationIdle
        , FrameLayout fireAmountContainer
        , CircleAnimationBackground shadowBackground
        , RelativeLayout bottomLayout
        , LinearLayout sideLayout
        , TextView statusText
        , TextView countText
        , ToolbarBinding includedFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.animationContainer = animationContainer;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.commentContainer = commentContainer;
        // Makes the nested binding route its rebind requests through this binding.
        setContainedBinding(commentContainer);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
        this.muteIcon = muteIcon;
        this.shareIcon = shareIcon;
        this.timerText = timerText;
        this.liveDot = liveDot;
        this.closeIcon = closeIcon;
        this.rippleAnimationIdle = rippleAnimationIdle;
        this.fireAmountContainer = fireAmountContainer;
        this.shadowBackground = shadowBackground;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.switcher = sideLayout;
        this.countText = countText;
        this.includedFooter = includedFooter;
        // Same link for the footer binding.
        setContainedBinding(includedFooter);
    }

    public abstract void setVm(BroadcastLiveVm vm);

}

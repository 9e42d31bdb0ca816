/*
 * Declares no fields or methods of its own, so every view of the layout is read through
 * BroadcastOnlineBaseBinding.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BroadcastOnlineBaseBinding;

/**
 * Base binding of item_broadcast_online_content under the name the online broadcast view model
 * uses: the video wrapper, the status text and the quality button.
 */
public abstract class ItemBroadcastOnlineContentBinding extends BroadcastOnlineBaseBinding {

    /**
     * All eleven views pass to the base constructor unchanged and in the same order; a subclass
     * that builds this binding must supply them in exactly that order, because the arguments are
     * matched by position.
     */
    protected ItemBroadcastOnlineContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView qualityButton, TextView statusText, ConstraintLayout rootLayout, FrameLayout switcherContainer, TextView switcherLive, TextView switcherOnline, FrameLayout videoViewWrapper) {
        super(_bindingComponent, _root, _localFieldCount, titleText, qualityButton, statusText, rootLayout, switcherContainer, switcherLive, switcherOnline, videoViewWrapper);
    }
}

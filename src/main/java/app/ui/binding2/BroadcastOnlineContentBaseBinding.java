/*
 * Abstract binding base for the online broadcast content block. It stores six views passed by a
 * subclass and leaves binding a BroadcastOnlineVm to subclasses through setVm(). Parameters map to
 * differently named fields: onlineTitle to titleView, fullscreenButton to fullscreenIcon,
 * onlineText to qualitySelector, layoutElement to contentLayout and labelIndentAnchor to
 * containerLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

public abstract class BroadcastOnlineContentBaseBinding extends ViewDataBinding {

    protected BroadcastOnlineContentBaseBinding(Object bindingComponent, View view, int layoutId, TextView onlineTitle, ImageView fireBtn, ImageView fullscreenButton, TextView onlineText, ConstraintLayout layoutElement, FrameLayout labelIndentAnchor) {
        super(bindingComponent, view, layoutId);
        this.titleView = onlineTitle;
        this.fireBtn = fireBtn;
        this.fullscreenIcon = fullscreenButton;
        this.qualitySelector = onlineText;
        this.contentLayout = layoutElement;
        this.containerLayout = labelIndentAnchor;
    }

    public abstract void setVm(BroadcastOnlineVm viewModel);

    protected BroadcastOnlineVm viewModel;
    public final TextView titleView;
    public final ImageView fireBtn;
    public final ImageView fullscreenIcon;
    public final TextView qualitySelector;
    public final ConstraintLayout contentLayout;
    public final FrameLayout containerLayout;
}

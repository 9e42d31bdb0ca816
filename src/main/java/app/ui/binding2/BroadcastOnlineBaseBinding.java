/*
 * Abstract data-binding holder for the online broadcast screen: it keeps the title, status and
 * count texts, quality button, root layout, video wrapper and switcher container, and holds a
 * BroadcastOnlineVm that a subclass stores through setVm and callers read through getVm.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

public abstract class BroadcastOnlineBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView qualityButton;
    public final TextView statusText;
    public final ConstraintLayout rootLayout;
    public final FrameLayout videoViewWrapper;
    public final TextView countText;
    public final FrameLayout switcherContainer;

    /**
     * Null until a subclass's setVm stores a model.
     */
    protected BroadcastOnlineVm vm;

    protected BroadcastOnlineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView qualityButton
        , TextView statusText
        , ConstraintLayout rootLayout
        , FrameLayout switcherContainer
        , TextView switcherLive
        , TextView switcherOnline
        , FrameLayout videoViewWrapper
        ) {
        // The local field count sizes the observable registrations in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.qualityButton = qualityButton;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.videoViewWrapper = videoViewWrapper;
        this.countText = switcherLive;
        this.switcherContainer = switcherContainer;
    }

    public abstract void setVm(BroadcastOnlineVm vm);

    /**
     * Returns whatever was last stored, with no copy or null check.
     */
    public BroadcastOnlineVm getVm() {
        return vm;
    }

}

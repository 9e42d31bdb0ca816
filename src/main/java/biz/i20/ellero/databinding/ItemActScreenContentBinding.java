/*
 * Holds the player bar's views as final fields and the act view model as the bindable vm variable.
 * Concrete subclasses implement setVm, and the static inflate and bind methods get instances
 * through DataBindingUtil.
 */
package biz.i20.ellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_act_screen_content (the act player bar under the video) under the name the act
 * view model uses: duration and current time texts, the fullscreen button, the seek bar, the quality
 * selector and the video wrapper. The implementation is app.ui.binding2.ItemActScreenContentBindingImpl
 * (through PlayerBarBinding).
 */
public abstract class ItemActScreenContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.TextView currentTime;
    @NonNull
    public final android.widget.ImageView fullscreenEnter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar playerSeekBar;
    @NonNull
    public final android.widget.TextView qualitySelector;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout videoViewWrapper;

    /**
     * Starts as null and is only set by a subclass, so getVm returns null on a binding whose setVm
     * has not been called.
     */
    @Bindable
    protected biz.i20.ellero.feature.actscreen.ActVm mVm;

    protected ItemActScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView duration
            , android.widget.TextView currentTime
            , android.widget.ImageView fullscreenEnter
            , androidx.appcompat.widget.AppCompatSeekBar playerSeekBar
            , android.widget.TextView qualitySelector
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.FrameLayout videoViewWrapper) {
        // The views arrive in the constructor's fixed order and are stored once; each field is
        // final and marked NonNull, so each field keeps the same view for the binding's whole
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.currentTime = currentTime;
        this.fullscreenEnter = fullscreenEnter;
        this.playerSeekBar = playerSeekBar;
        this.qualitySelector = qualitySelector;
        this.rootLayout = rootLayout;
        this.videoViewWrapper = videoViewWrapper;
    }

    public abstract void setVm(@Nullable biz.i20.ellero.feature.actscreen.ActVm vm);

    @Nullable
    public biz.i20.ellero.feature.actscreen.ActVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemActScreenContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete binding from the layout id, and the result's type
        // is inferred from the return type.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.item_act_screen_content, root, attachToRoot);
    }

    @NonNull
    public static ItemActScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are not applied, because the
        // inflater has no parent to build layout params from.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.item_act_screen_content, null, false);
    }

    public static ItemActScreenContentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout; DataBindingUtil returns the
        // existing binding if one is already attached to the view.
        return DataBindingUtil.bind(view);
    }
}

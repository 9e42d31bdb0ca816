package app.ui.binding2;

import android.view.View;

/**
 * Spelling of the item_act_screen_content binding used by view_act's binding (its content include);
 * the views and the vm variable are declared in ItemActScreenContentBinding.
 */
public abstract class PlayerBarBinding extends biz.i20.ellero.databinding.ItemActScreenContentBinding {

    protected PlayerBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView duration
            , android.widget.TextView currentTime
            , android.widget.ImageView fullscreenEnter
            , androidx.appcompat.widget.AppCompatSeekBar playerSeekBar
            , android.widget.TextView qualitySelector
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.FrameLayout videoViewWrapper) {
        super(_bindingComponent, _root, _localFieldCount, duration, currentTime, fullscreenEnter, playerSeekBar, qualitySelector, rootLayout, videoViewWrapper);
    }
}

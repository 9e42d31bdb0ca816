/*
 * Declares the abstract binding for the act's fullscreen view. It stores eleven view references in
 * final fields and leaves setVm to a subclass. The constructor only stores references and
 * registers no nested bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.feature.actscreen.ActVm;
import biz.i20.ellero.widget.firegram.FireBar;
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer;
import biz.i20.ellero.widget.firegram.scenebar.SceneBar;

public abstract class ViewActFullscreenBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVm and read there when the bindings run.
     */
    protected ActVm vm;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final FireBar firebar;
    public final ImageView fireBtn;
    public final LabelContainer labelContainer;
    public final TextView qualitySelector;
    public final ConstraintLayout root;
    public final SceneBar sceneBar;
    public final View divider;
    public final FrameLayout videoViewWrapper;

    /**
     * Parameter names differ from field names: rootLayout is stored as root and overlay as
     * videoViewWrapper. This root field is separate from the root view passed to super.
     */
    protected ViewActFullscreenBinding(Object component, View root, int localFieldCount,
            TextView title, TextView subtitle, ImageView icon, FireBar firebar, ImageView mute,
            LabelContainer labelContainer, TextView time, ConstraintLayout rootLayout,
            SceneBar sceneBar, View divider, FrameLayout overlay) {
        super(component, root, localFieldCount);
        // The title, subtitle and icon arguments are stored with a View suffix.
        this.titleView = title;
        this.subtitleView = subtitle;
        this.iconView = icon;
        this.firebar = firebar;
        // The mute argument is stored as fireBtn, and time is stored below as qualitySelector, so
        // callers must pass views in parameter order, not by field name.
        this.fireBtn = mute;
        this.labelContainer = labelContainer;
        this.qualitySelector = time;
        this.root = rootLayout;
        this.sceneBar = sceneBar;
        this.divider = divider;
        this.videoViewWrapper = overlay;
    }

    public abstract void setVm(ActVm vm);
}

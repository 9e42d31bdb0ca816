package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.zalvero.fire.FireComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for a control made of a Lottie animation plus an image, action button, overlay and
 * badge.
 */
public abstract class LottieControlsBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout container;
    public final LottieAnimationView animation;
    public final LottieAnimationView secondaryAnimation;
    public final ImageButton actionButton;
    public final FrameLayout overlay;
    public final ImageView badge;
    protected String label;
    protected boolean enabled;
    protected FireComponent model;
    /**
     * The first image and the containerLeverLeft3d view are taken but not kept; only image2 is
     * exposed as the image field.
     */
    protected LottieControlsBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView image, ImageView image2, FrameLayout container
        , LottieAnimationView animation, LottieAnimationView secondaryAnimation
        , View containerLeverLeft3d, ImageButton actionButton, FrameLayout overlay
        , ImageView badge) {
        super(_bindingComponent, _root, localFieldCount);
        // The public image field is filled from the second image parameter, not the first.
        this.image = image2;
        this.container = container;
        this.animation = animation;
        this.secondaryAnimation = secondaryAnimation;
        this.actionButton = actionButton;
        this.overlay = overlay;
        this.badge = badge;
    }
    public abstract void setLabel(String label);

    public abstract void setEnabled(boolean enabled);

    public abstract void setModel(FireComponent model);

}

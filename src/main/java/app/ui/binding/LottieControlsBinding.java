/*
 * Holds the views and three binding variables for the fire button screen. Concrete subclasses
 * implement the setters for label, enabled state and model, while the getters here return the
 * protected fields directly, so they reflect only what subclasses write into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.zalvero.fire.FireComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the binding of layout/component_fire, the fire button screen: the fire button over its
 * background animation, the secondary animation, the overlay and container that take child
 * components, and the images and badge around them.
 */
public abstract class LottieControlsBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout container;
    public final LottieAnimationView fireBtnBgAnimation;
    public final LottieAnimationView secondaryAnimation;
    public final ImageButton fireButton;
    public final FrameLayout overlay;
    public final ImageView badge;
    protected String label;
    protected boolean enabled;
    protected FireComponent model;
    protected LottieControlsBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView image, ImageView image2, FrameLayout container
        , LottieAnimationView fireBtnBgAnimation, LottieAnimationView secondaryAnimation
        , View containerLeverLeft3d, ImageButton fireButton, FrameLayout overlay
        , ImageView badge) {
        super(_bindingComponent, _root, localFieldCount);
        // The image field is filled from the second image parameter, image2, so a subclass must
        // pass the view it wants exposed in that position.
        this.image = image2;
        this.container = container;
        this.fireBtnBgAnimation = fireBtnBgAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.fireButton = fireButton;
        this.overlay = overlay;
        this.badge = badge;
    }
    public abstract void setLabel(String label);

    public abstract void setEnabled(boolean enabled);

    public abstract void setModel(FireComponent model);

    public String getLabel() {
        return label;
    }

    /**
     * Returns the stored flag without rebinding; it stays false, the field's default, until a
     * subclass writes it.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public FireComponent getModel() {
        return model;
    }

}

/*
 * Glide target that puts a loaded drawable into an ImageView's background instead of its image,
 * and does nothing on a failed load or when the resource is cleared.
 */
package alertwindow.builders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image target that sets the loaded drawable as the background of {@code view}.
 */
public final class ImageTarget extends CustomViewTarget<ImageView, Drawable> {

    final ImageView view;
    /**
     * Glide tracks and sizes the root view, cast to ImageView, while the drawable goes to the view
     * field; the builder passes the same view for both.
     */
    ImageTarget(ImageView view, View root) {
        super((ImageView) root);
        this.view = view;
    }
    /**
     * A failed load leaves the current background as it was.
     */
    @Override
    public void onLoadFailed(Drawable drawable) {

    }

    /**
     * Clearing does not reset the background, so the last drawable stays set.
     */
    @Override
    protected void onResourceCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ViewCompat.setBackground(view, resource);
    }
}

/*
 * A Glide target that sets the drawable on an ImageView and toggles the view's visibility by
 * outcome: a failed load leaves the view GONE, and a finished load makes it VISIBLE. The
 * superclass call runs first in both cases, so Glide's own drawable handling happens before the
 * visibility change.
 */
package biz.i20.campuzcore.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Установка видимости для {@link ImageView} после загрузки картинки через Glide.
 */

public final class VisibilityImageTarget extends DrawableImageViewTarget {

    @Override
    public void onLoadFailed(Drawable placeholder) {
        super.onLoadFailed(placeholder);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        imageView.setVisibility(View.VISIBLE);
    }

    private final ImageView imageView;

    public VisibilityImageTarget(ImageView iv) {
        super(iv);
        imageView = iv;
    }

}

package alertwindow.builders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import d.g.m.u;

import f.d.a.r.j.d_2;
import f.d.a.r.k.b;

/**
 * Image target that sets the loaded drawable as the background of {@code view}.
 */
public final class ImageTarget extends d_2<ImageView, Drawable> {

    final ImageView view;
    /**
     * View and root may be the same view; bind passes the icon for both.
     */
    ImageTarget(ImageView view, View root) {
        super(root);
        this.view = view;
    }
    /**
     * Leaves the view unchanged.
     */
    @Override
    public void a_5(Drawable drawable) {

    }

    /**
     * Leaves the view unchanged.
     */
    @Override
    protected void d(Drawable drawable) {

    }

    @Override
    public void a(Drawable resource, b<? super Drawable> transition) {
        u.a(view, resource);
    }
}

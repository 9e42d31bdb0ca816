/*
 * Base for a carousel item binding. It keeps the image view handed in by the subclass and a
 * protected model field for the CompanyCarouselItem that the subclass's setItem works with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.carousel.CompanyCarouselItem;

/**
 * Holds the image of one carousel item.
 */
public abstract class ItemCompanyCarouselBinding extends ViewDataBinding {
    public final ImageView image;
    // variable model: app.ui.carousel.CompanyCarouselItem
    protected CompanyCarouselItem model;

    protected ItemCompanyCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ImageView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter named ImageView is the view instance, stored once in image.
        this.image = ImageView;
    }

    /**
     * The subclass binds the model to image.
     */
    public abstract void setItem(CompanyCarouselItem model);
}

/*
 * Declares the base binding for the news attachment layout. It holds the idle hint, the
 * attached-mode container, the image and the title, all passed in by a subclass. It also holds the
 * NewsAttachVm, which that subclass stores in setPart and reads back in its executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.news.attach.NewsAttachVm;

/**
 * Base binding of partial_news_attach: the idle hint, or the attached entity with its image and
 * title.
 */
public abstract class PartialNewsAttachBinding extends ViewDataBinding {
    @NonNull
    public final TextView modeIdle;
    @NonNull
    public final ConstraintLayout modeAttached;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    @Bindable
    protected NewsAttachVm mPart;

    protected PartialNewsAttachBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView modeIdle, ConstraintLayout modeAttached, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeIdle = modeIdle;
        this.modeAttached = modeAttached;
        this.image = image;
        this.title = title;
    }

    /**
     * Implementations store the part and schedule a rebind; null is allowed.
     */
    public abstract void setPart(@Nullable NewsAttachVm part);
}

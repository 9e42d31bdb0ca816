/*
 * Abstract base binding for an image inside a frame container, with a click listener variable
 * declared as an abstract setter; the listener field is protected so subclass binding code can use
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableImageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView icon;
    protected View.OnClickListener clickHandler;
    protected ClickableImageBinding(Object _bindingComponent, View _root, int localFieldCount
        , FrameLayout container, ImageView icon) {
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.icon = icon;
    }
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Header with avatar, texts, a container and a nested icon grid binding.
 */
public abstract class HeaderBinding4 extends ViewDataBinding {
    // views
    public final ImageView avatar;
    public final View divider;
    public final TextView title;
    public final FrameLayout container;
    public final IconGridBinding iconGrid;
    public final TextView subtitle;
    public final TextView caption;

    protected HeaderBinding4(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView avatar
        , View divider
        , TextView title
        , FrameLayout container
        , IconGridBinding iconGrid
        , TextView subtitle
        , TextView caption) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.divider = divider;
        this.title = title;
        this.container = container;
        this.iconGrid = iconGrid;
        // The icon grid is registered as contained so it rebinds together with the header.
        setContainedBinding(this.iconGrid);
        this.subtitle = subtitle;
        this.caption = caption;
    }

}

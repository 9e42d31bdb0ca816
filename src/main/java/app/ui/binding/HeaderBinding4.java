/*
 * An abstract base for a header that holds an avatar with its overlay, the name, a link container,
 * the created and text views, and an included IconGridBinding for images; no bound variables are
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding4 extends ViewDataBinding {
    // views
    public final ImageView avatar;
    public final View avatarOverlay;
    public final TextView name;
    public final FrameLayout entityLinkContainer;
    public final IconGridBinding images;
    public final TextView created;
    public final TextView text;

    protected HeaderBinding4(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView avatar
        , View avatarOverlay
        , TextView name
        , FrameLayout entityLinkContainer
        , IconGridBinding images
        , TextView created
        , TextView text) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.avatarOverlay = avatarOverlay;
        this.name = name;
        this.entityLinkContainer = entityLinkContainer;
        this.images = images;
        // images is an included binding rather than a view, so it is registered as contained,
        // which passes its rebind requests up to this parent.
        setContainedBinding(this.images);
        this.created = created;
        this.text = text;
    }

}

/*
 * Holds the image and title views of a media asset item. VideoMediaAssetComponent inflates this
 * layout and casts the result to this type, and also casts a holder's tagged object to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_asset_media: the preview image and the title of one media asset.
 */
public abstract class AssetMediaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    protected AssetMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }
}

/*
 * Shows a single image chosen by the component's configuration. The constructor reads the "image"
 * integer from the component object, looks up that image entity through the content manager and
 * stores it as this component's entity. createView later inflates the menu-image layout and loads
 * that stored entity into its image view with Glide.
 */
package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.access.filter.ContentManager;
import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.binding.ComponentMenuImageBinding;

import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class MenuImageComponent extends EntityComponent {
    public MenuImageComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        int imageId = obj.getInt("image");
        this.setEntity(ContentManager.Companion.getInstance().findEntity("image", Integer.valueOf(imageId)));
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // The layout is inflated with attachToRoot false, so the returned root is left for the
        // caller to attach.
        final ComponentMenuImageBinding binding = (ComponentMenuImageBinding) DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_menu_image, parent, false);
        RequestManager requestManager = Glide.with(ctx);
        // Glide neither reads nor writes its disk or memory cache for this request, so each
        // created view loads the image anew.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        ImageExtensionsKt.loadImage(requestManager, this.getEntity()).apply(options).into(binding.imageView);
        View root = binding.getRoot();
        return root;
    }
}

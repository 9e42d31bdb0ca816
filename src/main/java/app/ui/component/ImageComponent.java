/*
 * Shows one image entity in the component_image layout. The constructor looks the image up by the
 * id in the component's "image" field and keeps it as the entity. createView then reads that
 * entity's heightPercent to size the view against the screen height and hands the entity to Glide
 * for loading. createView therefore relies on the entity set during construction.
 */
package app.ui.component;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.access.filter.ContentManager;
import app.paging.BindingContextKt;
import app.ui.binding.ComponentImageBinding;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * xml tarafındaki component_image'nun karşılığı
 */
public final class ImageComponent extends EntityComponent {

    public ImageComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        // A missing image id reads as zero, and that zero is still passed to the lookup.
        int imageId = obj.getIntOrZero("image");
        this.setEntity(ContentManager.Companion.getInstance().getEntityOfType("image", imageId));
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // The view is inflated without attaching to parent; the caller is left to add the returned
        // root.
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), R.layout.component_image, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ent_image, parent, false)");
        ComponentImageBinding binding = (ComponentImageBinding)inflated;
        Point size = CommonUtils.getScreenSize(ctx);
        double heightPercent = this.getEntity().getDoubleOrZero("heightPercent");
        double screenHeight = (double)size.y;
        double percentBase = (double)100;
        // Percent of the full screen height, truncated toward zero: heightPercent 25 on a
        // 1920-pixel-tall screen gives 1920 * 25 / 100 = 480 pixels, while 0.04 on the same screen
        // gives 0.768, which truncates to 0.
        int height = (int)(screenHeight * heightPercent / percentBase);
        ImageView image = binding.image;
        Intrinsics.checkExpressionValueIsNotNull(image, "binding.image");
        // A zero height, from a missing percent or one too small to reach a whole pixel, falls
        // back to WRAP_CONTENT so the image keeps its natural size.
        image.getLayoutParams().height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        RequestManager requestManager = Glide.with(ctx);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        // Glide.with(ctx) ties the request to that context, and the load completes into
        // binding.image asynchronously after the root is returned.
        ImageExtensionsKt.loadImage(requestManager, this.getEntity()).into(binding.image);
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }
}
